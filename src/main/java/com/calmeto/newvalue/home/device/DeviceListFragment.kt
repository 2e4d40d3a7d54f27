/*
 * A fragment holding two refreshable lists, one of devices and one of data collectors, each backed
 * by an adapter over a list this fragment owns. The presenter is injected through the base
 * fragment. initView builds both lists, and initData reads the deviceItemId argument and asks the
 * presenter for page one. Results come back through the view contract, where refreshDeviceList
 * appends the received items to deviceData and hands the list to its adapter.
 */
package com.calmeto.newvalue.home.device

import android.view.ViewGroup

import com.amap.api.navi.R
import com.calmeto.base.BaseMvpFragment
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.newvalue.home.device.adapter.DeviceListAdapter
import com.calmeto.smartvalue.databinding.FragmentDeviceListBinding
import com.calmeto.smartvalue.databinding.RefreshDataloggerEmptyLayoutBinding
import com.calmeto.smartvalue.databinding.RefreshDeviceEmptyLayoutBinding
import com.calmeto.smartvalue.monitoring.device.DeviceExpandListViewAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.datalibrary.DeviceListInfo

class DeviceListFragment: BaseMvpFragment<FragmentDeviceListBinding>(), DeviceListContract.DeviceListView {


    /**
     * Filled in by the base fragment's injection; because initData calls it with ?., no request is
     * made while it is still null.
     */
    @InjectPresenter
    private var deviceListPresenter: DeviceListPresenter? = null

    private var deviceItemId: String? = null
    private val page = 1
    private var mType: Int = 0
    private var dataCollectorAdapter: DeviceExpandListViewAdapter? = null
    private var deviceListAdapter: DeviceListAdapter? = null
    /**
     * Owned here and handed to the device adapter in initView; refreshDeviceList appends to it.
     */
    private val deviceData =  ArrayList<DeviceListInfo.DeviceItemInfo>()
    private val dataCollectorData =  ArrayList<DataCollectorInfo.DataCollectorItemInfo>()

    override fun initEvent() {

    }

    override fun initView() {
        deviceListAdapter =  DeviceListAdapter(requireActivity(), deviceData)
        // This two-argument binding inflate attaches the layout to the fragment's root view, and
        // the data-collector layout below is attached the same way.
        val deviceBinding = RefreshDeviceEmptyLayoutBinding.inflate(layoutInflater, binding.root as ViewGroup)
        deviceBinding.rvDevice.adapter = deviceListAdapter
        deviceBinding.refreshDevice.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })

        dataCollectorAdapter = DeviceExpandListViewAdapter(requireContext(), dataCollectorData)
        val dataLoggerBinding = RefreshDataloggerEmptyLayoutBinding.inflate(layoutInflater, binding.root as ViewGroup)
        dataLoggerBinding.listDataLogger.setAdapter(dataCollectorAdapter)
        dataLoggerBinding.refreshDataLogger.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    override fun initData() {
        val args = arguments
        // A missing argument bundle leaves deviceItemId null, and a bundle without the key yields
        // "-1".
        deviceItemId = args?.getString("deviceItemId","-1")
        // Requests the first page with all six filters null.
        deviceListPresenter?.getDataList(page, null, null, null, null, null, null)
    }

    private fun initStatusData() {
        val statusItems = requireContext().resources.getStringArray(R.layout.amap_navi_lbs_activity_search)
        val stationStatus = requireContext().resources.getStringArray(R.layout.amap_navi_lbs_activity_navi)
    }

    override fun refreshDataLoggerList(total: Int, deviceItemInfo: ArrayList<DeviceListInfo.DeviceItemInfo>) {

    }

    override fun refreshDeviceList(total: Int, deviceItemInfo: ArrayList<DeviceListInfo.DeviceItemInfo>) {
        // Appends rather than replaces, so each call adds to what earlier calls delivered before
        // the whole list goes to the adapter with type 0.
        deviceData.addAll(deviceItemInfo)
        deviceListAdapter?.setDataListType(deviceData,0)
    }
}
