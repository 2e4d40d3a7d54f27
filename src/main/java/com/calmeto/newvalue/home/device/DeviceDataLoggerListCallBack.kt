/*
 * Reads a device-list envelope with code, data and message fields and feeds the typed page to the
 * device list view. The body is a plain Gson map, so numbers arrive as Double, and code 0.0 means
 * success. On success data is written back to JSON and parsed as DeviceListInfo. Any other code
 * toasts message when present.
 */
package com.calmeto.newvalue.home.device

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.DeviceListInfo

class DeviceDataLoggerListCallBack(context: Context, private val presenter: DeviceListPresenter) :
    CustomErrorCallBack<Map<String, Any>>(context) {
    override fun onFailure(e: Throwable, netWork: Boolean) {

    }

    override fun onSuccess(response: Map<String, Any>) {
        val errCode = response["code"] as Double
        if (0.0 == errCode) {
            val json: String = Gson().toJson(response["data"] as LinkedTreeMap<String, Any>)
            val deviceListInfo: DeviceListInfo = Gson().fromJson(json,DeviceListInfo::class.java)
            // A null items list skips the refresh, so the view keeps whatever it already shows.
            if(deviceListInfo.items != null){
                (presenter.view as DeviceListContract.DeviceListView).refreshDeviceList(deviceListInfo.total,deviceListInfo.items as ArrayList<DeviceListInfo.DeviceItemInfo>)
            }
        } else{
            if (response["message"] != null) {
                ToastUtils.showShort(response["message"] as String?)
            }
        }
    }

    override fun onSuccessEmpty() {

    }

}
