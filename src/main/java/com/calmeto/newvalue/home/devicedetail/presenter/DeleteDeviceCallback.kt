/*
 * Reacts to the result of a device-deletion request. Success shows a confirmation toast and calls
 * deleteDeviceSuccess() on the presenter's view. A server error shows its message only when one is
 * present, and a transport failure does nothing in this override.
 */
package com.calmeto.newvalue.home.devicedetail.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.home.devicedetail.contact.BMSDeviceContact
import com.calmeto.smartvalue.R

class DeleteDeviceCallback(
    private val context: Context,
    private val presenter: BMSDevicePresenter,
    view: BMSDeviceContact.DeviceView
) : DefaultDialogCallBack<Any>(context, view) {

    override fun onSuccess(response: Any) {
        ToastUtils.showShort(context.getString(R.string.del_yes))
        presenter.view.deleteDeviceSuccess()
    }

    override fun onError(response: BasicResponse<Any>) {
        response.message?.let { ToastUtils.showShort(it) }
    }

    override fun onFailure(e: Throwable, netWork: Boolean) {

    }
}
