/*
 * Builds and sends the requests of the user details screens. Each public method gets the
 * ApiService from RxHelper and turns its arguments into either a query map or a JSON body. It then
 * passes the resulting Observable, with the callback and owner, to RxHelper. Both helpers drop
 * null entries, so a null id is left out of the request instead of being sent as null. The two
 * count methods use RxHelper.mergeRequest, and the rest use defaultRequest. No state is kept
 * between calls, and every method builds its own service instance.
 */
package com.calmeto.newvalue.user.model

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.newvalue.ApiService
import com.google.gson.Gson
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.Shutil
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Requests about one user of the user lists, handed to RxHelper with the caller's callback and
 * lifecycle owner (nothing is sent without an owner). Null arguments are left out.
 */
class DetailModel : IBaseModel {

    /**
     * A service is asked for on every call, with whatever base URL UrlConstant.isUrl() returns at
     * that moment.
     */
    private fun api(context: Context) = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)

    /**
     * Nulls are filtered before Gson serializes the map, so mapOf("userId" to null) becomes {}
     * rather than {"userId":null}. The keys keep the order of the map passed in.
     */
    private fun json(map: Map<String, Any?>): RequestBody =
        Gson().toJson(map.filterValues { it != null }).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /**
     * Keeps the pairs in the order given and skips any with a null value: query("userId" to 5,
     * "userName" to null) yields {userId=5}.
     */
    private fun query(vararg pairs: Pair<String, Any?>): Map<String, Any> =
        linkedMapOf<String, Any>().apply { pairs.forEach { (k, v) -> if (v != null) put(k, v) } }

    fun directLogin(context: Context, userId: Int?, userName: String?, callBack: DefaultDialogCallBack<LoginInfo>?, owner: LifecycleOwner?) {
        val api = api(context)
        // userId and userName travel as query parameters, not as a body, and a null userName is
        // simply omitted.
        if (owner != null) RxHelper.defaultRequest(api.directLogin(query("userId" to userId, "userName" to userName)), callBack, owner)
    }

    fun checkUserDeleteStatus(context: Context, userId: Int?, callBack: DefaultDialogCallBack<CheckUserDeleteStatus>?, owner: LifecycleOwner?) {
        val api = api(context)
        if (owner != null) RxHelper.defaultRequest(api.checkUserDeleteStatus(json(mapOf("userId" to userId))), callBack, owner)
    }

    fun getUserMessage(context: Context, callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?) {
        val api = api(context)
        if (owner != null) RxHelper.defaultRequest(api.getUserMessage(json(mapOf("project" to "IOT"))), callBack, owner)
    }

    fun getIsHasItem(context: Context, userId: Int?, callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?) {
        val api = api(context)
        if (owner != null) RxHelper.defaultRequest(api.isHasItem(query("userId" to userId)), callBack, owner)
    }

    fun requestProject(context: Context, callBack: DefaultDialogCallBack<List<GetParentId>>?, owner: LifecycleOwner?) {
        val api = api(context)
        if (owner != null) {
            // The body is built only from literals, so it is the same whatever the caller passes.
            val body = json(linkedMapOf("businessId" to 0, "isShow" to true, "itemStatus" to 0, "itemType" to 0, "parentId" to 0))
            RxHelper.defaultRequest(api.requestProject(body), callBack, owner)
        }
    }

    fun iotPermission(context: Context, userId: Int?, callBack: DefaultDialogCallBack<ArrayList<PermissionInfo>>?, owner: LifecycleOwner?) {
        val api = api(context)
        // projectCode is fixed to IOT, and with a null userId the body is just
        // {"projectCode":"IOT"}.
        if (owner != null) RxHelper.defaultRequest(api.getPermission(json(linkedMapOf("projectCode" to "IOT", "userId" to userId))), callBack, owner)
    }

    /** A dealer's three counts (projects, devices, dataloggers) and a page of its dataloggers, into one callback. */
    fun getDealerAllNumberAndCollectorsList(
        context: Context, userId: Int?, page: Int, pageSize: Int, search: String?, status: Int?, typeCode: String?,
        load: Int?, netWorkTransmission: String?, pid: String?, callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?
    ) {
        val api = api(context)
        if (owner != null) {
            // One query map is shared by the three count requests and reused as the base of the
            // list filter below.
            val user = query("userId" to userId)
            // Observable.merge emits each source's answer as it arrives. The project and device
            // counts therefore come in no fixed order, and neither do the datalogger count and the
            // list page.
            RxHelper.mergeRequest(
                Observable.merge(api.getDealerProjectNumber(user), api.getDeviceNumber(user)),
                Observable.merge(
                    api.getCollectorNumber(user),
                    api.getCollectorsList(page, pageSize, query("userId" to userId, "search" to search, "status" to status,
                        "typeCode" to typeCode, "load" to load, "netWorkTransmission" to netWorkTransmission, "pid" to pid))
                ),
                callBack, owner
            )
        }
    }

    /** An owner's two counts (projects, devices), into one callback. */
    fun getOwnerAllNumber(context: Context, userId: Int?, callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?) {
        val api = api(context)
        if (owner != null) {
            val user = query("userId" to userId)
            // Two separate Observables with no merge. OwnerAllNumberCallBack collects the answers
            // until it holds two.
            RxHelper.mergeRequest(api.getOwnerProjectNumber(user), api.getDeviceNumber(user), callBack, owner)
        }
    }

    fun getOperationLogs(
        context: Context, current: Int, dateTime: String?, operationType: Int?, search: String?, size: Int, i18n: String,
        userId: Int?, callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?
    ) {
        val api = api(context)
        if (owner != null) {
            // current, size and i18n are non-null, so they are always in the body. dateTime,
            // operationType, search and userId appear only when given.
            val body = json(linkedMapOf("current" to current, "dateTime" to dateTime, "operationType" to operationType,
                "search" to search, "size" to size, "i18n" to i18n, "userId" to userId))
            RxHelper.defaultRequest(api.getOperationLogs(body), callBack, owner)
        }
    }

    /** The password is sent hashed (Shutil.encryptToSHA), as the login sends it. */
    fun ResetPassWord(context: Context, userId: Int?, pwd: String?, callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?) {
        val api = api(context)
        if (owner != null) {
            // A null pwd leaves the password key out entirely instead of hashing anything.
            val body = json(linkedMapOf("userId" to userId, "password" to pwd?.let { Shutil.encryptToSHA(it) }))
            RxHelper.defaultRequest(api.resetPWD(body), callBack, owner)
        }
    }

    fun deleterDealer(context: Context, roleType: Int?, userId: Int?, callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?) {
        val api = api(context)
        // roleType and userId go as query parameters. UserDetailsActivity passes roleType 2.
        if (owner != null) RxHelper.defaultRequest(api.deleterDealer(query("roleType" to roleType, "userId" to userId)), callBack, owner)
    }

    fun updateDISRole(context: Context, roleId: Int?, userId: Int?, callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?) {
        val api = api(context)
        if (owner != null) RxHelper.defaultRequest(api.updateDISRole(query("roleId" to roleId, "userId" to userId)), callBack, owner)
    }

    fun orderAssignPNtoDid(
        context: Context, did: Int?, pn: String?, pns: MutableList<String>?, importKey: String?, omsOrderCode: String?,
        factoryId: Int?, userBelongHierarchy: Int?, toCheck: Boolean?, allAssign: Boolean,
        callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?
    ) {
        val api = api(context)
        if (owner != null) {
            // allAssign is the only non-nullable field, so it is always present. pns, when given,
            // is serialized by Gson as a JSON array.
            val body = json(linkedMapOf("did" to did, "pn" to pn, "pns" to pns, "importKey" to importKey,
                "omsOrderCode" to omsOrderCode, "factoryId" to factoryId, "userBelongHierarchy" to userBelongHierarchy,
                "toCheck" to toCheck, "allAssign" to allAssign))
            RxHelper.defaultRequest(api.orderAssignPNtoDid(body), callBack, owner)
        }
    }
}
