package com.calmeto.newvalue.home.datalogger.presenter

import com.calmeto.base.mvp.BasePresenter
import com.calmeto.newvalue.home.datalogger.contact.AssignmentContact
import com.calmeto.newvalue.home.datalogger.model.AssignmentModel

/**
 * A dealer's dataloggers: loads the list and the dealers, assigns an order's dataloggers to a
 * dealer (or the dataloggers picked), imports a PN; the answers go to the callbacks of this package.
 */
class AssignmentPresenter : BasePresenter<AssignmentContact.AssignmentView, AssignmentModel>() {

    fun getDataLoggerList(page: Int) {
        mView?.viewContext?.let { model!!.getCollectorsList(it, page, DataLoggerListCallBack(it, this, view), view.lifecycleOwner) }
    }

    fun getLevelDealer() {
        mView?.viewContext?.let { model!!.getLevelSelectByUserId(it, DealerListCallBack(it, this, view), view.lifecycleOwner) }
    }

    fun orderAssign(userId: Int, userOrderNo: String?, pns: List<String>?) {
        mView?.viewContext?.let { model!!.orderAssignPNtoDid(it, userId, userOrderNo, pns, OrderAssignCallBack(it, this, view), view.lifecycleOwner) }
    }

    fun importPn(pn: String) {
        mView?.viewContext?.let { model!!.importOnePNtoDid(it, pn, OrderAssignCallBack(it, this, view), view.lifecycleOwner) }
    }
}
