package com.calmeto.newvalue.alarm.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.calmeto.smartvalue.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrivia.datalibrary.TabOptionsData

/**
 * The tabs of the Alarms tab (device, strategy): the selected one is marked and bold, a tab with
 * new alarms shows its badge.
 */
class AlarmOptionsAdapter(layout: Int, data: MutableList<TabOptionsData>) :
    BaseQuickAdapter<TabOptionsData, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder, item: TabOptionsData) {
        holder.setVisible(R.id.iv_icon, item.isSelect)
        holder.setGone(R.id.tv_badge, !item.isBadge)
        val name = holder.getView<TextView>(R.id.tv_options_name)
        name.text = item.name
        name.textSize = if (item.isSelect) 20f else 16f
        name.typeface = if (item.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
