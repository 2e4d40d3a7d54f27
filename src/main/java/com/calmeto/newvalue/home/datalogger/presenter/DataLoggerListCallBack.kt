/*
 * Turns a successful data-collector list response into typed items for the assignment view. The
 * body arrives as a generic Gson map, so onSuccess writes it back to JSON and parses it again as
 * DataCollectorInfo. On an error it shows the server message as a toast.
 */
package com.calmeto.newvalue.home.datalogger.presenter

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.home.datalogger.contact.AssignmentContact
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.DataCollectorInfo

class DataLoggerListCallBack(context: Context?, private val presenter: AssignmentPresenter, view: AssignmentContact.AssignmentView) :
    DefaultDialogCallBack<Any>(context, view as IBaseView) {
    override fun onSuccess(response: Any) {
        // The cast throws ClassCastException if the body is not a JSON object map, such as a bare
        // list.
        val json: String = Gson().toJson(response as LinkedTreeMap<*, *>)
        val dataLoggerInfo: DataCollectorInfo = Gson().fromJson(json,DataCollectorInfo::class.java)
        presenter.view.refreshDataLoggerList(dataLoggerInfo.items)
    }

    override fun onError(response: BasicResponse<Any>) {
        // A null message shows no toast, so that error passes silently.
        if (response.message != null)
            ToastUtils.showShort(response.message)
    }

    override fun onFailure(e: Throwable, netWork: Boolean) {

    }

}
