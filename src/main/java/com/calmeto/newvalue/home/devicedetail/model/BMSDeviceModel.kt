/*
 * Sends BMS device requests: a capacitance query, a delete and a rename. Each method builds an
 * ApiService for the current API base and gathers pn, sn, devcode and devaddr into a map. It then
 * hands the call to RxHelper.defaultRequest with the callback and lifecycle owner. The query
 * passes the map straight to ApiService, while delete and edit turn it into JSON and wrap it with
 * MyUtil.getBody. With a null owner nothing is sent and the callback is never called.
 */
package com.calmeto.newvalue.home.devicedetail.model

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus
import com.calmeto.newvalue.home.devicedetail.contact.BMSDeviceContact
import com.calmeto.smartvalue.util.MyUtil
import com.google.gson.Gson
import com.openrum.sdk.agent.engine.external.GsonInstrumentation
import com.selrivia.frame10.constants.UrlConstant

class BMSDeviceModel:BMSDeviceContact.DeviceModel , IBaseModel {


    /**
     * The result reaches callBack typed as BmsDeviceStatus.
     */
    override fun queryBmsCapacitanceInfo(
        context: Context,
        pn: String,
        sn: String,
        devcode: Int,
        devaddr: Int,

        callBack: DefaultDialogCallBack<BmsDeviceStatus>?,
        owner: LifecycleOwner?
    ) {

        // The service is built before the owner check, so it is created even when no request
        // follows.
        var apiService:ApiService=
            RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)

        // A null owner makes the call a silent no-op; callers get neither success nor error.
        if (owner != null) {
            // Values mix String and Int, so devcode and devaddr keep their numeric type.
            val map = mutableMapOf<String, Any>()
            map["pn"]=pn
            map["sn"]=sn
            map["devcode"]=devcode
            map["devaddr"]=devaddr
            RxHelper.defaultRequest(
                apiService.queryBmsCapacitanceInfo(map),
                callBack, owner
            )
        }
    }

    override fun deleteDevice(
        context: Context,
        pn: String,
        sn: String,
        devcode: Int,
        devaddr: Int,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        var apiService:ApiService=
            RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)

        if (owner != null) {
            val map = mutableMapOf<String, Any>()
            map["pn"]=pn
            map["sn"]=sn
            map["devcode"]=devcode
            map["devaddr"]=devaddr
            // mutableMapOf keeps insertion order, so pn A, sn B, devcode 1 and devaddr 2 serialise
            // as {"pn":"A","sn":"B","devcode":1,"devaddr":2}.
            val body = MyUtil.getBody(GsonInstrumentation.toJson(Gson(), map))

            RxHelper.defaultRequest(
                apiService.deleteDeviceInfoPPrBody(body),
                callBack, owner
            )
        }
    }

    /**
     * The body carries the same device identifiers as deleteDevice plus deviceName, with the name
     * written after sn.
     */
    override fun editDevice(
        context: Context,
        pn: String,
        sn: String,
        devcode: Int,
        devaddr: Int,
        deviceName: String,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {

        var apiService:ApiService=
            RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)

        if (owner != null) {
            val map = mutableMapOf<String, Any>()
            map["pn"]=pn
            map["sn"]=sn
            map["deviceName"]=deviceName
            map["devcode"]=devcode
            map["devaddr"]=devaddr
            val body = MyUtil.getBody(GsonInstrumentation.toJson(Gson(), map))

            RxHelper.defaultRequest(
                apiService.deviceArtificialInfo(body),
                callBack, owner
            )
        }
    }
}
