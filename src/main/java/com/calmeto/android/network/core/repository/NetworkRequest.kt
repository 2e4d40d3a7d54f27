/*
 * Builds JSON request bodies for the login, user, notice, permission and trial-code endpoints and
 * runs each call through a fresh BaseRepository. Every public method puts its inputs in a map,
 * serializes it with the shared Gson instance (through toJson or the body extension), passes it to
 * the matching method on RetrofitClient.instance.service, wraps the response with handleResponse
 * and returns what callRequest yields. No state is kept between calls besides the Gson instance,
 * so the methods need no particular call order.
 */
package com.calmeto.android.network.core.repository

import com.calmeto.android.network.core.RetrofitClient
import com.calmeto.android.network.ext.body
import com.calmeto.android.network.model.BaseModel
import com.google.gson.Gson
import com.selrivia.datalibrary.AccountInfo
import com.selrivia.datalibrary.AndroidSysNoticeInfo
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.LoginIsHasInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.datalibrary.UserMessage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object NetworkRequest {

    /**
     * One Gson instance serves every method here, and Gson is thread-safe, so concurrent suspend
     * calls can share it.
     */
    private val gson = Gson()

    /**
     * Turns any value into a JSON string wrapped as an OkHttp body with a JSON UTF-8 content type.
     * Six methods use this, while the other four pass a pre-serialized string to the body
     * extension instead.
     */
    private fun toJson(content: Any?): RequestBody {
        return gson.toJson(content)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    // 登录（密码）
    suspend fun loginPassword(
        username: String,
        password: String,
        checkCode: String? = null
    ): Result<BaseModel<LoginInfo>> {
        val repository = BaseRepository()
        // The project is fixed to IOT. The map is mutable only so that the optional check code can
        // be added below.
        val params = mutableMapOf(
            "account" to username,
            "password" to password,
            "project" to "IOT"
        )
        // A null check code leaves the key out, so the body holds only account, password and
        // project. An empty string is still sent as checkCode.
        if (checkCode != null) {
            params["checkCode"] = checkCode
        }
        return repository.callRequest {
            // Serialization runs inside the callRequest block, after the map is complete, so the
            // body includes the optional key when it was added.
            val json = toJson(params)
            repository.handleResponse(
                RetrofitClient.instance.service.loginPassword(json)
            )
        }
    }

    suspend fun checkUserDeleteStatus(
        userId: String
    ): Result<BaseModel<Any>> {
        val repository = BaseRepository()
        return repository.callRequest {
            val json = body(
                gson.toJson(
                    mapOf(
                        "userId" to userId
                    )
                )
            )
            repository.handleResponse(
                RetrofitClient.instance.service.checkUserDeleteStatus(json)
            )
        }
    }

    // 获取用户信息
    suspend fun getUserMessage(): Result<BaseModel<UserMessage>> {
        val repository = BaseRepository()
        return repository.callRequest {
            val json = body(
                gson.toJson(
                    mapOf(
                        "project" to "IOT"
                    )
                )
            )
            repository.handleResponse(
                RetrofitClient.instance.service.getUserMessage(json)
            )
        }
    }

    suspend fun uploadDeviceToken(userId: String, deviceToken: String): Result<BaseModel<Boolean>> {
        val repository = BaseRepository()
        return repository.callRequest {
            val json = toJson(
                mapOf(
                    "userId" to userId,
                    "deviceToken" to deviceToken
                )
            )
            repository.handleResponse(
                RetrofitClient.instance.service.uploadDeviceToken(json)
            )
        }
    }

    suspend fun getAnnouncement(): Result<BaseModel<AndroidSysNoticeInfo>> {
        val repository = BaseRepository()
        return repository.callRequest {
            val json = toJson(
                mapOf(
                    "projectCode" to "IOT"
                )
            )
            repository.handleResponse(
                RetrofitClient.instance.service.getAndroidAnnouncement(json)
            )
        }
    }

    suspend fun checkUserGroup(userId: String): Result<BaseModel<LoginIsHasInfo>> {
        val repository = BaseRepository()
        return repository.callRequest {
            val json = toJson(
                mapOf(
                    "userId" to userId
                )
            )
            repository.handleResponse(
                RetrofitClient.instance.service.checkUserGroup(json)
            )
        }
    }


    //尝试获取版块id
    suspend fun requestParentId(): Result<BaseModel<List<GetParentId>>> {
        val repository = BaseRepository()
        return repository.callRequest {
            // Every filter is a constant. Kotlin's mapOf keeps insertion order, so Gson writes
            // {"businessId":0,"isShow":true,"itemStatus":0,"itemType":0,"parentId":0}, with
            // numbers and booleans as JSON literals rather than strings.
            val json = body(
                gson.toJson(
                    mapOf(
                        "businessId" to 0,
                        "isShow" to true,
                        "itemStatus" to 0,
                        "itemType" to 0,
                        "parentId" to 0
                    )
                )
            )
            repository.handleResponse(
                RetrofitClient.instance.service.getParentId(json)
            )
        }
    }

    //获取用户权限
    suspend fun requestUserPermission(userId: String): Result<BaseModel<List<PermissionInfo>>> {
        val repository = BaseRepository()
        return repository.callRequest {
            // The project goes under projectCode here, as in getAnnouncement, while the login and
            // user-message bodies use the key project.
            val json = body(
                gson.toJson(
                    mapOf(
                        "userId" to userId,
                        "projectCode" to "IOT"
                    )
                )
            )
            repository.handleResponse(
                RetrofitClient.instance.service.getUserPermission(json)
            )
        }
    }

    //试用码登录
    suspend fun trialCodeLogin(code: String): Result<BaseModel<Any>> {
        val repository = BaseRepository()
        return repository.callRequest {
            // The phone number is read from GlobalCacheManager.mPN when the block runs rather than
            // taken as a parameter. It therefore has to be stored there before this call, and the
            // code argument is the only caller-supplied value.
            val json = toJson(
                mapOf(
                    "code" to code,
                    "phoneNo" to GlobalCacheManager.mPN
                )
            )
            repository.handleResponse(
                RetrofitClient.instance.service.trialCodeLogin(json)
            )
        }
    }

    //通过PN获取用户账号
    suspend fun getUserAccountByPN(pn: String): Result<BaseModel<AccountInfo>> {
        val repository = BaseRepository()
        return repository.callRequest {
            // The single pn string is sent under the key parmList as a JSON string, not as an
            // array, even though the key name suggests a list.
            val json = toJson(
                mapOf(
                    "parmList" to pn
                )
            )
            repository.handleResponse(
                RetrofitClient.instance.service.getUserAccountByPN(json)
            )
        }
    }
}
