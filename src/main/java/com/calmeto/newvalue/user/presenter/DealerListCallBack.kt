/*
 * Turns a list reply from a dialog-backed network callback into typed entries and hands them to
 * the presenter's view. The shape of the first item decides whether the list is parsed as roles or
 * dealers. Each raw map is written back to JSON and parsed with Gson. Transport failures do
 * nothing, and server errors only show their message.
 */
package com.calmeto.newvalue.user.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import com.calmeto.newvalue.user.bean.DealerInfo
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.contact.DealerContact
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class DealerListCallBack constructor(context: Context, var presenter: DealerPresenter,view: DealerContact.DealerView) : DefaultDialogCallBack<MutableList<Any>>(context,view as IBaseView){
    @Throws(Exception::class)
    override fun onFailure(e: Throwable?, netWork: Boolean) {

    }
    override fun onSuccess(response: MutableList<Any>) {
        val gson = Gson()
        // 两个字段的条目是角色信息，否则是经销商信息
        if (response.isEmpty()) return
        // Only the first item is checked. A first map with 2 keys makes every item parse as
        // RoleInfo, even if later items have more keys.
        val firstItem = response[0] as LinkedTreeMap<*, *>
        if(firstItem.size==2){
            val roleInfoList: MutableList<RoleInfo> = ArrayList<RoleInfo>(response.size)
            for (item in response) {
                // Each item arrives as a Gson map, so it is serialized back to JSON and then
                // parsed into the class.
                val roleInfo:RoleInfo = gson.fromJson(gson.toJson(item),RoleInfo::class.java)
                roleInfoList.add(roleInfo)
            }
           presenter.view.refreshRoleInfoList(roleInfoList)
        }else{
            val dealerInfoList: MutableList<DealerInfo> = ArrayList<DealerInfo>(response.size)
            for (item in response) {
                val dealerInfo:DealerInfo = gson.fromJson(gson.toJson(item),DealerInfo::class.java)
                dealerInfoList.add(dealerInfo)
            }
            presenter.view.refreshLevelDealer(dealerInfoList)
        }
    }
    override fun onError(response: BasicResponse<MutableList<Any>>) {
        if(response.message!=null){
            ToastUtils.showShort(response.message)
        }
    }
}
