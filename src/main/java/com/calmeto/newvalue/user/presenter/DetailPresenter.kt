/*
 * Drives a user-detail view. Each public method first checks that the view still has a context. It
 * then passes the request to the model, along with a dialog callback and the view's lifecycle
 * owner, and routes the reply to the view. Several replies also save account settings to shared
 * preferences. checkUserDeleteStatus leads into getUserMessage on success, and getIsHasItem either
 * hands control back to the view or ends in loginSuccess. The dealer count request gathers partial
 * results in the shared dealerNumber list, and the view receives that list once it holds three
 * entries.
 */
package com.calmeto.newvalue.user.presenter

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import com.calmeto.manager.constants.setACCOUNT_TYPE_DEALER
import com.calmeto.manager.constants.setACCOUNT_TYPE_OWNER
import com.calmeto.manager.constants.setDefault
import com.calmeto.newvalue.user.contact.DetailContact
import com.calmeto.newvalue.user.model.DetailModel
import com.calmeto.smartvalue.R
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.datalibrary.GetParentId
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class DetailPresenter : BasePresenter<DetailContact.DetailView, DetailModel>(),DetailContact.DetailPresenter{
    //集成已有收集器数和已有dealer数
     val dealerNumber: MutableList<Int> = mutableListOf()
     val ownerNumber: MutableList<Int> = mutableListOf()

    override fun directLogin(userId: Int?, userName: String?) {
        // Nothing is sent when the view is detached or has no context. The model must already be
        // set, since !! throws otherwise.
        mView?.viewContext?.let {
            model!!.directLogin(it,userId,userName,DirectLoginCallBack(it,this,view),view.lifecycleOwner)
        }
    }

    override fun checkUserDeleteStatus(userId: Int?) {
        mView?.viewContext?.let {
            model!!.checkUserDeleteStatus(it,userId,object : DefaultDialogCallBack<CheckUserDeleteStatus>(it,view as IBaseView){
                override fun onSuccess(response: CheckUserDeleteStatus) {
                    // A successful check chains straight into getUserMessage. Errors and failures
                    // stop the chain without any message.
                    getUserMessage()
                }
                override fun onError(response: BasicResponse<CheckUserDeleteStatus>) {

                }
                @Throws(Exception::class)
                override fun onFailure(e: Throwable?, netWork: Boolean) {

                }
            },view.getLifecycleOwner())
        }
    }

    override fun getUserMessage() {
       mView?.viewContext?.let {
           // The reply is an untyped Gson map, so its fields are read by key and cast.
           model!!.getUserMessage(it,object : DefaultDialogCallBack<Any>(it,view){
               override fun onSuccess(response: Any) {
                   val map = response as LinkedTreeMap<*, *>
                   // accountType arrives as a string, e.g. "2", and is parsed to 2. A missing key
                   // or a non-numeric value throws inside onSuccess.
                   val accountType = (map["accountType"] as String).toInt()
                   SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, accountType)
                   // setDefault runs first, and then exactly one flag is set: 1 sets dealer to
                   // false, 2 sets dealer to true, and 13 or any other value sets owner to true.
                   setDefault()
                   when(accountType){
                       1->{
                           setACCOUNT_TYPE_DEALER(false)
                       }
                       2->{
                           setACCOUNT_TYPE_DEALER(true)
                       }
                       13->{
                           setACCOUNT_TYPE_OWNER(true)
                       }
                       else->{
                           setACCOUNT_TYPE_OWNER(true)
                       }
                   }
                   // The view is told only after the type is saved and the flag is set, so it can
                   // read both.
                   view.getUserMessage()
               }

               override fun onError(response: BasicResponse<Any>) {

               }

               @Throws(Exception::class)
               override fun onFailure(e: Throwable?, netWork: Boolean) {

               }

           },view.getLifecycleOwner())
       }
    }

    override fun getIsHasItem(userId: Int?) {
        mView?.viewContext?.let {
            model!!.getIsHasItem(it,userId,object : DefaultDialogCallBack<Any>(it,view){
                override fun onSuccess(response: Any) {
                    val map = response as LinkedTreeMap<*, *>
                          // A missing or non-boolean isHasItem throws at this cast.
                          val isHasItem= map["isHasItem"] as Boolean
                    if(isHasItem){
                        // IS_NOT_PROJECT stores the inverse of isHasItem. When isHasItem is true,
                        // false is saved and control goes back to the view. When it is false, true
                        // is saved and login completes.
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false)
                        view.getIsHasItem()
                    }else{
                        try {
                            SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true)
                            view.loginSuccess()
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(response: BasicResponse<Any>) {

                }

                @Throws(Exception::class)
                override fun onFailure(e: Throwable?, netWork: Boolean) {

                }

            },view.lifecycleOwner)
        }
    }

    override fun requestProject() {
        mView?.viewContext?.let {
            model!!.requestProject(it,object : DefaultDialogCallBack<List<GetParentId>>(it,view) {
                override fun onSuccess(response: List<GetParentId>) {
                    // Only the first entry is used. An empty list or a null entry
                    // saves a null parentId.
                    val getParentId: GetParentId? = response.getOrNull(0)
                    SharedPrefrenceUtils.saveString("parentId", getParentId?.id)
                    view.loginSuccess()
                }

                override fun onError(response: BasicResponse<List<GetParentId>>) {
                    // After a server error, the message is toasted and login still completes.
                    // Transport failures below do neither.
                    ToastUtils.showShort(response.message)
                    view.loginSuccess()
                }

                @Throws(Exception::class)
                override fun onFailure(e: Throwable?, netWork: Boolean) {

                }

            },view.lifecycleOwner)
        }
    }

    override fun iotPermission(userId: Int?) {
        mView?.viewContext?.let {
            model!!.iotPermission(it,userId,
                IotPermissionCallBack(it, this, view),view.lifecycleOwner)
        }
    }
    //并发
    override fun getDealerAllNumberAndCollectorsList(userId: Int?, page: Int, pageSize: Int, search: String?, status: Int?, typeCode: String?, load: Int?, netWorkTransmission: String?, pid: String?) {
            mView?.viewContext?.let {
                // The list is cleared before the request so that counts from an earlier call do
                // not mix in. Each number reply, error or failure then adds one entry.
                dealerNumber.clear()
                model!!.getDealerAllNumberAndCollectorsList(it, userId, page, pageSize, search, status, typeCode, load, netWorkTransmission, pid, object : DefaultDialogCallBack<Any>(it, view) {
                    @Throws(Exception::class)
                    override fun onFailure(e: Throwable?, netWork: Boolean) {
                        dealerNumber.add(0)
                        // dealerNumber is cleared at the start of each call, so each call
                        // notifies the view once its three counts have arrived.
                        if(dealerNumber.size==3){
                            view.getDealerNumber(dealerNumber)
                        }
                    }

                    override fun onSuccess(response: Any) {
                        // A bare number reply is one count; for example, 12.0 adds 12, because
                        // Gson parses JSON numbers as Double. Any other reply is taken as the
                        // collector page and does not count toward the three.
                        if (response is Double) {
                            dealerNumber.add(response.toInt())
                            if(dealerNumber.size==3){
                                view.getDealerNumber(dealerNumber)
                            }
                        } else {
                            val gson = Gson()
                            val map = response as LinkedTreeMap<*, *>
                            val jsonStr = gson.toJson(map)
                            // The map is serialized again and parsed into DataCollectorInfo, so
                            // its items reach the view typed.
                            val collectorList = Gson().fromJson(jsonStr, DataCollectorInfo::class.java)
                            view.getCollectorsList(collectorList.items)
                        }
                    }

            override fun onError(response: BasicResponse<Any>) {
                // An error counts as 0 so the view still gets three entries. For example, replies
                // of 5, an error and 7 give [5, 0, 7], in arrival order.
                dealerNumber.add(0)
                if(dealerNumber.size==3){
                    view.getDealerNumber(dealerNumber)
                }
                if(response.message!=null){
                    ToastUtils.showShort(response.message)
                }
            }

             },view.getLifecycleOwner())
            }
    }

    override fun getOwnerAllNumber(userId: Int?) {
        mView?.viewContext?.let {
            model!!.getOwnerAllNumber(it,userId,OwnerAllNumberCallBack(it,this,view),view.lifecycleOwner)
        }
    }

    override fun getOperationLogs(current: Int, dateTime: String?, operationType: Int?, search: String?, size: Int, i18n: String, userId: Int?) {
        mView?.viewContext?.let {
            model!!.getOperationLogs(it,current,dateTime,operationType,search,size,i18n,userId,
                OperationLogsCallBack(it,this,view),view.lifecycleOwner)
        }
    }

    override fun ResetPassWord(userId: Int?, pwd: String?) {
        mView?.viewContext?.let {
            model!!.ResetPassWord(it,userId,pwd,
                resetPasswordCallBack(it, this, view),view.lifecycleOwner)
        }
    }

    override fun deleterDealer(roleType: Int?, userId: Int?) {
        mView?.viewContext?.let {
            model!!.deleterDealer(it,roleType,userId,
                deleteDealerCallBack(it, this, view),view.lifecycleOwner)
        }
    }

    override fun updateDISRole(roleId: Int?, userId: Int?) {
        mView?.viewContext?.let {
            model!!.updateDISRole(it,roleId,userId,updateDISRoleCallBack(it,this,view),view.lifecycleOwner)
        }
    }

    override fun orderAssignPNtoDid(did: Int?, pn: String?, pns: MutableList<String>?, importKey: String?, omsOrderCode: String?, factoryId: Int?, userBelongHierarchy: Int?, toCheck: Boolean?, allAssign: Boolean) {
          mView?.viewContext?.let {
              // This reply is read as a raw map and handled inline rather than through a named
              // callback class.
              model!!.orderAssignPNtoDid(it,did,pn,pns,importKey,omsOrderCode,factoryId,userBelongHierarchy,toCheck,allAssign,object : DefaultDialogCallBack<Any>(it,view){
                  override fun onSuccess(response: Any) {
                      val map: Map<*, *> = response as LinkedTreeMap<*, *>
                      // There are three outcomes. A non-empty items list calls view.allocation(),
                      // a missing items key toasts success, and an empty items list does neither.
                      // For example, items ["A1"] calls allocation.
                      if(map["items"]!=null){
                          if((map["items"] as MutableList<*>).size != 0){
                              view.allocation()
                          }
                      }else{

                          ToastUtils.showShort(it.getString(R.string.allocation_success))
                      }
                  }

                  @Throws(java.lang.Exception::class)
                  override fun onFailure(e: Throwable?, netWork: Boolean) {

                  }

                  override fun onError(response: BasicResponse<Any>) {
                    // Only a non-null message is toasted, and the view is not notified of the
                    // error.
                    if(response.message!=null){
                        ToastUtils.showShort(response.message)
                    }
                  }

              },view.getLifecycleOwner())
          }
    }

    override fun getUserDetail(factoryId: Int?, userBelongHierarchy: String?, userId: Int?) {

    }
}
