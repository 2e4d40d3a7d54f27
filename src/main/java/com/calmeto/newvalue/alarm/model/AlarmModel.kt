/*
 * Builds the alarm calls on ApiService and passes each observable to RxHelper.defaultRequest along
 * with the caller's observer and lifecycle owner. The list calls send page and page size as
 * separate arguments next to the filter map. The ignore call serializes the id list into a JSON
 * body.
 */
package com.calmeto.newvalue.alarm.model

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.newvalue.ApiService
import com.google.gson.Gson
import com.selrivia.frame10.constants.UrlConstant
import io.reactivex.rxjava3.observers.DisposableObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Requests of the alarm lists: the account's device and strategy alarms (paged), ignoring alarms.
 */
class AlarmModel : IBaseModel {

    fun getDevicesWarningsList(context: Context, page: Int, pageSize: Int, params: Map<String, Any>, callBack: DisposableObserver<*>?, owner: LifecycleOwner?) {
        // The service is fetched from RxHelper on each call, using the base that
        // UrlConstant.isUrl() picks; no instance is kept here.
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        RxHelper.defaultRequest(api.getDevicesWarningsList(page, pageSize, params), callBack, owner)
    }

    fun getStrategyWarningsList(context: Context, page: Int, pageSize: Int, params: Map<String, Any>, callBack: DisposableObserver<*>?, owner: LifecycleOwner?) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        RxHelper.defaultRequest(api.getStrategyWarningsList(page, pageSize, params), callBack, owner)
    }

    /** The body is {ids:[id]}. */
    fun ignoreWarnings(context: Context, ids: List<String>, callBack: DisposableObserver<*>?, owner: LifecycleOwner?) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        // Gson turns listOf("42") into {"ids":["42"]}; the body is sent as application/json in
        // UTF-8.
        val body = Gson().toJson(mapOf("ids" to ids)).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        RxHelper.defaultRequest(api.ignoreWarningsInfoPPrBody(body), callBack, owner)
    }
}
