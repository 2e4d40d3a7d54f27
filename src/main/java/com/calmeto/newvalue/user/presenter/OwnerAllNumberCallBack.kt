package com.calmeto.newvalue.user.presenter

import android.content.Context
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.user.contact.DetailContact

/**
 * The two counts of an owner (projects, devices), answered one by one: the view gets them once
 * both are in (0 for one that failed).
 */
class OwnerAllNumberCallBack(context: Context, val presenter: DetailPresenter, val view: DetailContact.DetailView) :
    DefaultDialogCallBack<Any>(context, view) {
    override fun onSuccess(response: Any) {
        add((response as? Number)?.toInt() ?: 0)
    }

    override fun onError(response: BasicResponse<Any>) {
        add(0)
    }

    @Throws(Exception::class)
    override fun onFailure(e: Throwable?, netWork: Boolean) {
        add(0)
    }

    private fun add(number: Int) {
        presenter.ownerNumber.add(number)
        if (presenter.ownerNumber.size == 2) {
            view.getOwnerNumber(presenter.ownerNumber)
        }
    }
}
