/*
 * Hosts the monitoring screen, with a tab strip backed by a list of TabOptionsData above a
 * ViewPager2 that cannot be swiped. changeTab is the one path that updates both the selection
 * flags and the pager page. The starting tab comes from the "changeIndex" argument, which
 * newInstance writes and onCreate reads. Later switches come from tab clicks or from an EventBus
 * MessageEvent. A debounced add button opens a drop-down for adding a device or creating a
 * project, and onResume shows or hides the load-failed and main layouts from two stored flags.
 */
package com.calmeto.newvalue.home.monitoring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.zhouwei.library.CustomPopWindow
import com.calmeto.base.BaseMvpFragment
import com.calmeto.ble.R
import com.calmeto.newvalue.home.device.DeviceListFragment
import com.calmeto.newvalue.home.monitoring.adapter.MonitoringOptionsAdapter
import com.calmeto.newvalue.home.monitoring.adapter.MonitoringViewPageAdapter
import com.calmeto.smartvalue.databinding.FragmentMonitoringBinding
import com.calmeto.smartvalue.device.ui.AddDeviceActivity
import com.calmeto.smartvalue.monitoring.project.create.NewCreateProjectActivity
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation
import com.selrivia.datalibrary.TabOptionsData
import com.selrivia.frame10.bean.MessageEvent
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.DebouncedClickListener
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MonitoringFragment : BaseMvpFragment<FragmentMonitoringBinding>() {

    companion object {
        /**
         * The index is stored under "changeIndex", the key onCreate reads, so it travels with the
         * fragment's arguments bundle.
         */
        fun newInstance(changeIndex: Int): MonitoringFragment {
            val fragment = MonitoringFragment()
            val bundle = Bundle()
            bundle.putInt("changeIndex", changeIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Tab entries shown by the options adapter; only changeTab sets an isSelect flag, and it
     * clears all flags first.
     */
    private val list = ArrayList<TabOptionsData>()

    private var adapter: MonitoringOptionsAdapter? = null

    private var changeIndex = 0

    override fun initData() {
        //初始化fragment
        val fragments = ArrayList<Fragment>()
        fragments.add(DeviceListFragment())
        val adapter = MonitoringViewPageAdapter(this, fragments)
        // Swiping is turned off, so the page changes only through setCurrentItem in changeTab.
        binding.vpMonitoring.isUserInputEnabled = false
        binding.vpMonitoring.adapter = null
        binding.vpMonitoring.adapter = adapter
        binding.vpMonitoring.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        //初始化导航栏数据
        list.add(
            TabOptionsData(
                getString(R.string.device),
                false
            )
        )
        this.adapter = MonitoringOptionsAdapter(com.calmeto.smartvalue.R.layout.item_monitoring_options, list)
        // A tab click passes its adapter position straight to changeTab.
        this.adapter!!.setOnItemClickListener { _, _, position -> changeTab(position) }
        binding.rvMonitoringOptions.adapter = this.adapter
        //设置默认选中项
        changeTab(changeIndex)

        // A new popup view and window are built on each debounced click, and both entries dismiss
        // the window before opening their screen.
        binding.iconAddMonitoring.setOnClickListener(object : DebouncedClickListener(2500) {
            override fun onDebouncedClick(v: View) {
                val contentView =
                    XMLParseInstrumentation.inflate(
                        LayoutInflater.from(requireContext()),
                        com.calmeto.smartvalue.R.layout.pop_add_layout,
                        null
                    ) as View
                val mCustomPopWindow: CustomPopWindow =
                    CustomPopWindow.PopupWindowBuilder(context)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()

                mCustomPopWindow.showAsDropDown(binding.iconAddMonitoring, 0, 0)
                val tvAddDevice = contentView.findViewById<View>(com.calmeto.smartvalue.R.id.rl_add_device)
                tvAddDevice.setOnClickListener {
                    mCustomPopWindow.dissmiss()
                    // If the fragment has been detached by the time the row is tapped, nothing
                    // starts.
                    val activity = activity ?: return@setOnClickListener
                    startActivity(AddDeviceActivity.getCallIntent(activity))
                }
                val tvCreateProject = contentView.findViewById<View>(com.calmeto.smartvalue.R.id.rl_create_project)
                tvCreateProject.setOnClickListener {
                    mCustomPopWindow.dissmiss()
                    NewCreateProjectActivity.start(requireContext())
                }
            }

        })

    }

    override fun initEvent() {

    }

    override fun initView() {
    }

    /**
     * Clears every selected flag and refreshes each row that changes. It then marks the target
     * only if that index exists, refreshes it in any case and moves the pager without animation.
     * With the single "device" tab, position 0 selects it, while position 1 or 2 from
     * onEventRefresh leaves no entry marked.
     */
    private fun changeTab(position: Int) {
        for (i in 0 until list.size) {
            if (list[i].isSelect) {
                list[i].isSelect = false
                adapter!!.notifyItemChanged(i)
            }
        }
        if (list.size > position) {
            list[position].isSelect = true
        }
        adapter!!.notifyItemChanged(position)
        binding.vpMonitoring.setCurrentItem(position, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.arguments != null) {
            changeIndex = requireArguments().getInt("changeIndex")
        }
    }

    override fun onResume() {
        // The two flags are re-read on every resume. The load-failure flag shows the failure
        // layout, and the monitoring layout stays visible only when neither the load-failure flag
        // nor the no-project flag is set.
        val noProject = SharedPrefrenceUtils.getBoolean(SpConfig.IS_NOT_PROJECT)
        val isLoadFail = SharedPrefrenceUtils.getBoolean("LOADFAIL")
        binding.layoutLoadFail.visibility = if (isLoadFail) View.VISIBLE else View.GONE
        binding.layoutMonitoring.visibility =
            if (isLoadFail || noProject) View.GONE else View.VISIBLE
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, and EventBus rejects a second
        // registration of the same subscriber, so the check is needed. Unregistering only in
        // onDestroy means events keep arriving while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    fun onEventRefresh(event: MessageEvent) {
        // Only the "is_device_or_project" message is handled: true selects tab 2 and false selects
        // tab 1.
        if (event.message == "is_device_or_project") {
            if (event.isaBoolean()) {
                changeTab(2)
            } else {
                changeTab(1)
            }
        }
    }
}
