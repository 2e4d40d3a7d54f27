/*
 * Hosts the alarm screen: a row of tab labels above a ViewPager2 whose pages are alarm list
 * fragments, picked by account type and by dealer permission flags. initData fills fragments and
 * list in the same order, so index i of each describes one tab. It then installs the pager, the
 * page callback and the tab adapter, and selects tab 0. Page changes clear the matching global
 * alarm flag in Constants and refresh the main badge, and upDataStatus later turns any remaining
 * flags into tab badges. The more icon opens a popup that leads to notification settings.
 */
package com.calmeto.newvalue.alarm

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.example.zhouwei.library.CustomPopWindow
import com.calmeto.base.BaseMvpFragment
import com.calmeto.manager.constants.ACCOUNT_TYPE_OWNER
import com.calmeto.manager.constants.DEALER_EV_WARNING_LIST
import com.calmeto.manager.constants.DEALER_EV_WARNING_PUSH
import com.calmeto.manager.constants.DEALER_EV_WARNING_STRATEGY
import com.calmeto.manager.constants.Constants
import com.calmeto.newvalue.alarm.adapter.AlarmOptionsAdapter
import com.calmeto.newvalue.alarm.adapter.AlarmViewPageAdapter
import com.calmeto.smartvalue.NewMainActivity
import com.calmeto.smartvalue.R
import com.calmeto.smartvalue.databinding.FragmentWarningBinding
import com.selrivia.datalibrary.TabOptionsData

import java.util.Collections

/**
 * 警告
 */
class AlarmFragment : BaseMvpFragment<FragmentWarningBinding>() {

    private val fragments = ArrayList<Fragment>()
    /**
     * These tab labels follow the same order as fragments, and changeTab and upDataStatus use one
     * position for both lists.
     */
    private val list: ArrayList<TabOptionsData> = ArrayList()
    private var adapter: AlarmOptionsAdapter? = null

    override fun initView() {

    }

    override fun initData() {
        // An owner always gets only the device tab plus the more icon. A dealer gets each tab only
        // when its flag is set, so a dealer with neither flag gets no tabs.
        if (ACCOUNT_TYPE_OWNER) {
            //如果是业主 只展示设备告警
            Collections.addAll(
                fragments,
                DeviceAlarmFragment()
            )
            Collections.addAll(list, TabOptionsData(getString(R.string.device_alarm), false, Constants.deviceAlarm))
            binding.ivMore.visibility = View.VISIBLE
        } else {
            //如果是经销商，才展示策略告警
            if (DEALER_EV_WARNING_LIST) {
                fragments.add(DeviceAlarmFragment())
                list.add(TabOptionsData(getString(R.string.device_alarm), false, Constants.deviceAlarm))
            }
            if (DEALER_EV_WARNING_STRATEGY) {
                fragments.add(StrategyAlarmFragment())
                list.add(TabOptionsData(getString(R.string.strategy_alarm), false, Constants.strategyAlarm))
            }

            if (DEALER_EV_WARNING_PUSH) {
                binding.ivMore.visibility = View.VISIBLE
            }
        }

        // Swiping is turned off, so pages change only through changeTab's setCurrentItem.
        binding.vpMonitoring.isUserInputEnabled = false
        binding.vpMonitoring.adapter =
            AlarmViewPageAdapter(
                requireActivity(),
                fragments
            )
        binding.vpMonitoring.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The device page clears deviceAlarm, and the strategy page clears strategyAlarm.
                // upDataStatus reads the alarmIndex set here.
                if (fragments[position] is DeviceAlarmFragment) {
                    Constants.deviceAlarm = false
                    Constants.alarmIndex = 0
                    NewMainActivity.setBadge()
                } else {
                    Constants.strategyAlarm = false
                    Constants.alarmIndex = 1
                    NewMainActivity.setBadge()
                }
                super.onPageSelected(position)
            }
        })
        adapter?.notifyItemRangeChanged(0, list.size)
        adapter = AlarmOptionsAdapter(R.layout.item_alarm_options, list).apply {
            setOnItemClickListener { adapter, view, position -> changeTab(position) }
        }
        binding.rvWarningOptions.adapter = adapter
        // When there are no tabs, changeTab finds no entry to select.
        changeTab(0)
    }

    /**
     * Makes index the only selected tab, clears that tab's badge, redraws every row and moves the
     * pager without animation. An index past the end of the list only clears the selection.
     * Example: with two tabs and tab 0 selected, changeTab(1) leaves list[0] unselected, leaves
     * list[1] selected with no badge, and shows page 1.
     */
    private fun changeTab(index: Int) {
        val size = list.size
        for (i in 0 until size) {
            if (list[i].isSelect) {
                list[i].isSelect = false
            }
        }
        if (list.size > index) {
            list[index].isSelect = true
            if (list[index].isBadge) {
                list[index].isBadge = false
            }
        }
        adapter?.notifyItemRangeChanged(0, list.size)
        binding.vpMonitoring.setCurrentItem(index, false)
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * The flag for the current tab is cleared first, so the visible tab never gets a badge. This
     * method only sets badges. The strategy badge needs a strategy tab, which an owner lacks.
     */
    fun upDataStatus() {

        if (list.size != 0) {
            if (Constants.alarmIndex == 0) {
                Constants.deviceAlarm = false
            } else {
                Constants.strategyAlarm = false
            }
            // strategyIndex is -1 when there is no strategy tab. For a dealer with only the
            // strategy flag it is 0, and fragments[0] is then not a device page, so no device
            // badge is set.
            val strategyIndex = fragments.indexOfFirst { it is StrategyAlarmFragment }
            if (Constants.deviceAlarm && fragments[0] is DeviceAlarmFragment) {
                list[0].isBadge = true
            }
            if (Constants.strategyAlarm && strategyIndex >= 0) {
                list[strategyIndex].isBadge = true
            }
            adapter?.notifyItemRangeChanged(0, list.size)
        }
    }

    override fun initEvent() {
        // A new popup is built on each click and shown below ivMore, shifted by an x offset of -50
        // pixels.
        binding.ivMore.setOnClickListener { view: View ->
            val contentView: View = LayoutInflater.from(requireActivity())
                .inflate(R.layout.pop_alarm_layout, null)
            CustomPopWindow.PopupWindowBuilder(requireActivity())
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create().showAsDropDown(binding.ivMore, -50, 0)

            contentView.findViewById<View>(R.id.rl_alarm_settings).setOnClickListener { v: View? ->
                val intent = Intent(requireActivity(), PushNotificationActivity::class.java)
                // type 1 makes PushNotificationActivity show the alarm switch instead of the push
                // switch.
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
    }
}
