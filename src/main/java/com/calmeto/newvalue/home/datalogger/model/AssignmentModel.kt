package com.calmeto.newvalue.home.datalogger.model

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.newvalue.ApiService
import com.calmeto.smartvalue.util.MyUtil
import com.google.gson.Gson
import com.selrivia.frame10.constants.UrlConstant

/**
 * The requests of a dealer's dataloggers (nv-Rx): the list, the dealers below the user, assigning
 * an order's dataloggers or the picked ones to a dealer and importing one PN.
 */
class AssignmentModel : IBaseModel {

    private fun api(context: Context): ApiService = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)

    fun getCollectorsList(context: Context, page: Int, callBack: DefaultDialogCallBack<Any>, owner: LifecycleOwner) {
        RxHelper.defaultRequest(api(context).getCollectorsList(page, 20, mapOf()), callBack, owner)
    }

    fun getLevelSelectByUserId(context: Context, callBack: DefaultDialogCallBack<List<Any>>, owner: LifecycleOwner) {
        RxHelper.defaultRequest(api(context).getLevelSelectByUserId(mapOf()), callBack, owner)
    }

    /** An order's dataloggers (userOrderNo) or the ones picked (pns); Gson leaves the null one out. */
    fun orderAssignPNtoDid(context: Context, userId: Int, userOrderNo: String?, pns: List<String>?, callBack: DefaultDialogCallBack<Any>, owner: LifecycleOwner) {
        val body = MyUtil.getBody(Gson().toJson(mapOf("did" to userId, "userOrderNo" to userOrderNo, "pns" to pns)))
        RxHelper.defaultRequest(api(context).orderAssignPNtoDid(body), callBack, owner)
    }

    fun importOnePNtoDid(context: Context, pn: String, callBack: DefaultDialogCallBack<Any>, owner: LifecycleOwner) {
        val body = MyUtil.getBody(Gson().toJson(mapOf("pn" to pn)))
        RxHelper.defaultRequest(api(context).importOnePNtoDid(body), callBack, owner)
    }
}
