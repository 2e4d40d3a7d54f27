/*
 * Turns the fragment's filter choices into request maps and routes the answers back. List pages go
 * to DeviceWarningsCallback or StrategyWarningsCallback, with this presenter passed along. An
 * ignore reaches the view only when the answer's code is 0. Each call does nothing while the view
 * or its context is null.
 */
package com.calmeto.newvalue.alarm.presenter

import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.newvalue.alarm.AlarmContact
import com.calmeto.newvalue.alarm.model.AlarmModel

/**
 * The alarm lists of the Alarms tab. Filters left null (an empty search) are not sent.
 */
class AlarmPresenter : BasePresenter<AlarmContact.AlarmView, AlarmModel>() {

    fun getDeviceAlarm(page: Int, handle: Boolean?, level: Int?, search: String) {
        mView?.viewContext?.let {
            // Every page asks for PAGE_SIZE (15) rows, so the page number and the fragment's row
            // count move in steps of 15.
            model!!.getDevicesWarningsList(it, page, PAGE_SIZE, filters(handle, level, search), DeviceWarningsCallback(it, this), view.lifecycleOwner)
        }
    }

    fun getStrategyAlarm(page: Int, handle: Boolean?, level: Int?, search: String) {
        mView?.viewContext?.let {
            model!!.getStrategyWarningsList(it, page, PAGE_SIZE, filters(handle, level, search), StrategyWarningsCallback(it, this), view.lifecycleOwner)
        }
    }

    fun ignoreAlarm(id: String) {
        mView?.viewContext?.let {
            model!!.ignoreWarnings(it, listOf(id), object : CustomErrorCallBack<Map<String, Any>>(it) {
                override fun onSuccess(response: Map<String, Any>) {
                    // The body is the plain envelope: code 0 (a number, 0.0 after Gson) is success.
                    if ((response["code"] as? Number)?.toInt() == 0) view?.ignoreSuccess()
                    else (response["message"] as? String)?.let { m -> com.blankj.utilcode.util.ToastUtils.showShort(m) }
                }

                // Failures are left to the base callback; no message is shown from here.
                override fun onFailure(e: Throwable?, netWork: Boolean) {
                }
            }, view.lifecycleOwner)
        }
    }

    /**
     * Example: handle false, level null and search "" give {handle=false}; linkedMapOf keeps the
     * order handle, level, search.
     */
    private fun filters(handle: Boolean?, level: Int?, search: String): Map<String, Any> = linkedMapOf<String, Any>().apply {
        handle?.let { put("handle", it) }
        level?.let { put("level", it) }
        if (search.isNotEmpty()) put("search", search)
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
