/*
 * Handles the code, data and message envelope of the device list request. On code 0.0 it parses
 * data into DeviceListInfo and passes total and items to the device list view; otherwise it toasts
 * the message if one is present.
 */
package com.calmeto.newvalue.home.device

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.DeviceListInfo

class DeviceListCallBack(context: Context?, private val presenter: DeviceListPresenter) :
    CustomErrorCallBack<Map<String, Any>>(context) {
    override fun onSuccess(response: Map<String, Any>) {
        // Gson maps every JSON number to Double, so a code of 0 compares equal to 0.0, while a
        // missing code makes this cast throw a NullPointerException.
        val errCode = response["code"] as Double
        if (0.0 == errCode) {
            val json: String = Gson().toJson(response["data"] as LinkedTreeMap<String, Any>)
            val deviceListInfo: DeviceListInfo = Gson().fromJson(json,DeviceListInfo::class.java)
            // A null items list means no refresh call at all, not an empty one.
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
