/*
 * Links the battery page's view to BMSDeviceModel. Each public method takes the context from the
 * attached view and passes it, together with the device keys and a callback, to the model, which
 * is tied to the view's lifecycle owner. The capacity and rename calls use inline
 * DefaultDialogCallBack objects: success goes to the view, and an error response's message, if
 * any, is shown as a toast. Delete hands its result to DeleteDeviceCallback.
 */
package com.calmeto.newvalue.home.devicedetail.presenter

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus
import com.calmeto.newvalue.home.devicedetail.contact.BMSDeviceContact
import com.calmeto.newvalue.home.devicedetail.model.BMSDeviceModel

/**
 * The battery page's requests: its capacity state, renaming and deleting it (DeleteDeviceCallback).
 */
class BMSDevicePresenter : BasePresenter<BMSDeviceContact.DeviceView, BMSDeviceModel>() {

    fun queryBmsCapacitanceInfo(pn: String, sn: String, devcode: Int, devaddr: Int) {
        // With no attached view, or a view without a context, the request is skipped silently. The
        // model!! dereference throws if no model is set.
        mView?.viewContext?.let {
            model!!.queryBmsCapacitanceInfo(it, pn, sn, devcode, devaddr, object : DefaultDialogCallBack<BmsDeviceStatus>(it, view) {
                override fun onSuccess(response: BmsDeviceStatus) {
                    view?.showBmsStatus(response)
                }

                override fun onError(response: BasicResponse<BmsDeviceStatus>) {
                    // Only the server message is shown; a null message shows nothing.
                    response.message?.let { message -> ToastUtils.showShort(message) }
                }

                // A network failure adds no handling of its own here.
                override fun onFailure(e: Throwable, netWork: Boolean) {
                }
            }, view.lifecycleOwner)
        }
    }

    /**
     * The new name is sent as given; the activity has already trimmed it and rejected an empty
     * name.
     */
    fun editDevice(pn: String, sn: String, devcode: Int, devaddr: Int, deviceName: String) {
        mView?.viewContext?.let {
            model!!.editDevice(it, pn, sn, devcode, devaddr, deviceName, object : DefaultDialogCallBack<Any>(it, view) {
                // The success payload is ignored; the view takes the new name from its own field.
                override fun onSuccess(response: Any) {
                    view?.editDeviceSuccess()
                }

                override fun onError(response: BasicResponse<Any>) {
                    response.message?.let { message -> ToastUtils.showShort(message) }
                }

                override fun onFailure(e: Throwable, netWork: Boolean) {
                }
            }, view.lifecycleOwner)
        }
    }

    fun deleteDevice(pn: String, sn: String, devcode: Int, devaddr: Int) {
        mView?.viewContext?.let {
            // Unlike the other two calls, the callback here is a separate class, and it receives
            // this presenter as well as the view.
            model!!.deleteDevice(it, pn, sn, devcode, devaddr, DeleteDeviceCallback(it, this, view), view.lifecycleOwner)
        }
    }
}
