/*
 * Converts a successful dealer list response into DealerInfo2 objects and passes them to the
 * assignment view's dealer refresh; on an error it toasts the server message when there is one.
 */
package com.calmeto.newvalue.home.datalogger.presenter

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.home.datalogger.contact.AssignmentContact
import com.google.gson.Gson
import com.selrivia.datalibrary.DealerInfo2

class DealerListCallBack(context: Context?, private val presenter: AssignmentPresenter, view: AssignmentContact.AssignmentView) :
    DefaultDialogCallBack<List<Any>>(context, view as IBaseView) {
    override fun onSuccess(response:List<Any>) {
        // One Gson instance serves every element, and an empty response list gives an empty dealer
        // list, which is still passed to the view.
        val gson = Gson()
        // Re-serialize each raw element into a typed dealer object
        val dealerInfo: List<DealerInfo2> = response.map { gson.fromJson(gson.toJson(it),DealerInfo2::class.java) }
        presenter.view.refreshLevelDealer(dealerInfo)
    }

    override fun onError(response: BasicResponse<List<Any>>) {
        if (response.message != null)
            ToastUtils.showShort(response.message)
    }

    override fun onFailure(e: Throwable, netWork: Boolean) {

    }

}
