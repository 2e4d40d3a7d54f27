package com.calmeto.newvalue.user.presenter

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.user.contact.DetailContact
import com.calmeto.smartvalue.R

/** The callbacks of DetailPresenter's one-step requests: a message on error, the view told on success. */
private fun detailCallBack(context: Context, view: DetailContact.DetailView, success: () -> Unit) =
    object : DefaultDialogCallBack<Any>(context, view) {
        override fun onSuccess(response: Any) {
            success()
        }

        override fun onError(response: BasicResponse<Any>) {
            if (response.message != null) ToastUtils.showShort(response.message)
        }

        @Throws(Exception::class)
        override fun onFailure(e: Throwable?, netWork: Boolean) {
        }
    }

/** The new password is set: the view closes. */
fun resetPasswordCallBack(context: Context, presenter: DetailPresenter, view: DetailContact.DetailView): DefaultDialogCallBack<Any> =
    detailCallBack(context, view) {
        ToastUtils.showShort(context.getString(R.string.updata_yes))
        view.resetPassword()
    }

/** The user is deleted: its details screen closes. */
fun deleteDealerCallBack(context: Context, presenter: DetailPresenter, view: DetailContact.DetailView): DefaultDialogCallBack<Any> =
    detailCallBack(context, view) {
        ToastUtils.showShort(context.getString(R.string.swipe_delete_success))
        (view.viewContext as? Activity)?.finish()
    }

/** The dealer has its new role. */
fun updateDISRoleCallBack(context: Context, presenter: DetailPresenter, view: DetailContact.DetailView): DefaultDialogCallBack<Any> =
    detailCallBack(context, view) { view.updateRole() }
