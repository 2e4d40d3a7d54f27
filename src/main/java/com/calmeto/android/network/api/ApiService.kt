/*
 * Declares the Retrofit endpoints for login, user, permission, device-token, group and notice
 * calls. Each is a suspend function that returns the decoded body wrapped in BaseModel. POST calls
 * take a ready-built RequestBody, and GET calls take a string query map. Paths resolve against the
 * base URL that Retrofit is built with.
 */
package com.calmeto.android.network.api

import com.calmeto.android.network.model.BaseModel
import com.selrivia.datalibrary.AccountInfo
import com.selrivia.datalibrary.AndroidSysNoticeInfo
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.LoginIsHasInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.datalibrary.UserMessage
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    @POST("ppr/app/login/pub/login")
    suspend fun loginScope(@Body body: RequestBody): BaseModel<LoginInfo>

    @POST("dgm/api/dgm/itemgroupeybond/lists")
    suspend fun getParentId(@Body body: RequestBody): BaseModel<List<GetParentId>>

    @GET("cps/api/iot/app/iotappdeviceinfo/auth/deleteDevice")
    suspend fun deleteDeviceToken(@QueryMap map: Map<String, String>): BaseModel<Boolean>

    /**
     * There is no fixed path, so the full URL comes from each call; an absolute URL here replaces
     * the base URL, which lets this call reach a different host.
     */
    @POST
    suspend fun trialCodeLogin(
        @Url url: String,
        @QueryMap map: Map<String, String>
    ): BaseModel<Any>

    /**
     * The leading slash makes this path resolve from the base URL's host root, while the other
     * paths resolve relative to the base URL.
     */
    @POST("/ppr/app/login/auth/userMessage")
    suspend fun getUserMessage(@Body body: RequestBody): BaseModel<UserMessage>

    @GET("ppr/app/iotSysUser/pub/getUserAccountByPN")
    suspend fun getUserAccountByPN(@QueryMap map: Map<String, String>): BaseModel<AccountInfo>

    /**
     * 上传设备token
     */
    @POST("cps/api/iot/app/iotappdeviceinfo/auth/save")
    suspend fun uploadDeviceToken(@Body body: RequestBody): BaseModel<Boolean>

    /**
     * 检查用户是否删除
     */
    @POST("ppr/app/iotSysUser/checkUserDeleteStatus")
    suspend fun checkUserDeleteStatus(@Body body: RequestBody): BaseModel<Any>

    /**
     * 获取用户权限
     */
    @POST("ppr/app/api/iotPermission")
    suspend fun getUserPermission(
        @Body body: RequestBody
    ): BaseModel<List<PermissionInfo>>

    /**
     * 获取system notice
     */

    @GET("cps/api/iot/app/iotappsysnotice/auth/info/newAndroidSysNotice")
    suspend fun newAndroidSysNotice(
        @QueryMap map: Map<String, String>
    ): BaseModel<AndroidSysNoticeInfo>

    /**
     * 获取用户分组信息
     */

    @GET("dgm/api/dgm/app/itemseybond/auth/isHasItem")
    suspend fun getUserGroupInfo(
        @QueryMap map: Map<String, String>
    ): BaseModel<LoginIsHasInfo>

}
