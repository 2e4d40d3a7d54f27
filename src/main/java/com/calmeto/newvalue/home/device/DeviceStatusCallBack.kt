/*
 * Handles the same code, data and message envelope as the device list callbacks, and on code 0.0
 * it also parses data as DeviceListInfo and passes total and items to refreshDeviceList. Any other
 * code toasts the message if one is present.
 */
package com.calmeto.newvalue.home.device

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.DeviceListInfo

class DeviceStatusCallBack(context: Context?, private val presenter: DeviceListPresenter) :
    CustomErrorCallBack<Map<String, Any>>(context) {
    override fun onSuccess(response: Map<String, Any>) {
        // Numbers in a Gson map are Double, so the success test compares against 0.0, and a
        // missing code makes this cast throw.
        val errCode = response["code"] as Double
        if (0.0 == errCode) {
            // A data field that is not a JSON object makes this cast throw.
            val json: String = Gson().toJson(response["data"] as LinkedTreeMap<String, Any>)
            val deviceListInfo: DeviceListInfo = Gson().fromJson(json,DeviceListInfo::class.java)
            if(deviceListInfo.items != null){
                (presenter.view as DeviceListContract.DeviceListView).refreshDeviceList(deviceListInfo.total,deviceListInfo.items as ArrayList<DeviceListInfo.DeviceItemInfo>)
            }
        } else{
            if (response["message"] != null) {
                ToastUtils.showShort(response["message"] as String?)
            }
        }
    }

    override fun onFailure(e: Throwable, netWork: Boolean) {

    }

    override fun onSuccessEmpty() {

    }

}
