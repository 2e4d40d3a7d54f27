/*
 * Presenter for the user screens: each method takes the view's context, asks UserModel for one
 * server call and turns the reply into calls on UserContact.UserView. Nearly every call passes a
 * DefaultDialogCallBack built with that context and view; disableDealer instead passes a
 * CustomErrorCallBack that receives the whole BasicResponse. Every call also passes the view's
 * lifecycleOwner. Replies that arrive untyped are Gson LinkedTreeMap values, read by key or turned
 * into RoleInfo or UserListInfo by a JSON round trip. Some results leave state behind: the account
 * type and parentId in SharedPrefrenceUtils, and the global ACCOUNT_TYPE_DEALER and
 * ACCOUNT_TYPE_OWNER flags. One call chains into another: a successful checkUserDeleteStatus goes
 * on to getUserMessage.
 */
package com.calmeto.newvalue.user.presenter

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.manager.constants.ACCOUNT_TYPE_DEALER
import com.calmeto.manager.constants.ACCOUNT_TYPE_OWNER
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.setDefault
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.UserContact
import com.calmeto.newvalue.user.model.UserModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.GetParentId
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class UserPresenter : BasePresenter<UserContact.UserView, UserModel>(), UserContact.UserPresenter {
    /**
     * When viewContext is null, nothing is sent and the view gets no callback.
     */
    override fun directLogin(userId: Int?, userName: String?) {
        mView.viewContext?.let {
            getModel().directLogin(it, userId, userName, object : DefaultDialogCallBack<Any>(it, getView()) {
                // The untyped reply must be a LoginInfo for the cast to hold; its userId, token
                // and secret go to the view unchanged.
                override fun onSuccess(response: Any) {
                    (response as com.selrivia.datalibrary.LoginInfo).let { getView().directLogin(it.userId, it.token, it.secret) }
                }

                // Server errors only show a toast, and only when a message exists; the view is not
                // told.
                override fun onError(response: BasicResponse<Any>) {
                    if (null != response.message) ToastUtils.showShort(response.message)
                }

                // Network and exception failures reach the view only through whatever the base
                // callback does; this override adds nothing.
                override fun onFailure(e: Throwable?, netWork: Boolean) {

                }

            }, getView().lifecycleOwner)
        }
    }

    /**
     * The reply's contents are not read: any success simply moves on to getUserMessage, so the
     * view hears back only through that second call.
     */
    override fun checkUserDeleteStatus(userId: Int?) {
        mView.viewContext?.let { getModel().checkUserDeleteStatus(it, userId, object : DefaultDialogCallBack<CheckUserDeleteStatus>(it, getView()) {
            override fun onSuccess(response: CheckUserDeleteStatus) {
                getUserMessage()
            }

            // When the status check fails on the server or the network, getUserMessage is never
            // reached.
            override fun onError(response: BasicResponse<CheckUserDeleteStatus>) {

            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }

    /**
     * Sets the account type from the server and then tells the view; the stored type and flags are
     * meant for code that runs after this returns.
     */
    override fun getUserMessage() {
        mView.viewContext?.let { getModel().getUserMessage(it, object : DefaultDialogCallBack<Any>(it, getView()) {
            override fun onSuccess(response: Any) {
                val map = response as LinkedTreeMap<*, *>
                // accountType has to arrive as a JSON string: Gson parses an untyped JSON number
                // as a Double, which would fail this cast. A string such as "2" parses to 2.
                val result = Integer.parseInt(map["accountType"] as String)
                // The type is saved before the flags are set, so it stays in preferences even if a
                // later step throws.
                SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, result)
                // setDefault runs before the when, so the single flag set below is the last write
                // for this reply.
                setDefault()
                // Example: "1" makes ACCOUNT_TYPE_DEALER false, "2" makes it true, and both 13 and
                // any other value make ACCOUNT_TYPE_OWNER true.
                when(result) {
                    1 ->{ACCOUNT_TYPE_DEALER = false}
                    2 ->{ACCOUNT_TYPE_DEALER = true}
                    13 ->{ACCOUNT_TYPE_OWNER = true}
                    else -> {ACCOUNT_TYPE_OWNER = true}
                }

                // The view is told only after the preference and flags are written, so it can read
                // them at once.
                getView().getUserMessage()
            }

            override fun onError(response: BasicResponse<Any>) {

            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }

    /**
     * The reply body is ignored; only success or failure matters here.
     */
    override fun getIsHasItem(userId: Int?) {
        mView.viewContext?.let { getModel().getIsHasItem(it, userId, object : DefaultDialogCallBack<Any>(it, getView()) {
            override fun onSuccess(response: Any) {
                getView().getIsHasItem()
            }

            override fun onError(response: BasicResponse<Any>) {
                if (null != response.message) ToastUtils.showShort(response.message)
            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }

    override fun requestProject() {
        // Turns the project lookup into a parentId preference, then lets the login flow go on.
        mView.viewContext?.let { getModel().requestProject(it, object : DefaultDialogCallBack<List<GetParentId>>(it, getView()){
            override fun onSuccess(response: List<GetParentId>) {
                // Only the first entry's id, when the list has one, is
                // kept as parentId.
                response.firstOrNull()?.let { p -> SharedPrefrenceUtils.saveString("parentId", p.id) }
                // The view is told even when the list is empty, in which case no parentId is
                // written.
                getView().loginSuccess()
            }

            // A server error still ends in loginSuccess, so login goes ahead without a parentId
            // being saved.
            override fun onError(response: BasicResponse<List<GetParentId>>) {
                ToastUtils.showShort(response.message)
                getView().loginSuccess()
            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }

    /**
     * The reply must be a List.
     */
    override fun iotPermission(userId: Int?) {
        mView.viewContext?.let { getModel().iotPermission(it, userId, object : DefaultDialogCallBack<Any>(it, getView()) {
            override fun onSuccess(response: Any) {
                // grantPermissions finishes before the view is told, so the view callback sees its
                // result.
                grantPermissions(response as List<*>); getView().iotPermission()
            }

            override fun onError(response: BasicResponse<Any>) {
                if (null != response.message) ToastUtils.showShort(response.message)
            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }

    /**
     * Loads one page of either roles or users, chosen by the shape of the reply.
     */
    override fun getUserData(accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?) {
        mView.viewContext?.let {
            // an empty response only clears the list once an earlier empty response was seen
            var role = false
            getModel().getUserData(it, accountType, anp, lively, roleId, roleType, status, object : DefaultDialogCallBack<List<Any>>(it, getView()){
            override fun onSuccess(response: List<Any>) {
                // Only the first element is inspected, and every element is then converted to the
                // type it decides.
                if (response.isNotEmpty()) {
                    val gson = Gson()
                    // Example: a first element with exactly two keys makes the whole list
                    // RoleInfo; three or more keys make it UserListInfo.
                    val map = response[0] as LinkedTreeMap<*, *>
                    // elements with two fields are roles, others are users
                    if (map.size == 2) {
                        // Each map is written back to JSON and read again, which binds its keys to
                        // the fields of the target class.
                        getView().refreshRoleInfoList(response.map { gson.fromJson(gson.toJson(it), RoleInfo::class.java) })
                    } else {
                        val userDataList = response.map { gson.fromJson(gson.toJson(it), UserListInfo::class.java) }
                        getView().refreshUserInfoList(userDataList)
                    }
                } else {
                    if (role) {
                        getView().refreshUserInfoList(ArrayList())
                    }
                    // The flag is set after the check, so the first empty reply seen by this
                    // callback never clears the list.
                    role = true
                }

            }

            override fun onError(response: BasicResponse<List<Any>>) {
                if (null != response.message) ToastUtils.showShort(response.message)
            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }


    /**
     * Same as getUserData, with paging: current and size are passed to the model unchanged.
     */
    override fun getIOTUserData(accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?, current: Int?, size: Int?) {
        mView.viewContext?.let {
            // an empty response only clears the list once an earlier empty response was seen
            var role = false
            getModel().getIOTUserData(it, accountType, anp, lively, roleId, roleType, status, current, size, object : DefaultDialogCallBack<List<Any>>(it, getView()){
            override fun onSuccess(response: List<Any>) {
                if (response.isNotEmpty()) {
                    val gson = Gson()
                    // Elements must be LinkedTreeMap for this cast, which is what Gson gives for
                    // untyped JSON objects.
                    val map = response[0] as LinkedTreeMap<*, *>
                    if (map.size == 2) {
                        getView().refreshRoleInfoList(response.map { gson.fromJson(gson.toJson(it), RoleInfo::class.java) })
                    } else {
                        val userDataList = response.map { gson.fromJson(gson.toJson(it), UserListInfo::class.java) }
                        getView().refreshUserInfoList(userDataList)
                    }
                } else {
                    if (role) {
                        getView().refreshUserInfoList(ArrayList())
                    }
                    role = true
                }
            }

            override fun onError(response: BasicResponse<List<Any>>) {
                if (null != response.message) ToastUtils.showShort(response.message)
            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }


    /**
     * Unlike getUserData, every reply is treated as users, with no check of its shape.
     */
    override fun getUserInfoList(accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?) {
        mView.viewContext?.let { getModel().getUserInfoList(it, accountType, anp, lively, roleId, roleType, status, object : DefaultDialogCallBack<List<Any>>(it, getView()){
            override fun onSuccess(response: List<Any>) {
                val gson = Gson()
                // An empty reply maps to an empty list, which the view gets as a refresh.
                val userDataList = response.map { gson.fromJson(gson.toJson(it), UserListInfo::class.java) }
                getView().refreshUserInfoList(userDataList)
            }

            override fun onError(response: BasicResponse<List<Any>>) {
                if (null != response.message) ToastUtils.showShort(response.message)
            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }

    /**
     * Paged form of getUserInfoList; current and size go to the model unchanged.
     */
    override fun getIOTUserInfoList(accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?, current: Int?, size: Int?) {
        mView.viewContext?.let { getModel().getIOTUserInfoList(it, accountType, anp, lively, roleId, roleType, status, current, size, object : DefaultDialogCallBack<List<Any>>(it, getView()){
            override fun onSuccess(response: List<Any>) {
                val gson = Gson()
                val userDataList = response.map { gson.fromJson(gson.toJson(it), UserListInfo::class.java) }
                getView().refreshUserInfoList(userDataList)
            }

            override fun onError(response: BasicResponse<List<Any>>) {
                if (null != response.message) ToastUtils.showShort(response.message)
            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }

    /**
     * The converted list is not passed to the view, so no refresh happens here.
     */
    override fun getLevelSelectByUserId(excludeUserId: String?, factoryId: String?, isTree: Boolean) {
        mView.viewContext?.let { getModel().getLevelSelectByUserId(it, excludeUserId, factoryId, isTree, object : DefaultDialogCallBack<List<Any>>(it, getView()){
            override fun onSuccess(response: List<Any>) {
                val gson = Gson()
                val userDataList = response.map { gson.fromJson(gson.toJson(it), UserListInfo::class.java) }
            }

            override fun onError(response: BasicResponse<List<Any>>) {
                if (null != response.message) ToastUtils.showShort(response.message)
            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner) }
    }

    /**
     * deleteUser is how the view learns of success; any list refresh is left to the view.
     */
    override fun deleterDealer(roleType: Int?, userId: Int?) {
        mView.viewContext?.let { getModel().deleterDealer(it, roleType, userId, object : DefaultDialogCallBack<Any>(it, getView()) {
            override fun onSuccess(response: Any) {
                // The reply body is not read.
                getView().deleteUser()
            }

            override fun onError(response: BasicResponse<Any>) {
                if (null != response.message) ToastUtils.showShort(response.message)
            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner)}
    }

    /**
     * Changes an account's status and refreshes the user list from the same reply.
     */
    override fun disableDealer(ids: Int?, accountType: Int?, anp: String?, lively: Int?, roleId: Int?, roleType: Int?, status: Int?, accountStatus: Int?) {
        // This callback gets the context alone, not the view, and its success type is the whole
        // BasicResponse, so the list is read from data.
        mView.viewContext?.let { getModel().disableDealer(it, ids, accountType, anp, lively, roleId, roleType, status, accountStatus, object : CustomErrorCallBack<BasicResponse<List<Any>>>(it){
            override fun onSuccess(response: BasicResponse<List<Any>>) {
                Log.e("xxx","xxx")
                val gson = Gson()
                // Each element of data goes through the same JSON round trip into UserListInfo.
                val userDataList = response.data.map { gson.fromJson(gson.toJson(it), UserListInfo::class.java) }
                getView().refreshUserInfoList(userDataList)
            }

            // An empty success leaves the view's list unchanged.
            override fun onSuccessEmpty() {

            }

            override fun onFailure(e: Throwable?, netWork: Boolean) {

            }

        }, getView().lifecycleOwner)
         }
    }
}
