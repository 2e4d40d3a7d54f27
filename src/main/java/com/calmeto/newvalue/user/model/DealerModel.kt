/*
 * Sends the create-dealer screen's two requests through an ApiService built by
 * RxHelper.getApiServer against UrlConstant.isUrl(). Both methods build the service first and then
 * send only when owner is non-null; a null owner sends nothing and never calls back. getDealerList
 * merges the role and level lookups into one callback. createDealer posts a JSON body of the
 * non-null fields.
 */
package com.calmeto.newvalue.user.model

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.newvalue.ApiService
import com.google.gson.Gson
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.Shutil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Requests of the create-dealer screen. Null arguments are left out of the requests.
 */
class DealerModel : IBaseModel {

    /**
     * roleType filters only the role lookup; excludeUserId, factoryId and isTree go only to the
     * level lookup.
     */
    fun getDealerList(
        context: Context, excludeUserId: String?, factoryId: String?, roleType: Int?, isTree: Boolean,
        callBack: DefaultDialogCallBack<MutableList<Any>>?, owner: LifecycleOwner?
    ) {
        // Built on every call before the owner check, so it is created even when nothing is sent.
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            // Both requests go through RxHelper.mergeRequest, so a single callback receives the
            // combined result.
            RxHelper.mergeRequest(
                api.getRoleSelectByUser(linkedMapOf<String, Any>().apply { roleType?.let { put("roleType", it) } }),
                api.getLevelSelectByUserId(linkedMapOf<String, Any>().apply {
                    // Null ids are left out of the query map rather than sent as null.
                    excludeUserId?.let { put("excludeUserId", it) }
                    factoryId?.let { put("factoryId", it) }
                    // Always sent, because isTree is a primitive Boolean.
                    put("isTree", isTree)
                }),
                callBack,
                owner
            )
        }
    }

    /** The password is sent hashed (Shutil.encryptToSHA), as the login sends it. */
    fun createDealer(
        context: Context, accountType: Int?, area: String?, city: String?, country: String?, province: String?,
        userEmail: String?, parentId: Int?, password: String?, userPhone: String?, projectCode: String?, roleId: Int?,
        status: Int?, timeZone: Int?, userBelongHierarchy: Int?, userCompanyName: String?, userName: String?,
        callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?
    ) {
        val api = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        if (owner != null) {
            // Nulls are dropped after the map is built. For example, only userName "a" and a
            // password give a body with just userName and the hashed password. The linked map
            // keeps the keys in the listed order.
            val map = linkedMapOf<String, Any?>(
                "accountType" to accountType, "area" to area, "city" to city, "country" to country, "province" to province,
                "userEmail" to userEmail, "parentId" to parentId, "password" to password?.let { Shutil.encryptToSHA(it) },
                "userPhone" to userPhone, "projectCode" to projectCode, "roleId" to roleId, "status" to status,
                "timeZone" to timeZone, "userBelongHierarchy" to userBelongHierarchy,
                "userCompanyName" to userCompanyName, "userName" to userName
            ).filterValues { it != null }
            // Gson serialises the filtered map, and the body is labelled as JSON encoded in UTF-8.
            val body = Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // callBack may be null, and it is passed through unchanged.
            RxHelper.defaultRequest(api.createDealer(body), callBack, owner)
        }
    }
}
