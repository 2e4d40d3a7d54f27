/*
 * Handles a BaseInfo response in the same way as the device-alarm callback, but routes a
 * successful map payload, after Gson converts it to AlarmInfo, to the view's refreshStrategyAlarm.
 * A non-zero code toasts the message when one is present.
 */
package com.calmeto.newvalue.alarm.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.newvalue.alarm.AlarmContact
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.AlarmInfo
import com.selrivia.datalibrary.BaseInfo

class StrategyWarningsCallback(context: Context, private val presenter: AlarmPresenter) : CustomErrorCallBack<BaseInfo<Any>>(context) {
    override fun onSuccess(response: BaseInfo<Any>) {
        if (response.code == 0) {
            if (response.data is LinkedTreeMap<*, *>) {
                // The serialize-then-parse round trip is needed because Gson returns a
                // LinkedTreeMap, not an AlarmInfo, for an Any-typed payload.
                val alarmInfo: AlarmInfo =
                    Gson().fromJson(Gson().toJson(response.data), AlarmInfo::class.java)
                if (alarmInfo.items != null) (presenter.view as AlarmContact.AlarmView).refreshStrategyAlarm(
                    alarmInfo.total,
                    alarmInfo.items
                )
            }
        } else {
            response.message?.let { ToastUtils.showShort(it) }
        }
    }

    override fun onFailure(e: Throwable?, netWork: Boolean) {
    }

    override fun onSuccessEmpty() {
    }
}
