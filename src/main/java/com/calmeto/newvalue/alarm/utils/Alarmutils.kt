/*
 * Provides view helpers for an alarm filter bar. Labels get a search-icon span. A dropdown
 * SpinnerPopwindow writes the picked name into a TextView and reports its position to an
 * AlarmListener. A date panel toggles together with its arrow. The RecyclerView slides by the
 * panel's height. Popbean lists are built from parallel arrays. The popup and date helpers both
 * rely on setAnimationRote, where false turns an arrow to 180 degrees and true turns it back to 0,
 * so the arrow's state tracks whether the panel is open.
 */
package com.calmeto.newvalue.alarm.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.login.R
import com.calmeto.smartvalue.util.Popbean
import com.calmeto.smartvalue.util.SpinnerPopwindow
import com.selrivia.frame10.util.SpanUtil
import java.util.Objects

/**
 * Prepends one character so that the 0 to 1 range passed to SpanUtil.DrawableSpan with the search
 * icon falls on that character and not on the content; requireNonNull throws if the drawable
 * cannot be loaded.
 */
fun setTextSpan(context: Context, content:String):SpannableStringBuilder{
    return SpanUtil.DrawableSpan("s$content", 0, 1, 0, 15,
        Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.icon_search)))
}

fun setTextSpan(context: Context, startString:String,endString:String):SpannableStringBuilder{
    return SpanUtil.DrawableSpan("s$startString"+"/"+endString, 0, 1, 0, 15,
        Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.icon_search)))
}


/**
 * selectIndex marks the highlighted popup row, while listIndex picks the label text, so the two
 * can differ.
 */
fun showPopupWindow1(activity: Activity, viewGroup: ViewGroup,popView:View,textView:TextView,animationRote:ImageView,selectIndex:Int, listIndex:Int,list:List<Popbean>,listener: AlarmListener){
    // Opening turns the arrow and shows popView; the dismiss listener below undoes both.
    setAnimationRote(animationRote,false)
    popView.visibility = View.VISIBLE
    val spinnerPopwindow= SpinnerPopwindow(activity, list,true)
    spinnerPopwindow.backgroundDrawable = ColorDrawable(activity.resources.getColor(com.calmeto.ble.R.color.color_translucence3))
    spinnerPopwindow.softInputMode=32
    spinnerPopwindow.inputMethodMode= PopupWindow.INPUT_METHOD_NEEDED
    spinnerPopwindow.setCurrentItem(selectIndex)
    if(list.isNotEmpty()){
        textView.text = list[listIndex].name
    }
    textView.setTextColor(ContextCompat.getColor(activity,com.calmeto.ble.R.color.color_008860))
    spinnerPopwindow.width = ViewGroup.LayoutParams.MATCH_PARENT
    spinnerPopwindow.setOnItemClickListener { _, _, i, _ ->
        spinnerPopwindow.dismiss()
        spinnerPopwindow.setCurrentItem(i)
        if (i<=list.size) {
            textView.text = list[i].name
            textView.setTextColor(ContextCompat.getColor(activity,com.calmeto.ble.R.color.color_008860))
            // The listener receives the clicked position, which also becomes the popup's current
            // item.
            listener.selectItem(i)
        }
    }

    spinnerPopwindow.showAsDropDown(viewGroup)
    // Runs on every dismissal, whether from an item click or a touch outside.
    spinnerPopwindow.setOnDismissListener {
        setAnimationRote(animationRote,true)
        popView.visibility = View.GONE
        spinnerPopwindow.dismiss()
    }
}

/**
 * Rotation is absolute, so repeated calls with the same flag leave the view where it is.
 */
fun setAnimationRote(view: View?, isChange:Boolean){
    if(view==null) return
    if(isChange){
        view.animate().setDuration(500).rotation(0f).start()
    }
    else{
        view.animate().setDuration(500).rotation(180f).start()
    }


}

fun setAnimationRoteDate(context: Context, view:View?,rlView:View?,tvFilterDate:TextView?,isChangeDate:Boolean){
    // A null arrow skips everything, including the panel and the text colour.
    if(view==null) return
    if (isChangeDate){
        setAnimationRote(view, false)
        rlView?.visibility = View.VISIBLE
        tvFilterDate?.setTextColor(ContextCompat.getColor(context,com.calmeto.ble.R.color.color_008860))
    }
    else{
        setAnimationRote(view, true)
        // INVISIBLE keeps the panel's layout space, unlike GONE.
        rlView?.visibility = View.INVISIBLE
        tvFilterDate?.setTextColor(ContextCompat.getColor(context,com.calmeto.ble.R.color.calmeto_green_primary_neutral_variant30))

    }
}

fun setAnimationRecyclerView(constraintLayout: ConstraintLayout,dateLayout:ConstraintLayout,recyclerView: RecyclerView,isChangeDate: Boolean){
    var start :Float
    var end :Float
    val constraintSet = ConstraintSet()
    // 克隆当前的约束集
    constraintSet.clone(constraintLayout)
    if(isChangeDate){
        // Starting from the current offset avoids a jump when a previous slide was interrupted;
        // for example, a 300-pixel date layout slides the list from 0 to 300.
        start =recyclerView.translationY
        end =dateLayout.height.toFloat()
    }
    else{
        // For example, with an offset of 200, this runs from 200 back to 0.
        start =recyclerView.translationY
        end =0f
    }
    val elevationAnimator = ValueAnimator.ofFloat(start, end)
    elevationAnimator.duration = 500

    // 添加一个动画监听器来处理值的变化
    elevationAnimator.addUpdateListener { animator ->
        // 获取当前动画的值
        val value = animator.animatedValue as Float
        recyclerView.translationY = value
        // The constraint is reapplied on every frame from the clone taken before the animation
        // started.
        constraintSet.connect(com.calmeto.ble.R.id.recyclerView,ConstraintSet.TOP,com.calmeto.smartvalue.R.id.ll_select_layout,ConstraintSet.BOTTOM)

        // 应用约束集更改
        constraintSet.applyTo(constraintLayout)
    }

    // 启动动画
    elevationAnimator.start()

}

/**
 * Builds one Popbean per statusArr entry and selects only the first. statusDescArr must be at
 * least as long as statusArr. The beans are appended to dataList, which is returned.
 */
fun appendSortData(statusArr: Array<String>,statusDescArr: Array<String>,dataList:MutableList<Popbean>):List<Popbean>{
    statusArr.forEachIndexed { index, _ ->
        val popbean = Popbean()
        popbean.name = statusArr[index]
        popbean.desc = statusDescArr[index]
        popbean.isSelect = index==0
        dataList.add(popbean)
    }
    return dataList
}
