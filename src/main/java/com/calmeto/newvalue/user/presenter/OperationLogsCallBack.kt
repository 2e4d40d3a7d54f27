/*
 * Turns the answer for one page of operation logs into OperationLog objects for the view, and only
 * shows the server message on error.
 */
package com.calmeto.newvalue.user.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.user.bean.OperationLog
import com.calmeto.newvalue.user.contact.DetailContact
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

/**
 * A page of a user's operation log ({records: [...]}): its entries go to the view.
 */
class OperationLogsCallBack(context: Context, val presenter: DetailPresenter, val view: DetailContact.DetailView) :
    DefaultDialogCallBack<Any>(context, view) {
    override fun onSuccess(response: Any) {
        val gson = Gson()
        // A response that is not a map, or that has no records list, gives an empty list, so the
        // view is still called.
        val records = (response as? LinkedTreeMap<*, *>)?.get("records") as? List<*> ?: emptyList<Any>()
        // Each record arrives as a Gson tree map, so it is written back to JSON and read again as
        // OperationLog.
        view.getOperationLogs(records.map { gson.fromJson(gson.toJson(it), OperationLog::class.java) }.toMutableList())
    }

    override fun onError(response: BasicResponse<Any>) {
        if (response.message != null) ToastUtils.showShort(response.message)
    }

    @Throws(Exception::class)
    override fun onFailure(e: Throwable?, netWork: Boolean) {
    }
}
