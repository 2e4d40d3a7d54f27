/*
 * Handles the reply to an order assignment request, where the generic map body decides whether the
 * assignment view is told to go on or a success toast is shown.
 */
package com.calmeto.newvalue.home.datalogger.presenter

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.home.datalogger.contact.AssignmentContact
import com.calmeto.smartvalue.R
import com.google.gson.internal.LinkedTreeMap

class OrderAssignCallBack(
    context: Context?,
    private val presenter: AssignmentPresenter,
    view: AssignmentContact.AssignmentView
) :
    DefaultDialogCallBack<Any>(context, view as IBaseView) {
    /**
     * Kept because the constructor parameter otherwise only goes to the superclass; the toast
     * below dereferences it with !!, so a null context throws only when items is absent.
     */
    private val callContext: Context? = context
    override fun onSuccess(response: Any) {
        val success: Map<String, Any?> =  (response as LinkedTreeMap<String, Any?>)
        // Three cases: a non-empty items list calls assignment(), an empty one does nothing, and a
        // missing or null items key shows the allocation-success toast. For example, {items: [x]}
        // calls assignment() and {items: []} stays silent.
        if (success["items"] != null) {
            if ((success["items"] as MutableList<*>).size != 0)
                presenter.view.assignment()
        } else {
            ToastUtils.showShort(callContext!!.getString(R.string.allocation_success))
        }
    }

    override fun onError(response: BasicResponse<Any>) {
        if (response.message != null)
            ToastUtils.showShort(response.message)
    }

    override fun onFailure(e: Throwable,netWork:Boolean) {

    }

}
