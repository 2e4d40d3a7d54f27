package com.calmeto.newvalue.user.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.user.contact.DetailContact
import com.selrivia.datalibrary.LoginInfo

/**
 * The session of the user the app logs in as: handed to the view, which stores it and goes on.
 */
class DirectLoginCallBack(context: Context, val presenter: DetailPresenter, val view: DetailContact.DetailView) :
    DefaultDialogCallBack<LoginInfo>(context, view) {
    override fun onSuccess(response: LoginInfo) {
        view.directLogin(response.userId, response.token, response.secret)
    }

    override fun onError(response: BasicResponse<LoginInfo>) {
        if (response.message != null) ToastUtils.showShort(response.message)
    }

    @Throws(Exception::class)
    override fun onFailure(e: Throwable?, netWork: Boolean) {
    }
}
