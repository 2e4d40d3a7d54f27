/*
 * Presenter for creating a dealer: it takes the context and view from the bound view, forwards
 * each request to DealerModel and reacts to the answer. The dealer list goes to
 * DealerListCallBack. Account creation tells the view on success and shows the server message on
 * error. Both calls do nothing while the view has no context.
 */
package com.calmeto.newvalue.user.presenter

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.user.contact.DealerContact
import com.calmeto.newvalue.user.model.DealerModel

/**
 * Creating a dealer: the superior dealers and roles to choose from, then the new account.
 */
class DealerPresenter : BasePresenter<DealerContact.DealerView, DealerModel>() {

    /** The dealers (a tree when isTree) and the roles of roleType, both to DealerListCallBack. */
    fun getDealerList(excludeUserId: String?, factoryId: String?, roleType: Int?, isTree: Boolean) {
        mView?.viewContext?.let {
            // model!! requires the model to be injected before any call, or it throws.
            model!!.getDealerList(it, excludeUserId, factoryId, roleType, isTree, DealerListCallBack(it, this, view), view.lifecycleOwner)
        }
    }

    fun createDealer(
        accountType: Int?, area: String?, city: String?, country: String?, province: String?, userEmail: String?,
        parentId: Int?, password: String?, userPhone: String?, projectCode: String?, roleId: Int?, status: Int?,
        timeZone: Int?, userBelongHierarchy: Int?, userCompanyName: String?, userName: String?
    ) {
        mView?.viewContext?.let {
            model!!.createDealer(
                it, accountType, area, city, country, province, userEmail, parentId, password, userPhone, projectCode,
                roleId, status, timeZone, userBelongHierarchy, userCompanyName, userName,
                object : DefaultDialogCallBack<Any>(it, view) {
                    override fun onSuccess(response: Any) {
                        view.createDealerSuccess()
                    }

                    override fun onError(response: BasicResponse<Any>) {
                        // A null message shows nothing, so an error without text passes silently.
                        if (response.message != null) ToastUtils.showShort(response.message)
                    }

                    @Throws(Exception::class)
                    override fun onFailure(e: Throwable?, netWork: Boolean) {
                    }
                }, view.lifecycleOwner
            )
        }
    }
}
