/*
 * Builds and sends the user-management network requests. Each method gets an ApiService from
 * RxHelper.getApiServer and builds parameters from its nullable arguments. It then passes the call
 * to RxHelper along with the caller's callback and LifecycleOwner. Parameters go either as a map
 * passed straight to the ApiService method, or as a Gson-serialized JSON RequestBody. Null
 * arguments are left out rather than sent as null. Two list methods pair a role query with a user
 * list query through mergeRequest, and disableDealer chains a user list reload after the disable
 * call through flatMapRequest.
 */
package com.calmeto.newvalue.user.model

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.annotation.ConverterFormat
import com.calmeto.android.network.annotation.ResponseConverter
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.user.bean.IOTUserList
import com.calmeto.newvalue.user.contact.UserContact
import com.google.gson.Gson
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.frame10.constants.UrlConstant

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Has no fields, so no state carries between calls, and every method builds its own API instance
 * and parameter map.
 */
class UserModel : UserContact.UserModel, IBaseModel {

    override fun directLogin(
        context: Context,
        userId: Int?,
        userName: String?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        // The API is obtained before the owner check, but when owner is null the method returns
        // without sending anything and never calls callBack itself.
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            // linkedMapOf keeps insertion order, so parameters are handed on in the order added,
            // here userId before userName.
            val map = linkedMapOf<String, Any>()
            // A null userId leaves the key out entirely, since the map's value type is the
            // non-null Any.
            userId?.let { map["userId"] = it }
            userName?.let { map["userName"] = it }
            RxHelper.defaultRequest(api.directLogin(map), callBack, owner)
        }
    }

    override fun checkUserDeleteStatus(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<CheckUserDeleteStatus>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            val map = linkedMapOf<String, Any>()
            userId?.let { map["userId"] = it }
            // Unlike directLogin, the map is serialized to JSON and sent as a body: userId = 42
            // gives {"userId":42}, while a null userId gives {}.
            val toJson = Gson().toJson(map)
            val body: RequestBody = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RxHelper.defaultRequest(api.checkUserDeleteStatus(body), callBack, owner)
        }
    }

    override fun getUserMessage(
        context: Context,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            val map = linkedMapOf<String, Any>()
            // The project value is fixed, so every call sends the same body, {"project":"IOT"}.
            map["project"] = "IOT"
            val toJson = Gson().toJson(map)
            val body: RequestBody = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RxHelper.defaultRequest(api.getUserMessage(body), callBack, owner)
        }
    }

    override fun getIsHasItem(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            val map = linkedMapOf<String, Any>()
            userId?.let { map["userId"] = it }
            // Like directLogin, the map goes to isHasItem as is, without JSON serialization; this
            // method's callback parameter is non-null.
            RxHelper.defaultRequest(api.isHasItem(map), callBack, owner)
        }
    }

    override fun requestProject(
        context: Context,
        callBack: DefaultDialogCallBack<List<GetParentId>>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            val map = linkedMapOf<String, Any>()
            // Every filter here is fixed, so the body is always
            // {"businessId":0,"isShow":true,"itemStatus":0,"itemType":0,"parentId":0}, in that
            // insertion order.
            map.putAll(
                arrayListOf(
                    "businessId" to 0,
                    "isShow" to true,
                    "itemStatus" to 0,
                    "itemType" to 0,
                    "parentId" to 0
                )
            )
            val toJson = Gson().toJson(map)
            val body: RequestBody = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RxHelper.defaultRequest(api.requestProject(body), callBack, owner)
        }
    }

    override fun iotPermission(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            val map = linkedMapOf<String, Any>()
            // projectCode is put first, so with userId = 7 the body is
            // {"projectCode":"IOT","userId":7}; with null userId only projectCode is sent.
            map["projectCode"] = "IOT"
            userId?.let { map["userId"] = it }
            val toJson = Gson().toJson(map)
            val body: RequestBody = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RxHelper.defaultRequest(api.getPermission(body), callBack, owner)
        }
    }

    /**
     * Sends a role lookup and a user list query together through mergeRequest to one callback
     * typed List<Any>. roleType is the only argument placed in both maps.
     */
    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getUserData(
        context: Context,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        callBack: DefaultDialogCallBack<List<Any>>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            RxHelper.mergeRequest(
                api.getRoleSelectByUser(linkedMapOf<String, Any>().apply {
                    roleType?.let { put("roleType", it) }
                }),
                api.getUserInfoList(linkedMapOf<String, Any>().apply {
                    accountType?.let { put("accountType", it) }
                    anp?.let { put("anp", it) }
                    lively?.let { put("lively", it) }
                    roleId?.let { put("roleId", it) }
                    roleType?.let { put("roleType", it) }
                    // A status of -1 means no status filter: status = -1 leaves the key out, while
                    // status = 2 sends "status":2; 0 is sent as given.
                    status?.let { if (it != -1) put("status", it) }
                }),
                callBack,
                owner
            )
        }

    }

    /**
     * Same pair of requests as getUserData, but current and size are added only to the user list
     * query, never to the role query.
     */
    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getIOTUserData(
        context: Context,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        current: Int?,
        size: Int?,
        callBack: DefaultDialogCallBack<List<Any>>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            RxHelper.mergeRequest(
                api.getRoleSelectByUser(linkedMapOf<String, Any>().apply {
                    roleType?.let { put("roleType", it) }
                }),
                api.getUserInfoList(linkedMapOf<String, Any>().apply {
                    accountType?.let { put("accountType", it) }
                    anp?.let { put("anp", it) }
                    lively?.let { put("lively", it) }
                    roleId?.let { put("roleId", it) }
                    roleType?.let { put("roleType", it) }
                    status?.let { if (it != -1) put("status", it) }
                    // Paging keys are independent: current = 1 with a null size sends only
                    // "current":1.
                    current?.let { put("current", it) }
                    size?.let { put("size", it) }
                }),
                callBack,
                owner
            )
        }

    }

    /**
     * Single-request form of getUserData, querying only the user list with the same filter rules,
     * including dropping status -1.
     */
    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getUserInfoList(
        context: Context,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        callBack: DefaultDialogCallBack<List<Any>>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            RxHelper.defaultRequest(
                api.getUserInfoList(linkedMapOf<String, Any>().apply {
                    accountType?.let { put("accountType", it) }
                    anp?.let { put("anp", it) }
                    lively?.let { put("lively", it) }
                    roleId?.let { put("roleId", it) }
                    roleType?.let { put("roleType", it) }
                    status?.let { if (it != -1) put("status", it) }
                }),
                callBack,
                owner
            )
        }

    }

    /**
     * Targets getIOTUserInfoList rather than getUserInfoList, with the paging keys of
     * getIOTUserData and no ResponseConverter annotation.
     */
    override fun getIOTUserInfoList(
        context: Context,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        current: Int?,
        size: Int?,
        callBack: DefaultDialogCallBack<List<Any>>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            RxHelper.defaultRequest(
                api.getIOTUserInfoList(linkedMapOf<String, Any>().apply {
                    accountType?.let { put("accountType", it) }
                    anp?.let { put("anp", it) }
                    lively?.let { put("lively", it) }
                    roleId?.let { put("roleId", it) }
                    roleType?.let { put("roleType", it) }
                    status?.let { if (it != -1) put("status", it) }
                    current?.let { put("current", it) }
                    size?.let { put("size", it) }
                }),
                callBack,
                owner
            )
        }

    }

    override fun getLevelSelectByUserId(
        context: Context,
        excludeUserId: String?,
        factoryId: String?,
        isTree: Boolean,
        callBack: DefaultDialogCallBack<List<Any>>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            RxHelper.defaultRequest(
                api.getLevelSelectByUserId(linkedMapOf<String, Any>().apply {
                    excludeUserId?.let { put("excludeUserId", it) }
                    factoryId?.let { put("factoryId", it) }
                    // isTree is a non-null Boolean, so it is always sent, while the two string ids
                    // appear only when non-null.
                    put("isTree", isTree)
                }),
                callBack,
                owner
            )
        }

    }

    override fun deleterDealer(
        context: Context,
        roleType: Int?,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            // Both keys are optional, so with both arguments null, deleterDealer receives an empty
            // map.
            RxHelper.defaultRequest(
                api.deleterDealer(linkedMapOf<String, Any>().apply {
                    roleType?.let { put("roleType", it) }
                    userId?.let { put("userId", it) }
                }),
                callBack,
                owner
            )
        }

    }

    /**
     * Two status values serve different requests: status goes into the disable body, while
     * accountStatus filters the user list reload.
     */
    override fun disableDealer(
        context: Context,
        ids: Int?,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        accountStatus: Int?,
        callBack: CustomErrorCallBack<BasicResponse<List<Any>>>?,
        owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            val map = linkedMapOf<String, Any>()
            // The single id is wrapped in a one-element list, so ids = 5 serializes as
            // {"ids":[5]}; a null id leaves out the ids key.
            ids?.let { id ->
                map["ids"] = ArrayList<Int>().apply {
                    this.add(id)
                }
            }
            // Unlike the list queries, status is not filtered here, so -1 or 0 goes into the
            // disable body as given.
            status?.let { map["status"] = it }
            val toJson = Gson().toJson(map)
            val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // After disabling, reload the user list with the current filters
            RxHelper.flatMapRequest(
                api.disableDealer(body),
                {
                    // The reload map is built inside the lambda given to flatMapRequest, from the
                    // same filter arguments the caller passed in.
                    api.getUserInfoList(linkedMapOf<String, Any>().apply {
                        accountType?.let { put("accountType", it) }
                        anp?.let { put("anp", it) }
                        lively?.let { put("lively", it) }
                        roleId?.let { put("roleId", it) }
                        roleType?.let { put("roleType", it) }
                        // Here 0 rather than -1 means no filter: accountStatus = 0 leaves out
                        // "status", while accountStatus = 1 sends "status":1. The disable call's
                        // own status argument is not used in the reload.
                        accountStatus?.let { if (it != 0) put("status", it) }
                    })
                },
                callBack,
                owner
            )
        }

    }

}
