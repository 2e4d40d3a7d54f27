/*
 * Provides one lazily created client for the login's suspend requests. A single OkHttp client is
 * shared, with 15-second connect, write and read timeouts and a reporting interceptor. The service
 * getter rebuilds the Retrofit service only when the base URL from UrlConstant.isUrl() differs
 * from the one it last used, so a changed server takes effect on the next call while repeated
 * calls reuse one service. Bodies are parsed with Gson into BaseModel envelopes.
 */
package com.calmeto.android.network.core

import com.calmeto.android.network.acr.ACRSource
import com.calmeto.android.network.interceptor.ReportingInterceptor
import com.calmeto.android.network.model.BaseModel
import com.selrivia.datalibrary.AccountInfo
import com.selrivia.datalibrary.AndroidSysNoticeInfo
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.LoginIsHasInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.datalibrary.UserMessage
import com.selrivia.frame10.constants.UrlConstant
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * The coroutine HTTP stack of the login: `RetrofitClient.instance.service` is the service on the
 * current base URL (UrlConstant.isUrl(), the one the Java stack uses).
 */
class RetrofitClient private constructor() {

    /**
     * Built once per instance and passed to every rebuilt service, so the interceptor and
     * connection settings survive a base-URL change.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(ReportingInterceptor(ACRSource.COROUTINE))
        .build()

    private var baseUrl: String? = null
    private var current: Service? = null

    val service: Service
        /**
         * Synchronized so that concurrent callers during a URL change build one service, and
         * baseUrl and current are updated together. Example: the first call on URL A builds and
         * stores a service for A; later calls still on A return that same object; once isUrl()
         * returns B, the next call builds a new service for B.
         */
        @Synchronized get() {
            val url = UrlConstant.isUrl()
            if (current == null || url != baseUrl) {
                current = Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Service::class.java)
                baseUrl = url
            }
            return current!!
        }

    /**
     * The login's endpoints, each with a JSON body.
     */
    interface Service {
        @POST("ppr/app/login/pub/login")
        suspend fun loginPassword(@Body body: RequestBody): BaseModel<LoginInfo>

        @POST("ppr/app/iotSysUser/checkUserDeleteStatus")
        suspend fun checkUserDeleteStatus(@Body body: RequestBody): BaseModel<Any>

        @POST("ppr/app/login/auth/userMessage")
        suspend fun getUserMessage(@Body body: RequestBody): BaseModel<UserMessage>

        @POST("cps/api/iot/app/iotappdeviceinfo/auth/save")
        suspend fun uploadDeviceToken(@Body body: RequestBody): BaseModel<Boolean>

        @POST("cps/api/iot/app/iotappsysnotice/auth/info/newAndroidSysNotice")
        suspend fun getAndroidAnnouncement(@Body body: RequestBody): BaseModel<AndroidSysNoticeInfo>

        @POST("dgm/api/dgm/app/itemseybond/auth/isHasItem")
        suspend fun checkUserGroup(@Body body: RequestBody): BaseModel<LoginIsHasInfo>

        @POST("dgm/api/dgm/itemgroupeybond/lists")
        suspend fun getParentId(@Body body: RequestBody): BaseModel<List<GetParentId>>

        @POST("ppr/app/api/iotPermission")
        suspend fun getUserPermission(@Body body: RequestBody): BaseModel<List<PermissionInfo>>

        @POST("ppr/app/login/pub/trialCodeLogin")
        suspend fun trialCodeLogin(@Body body: RequestBody): BaseModel<Any>

        @POST("ppr/app/iotSysUser/pub/getUserAccountByPN")
        suspend fun getUserAccountByPN(@Body body: RequestBody): BaseModel<AccountInfo>
    }

    companion object {
        /**
         * Created on first access; the lazy delegate's default mode makes that first creation
         * thread-safe.
         */
        val instance: RetrofitClient by lazy { RetrofitClient() }
    }
}
