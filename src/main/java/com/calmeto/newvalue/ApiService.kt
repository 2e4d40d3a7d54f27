/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, and each method returns an
 * RxJava 3 Observable of the decoded reply. POST and PUT calls send a RequestBody that the caller
 * builds. GET calls spread a key-value map into the query string, and some of them also take
 * explicit page and pageSize parameters. Most replies are decoded into BasicResponse wrapping a
 * typed bean, a list or Any, while a few are decoded into BaseInfo or into a bare Map that callers
 * read by key. @JvmSuppressWildcards stops Kotlin from compiling Map<String, Any> into a wildcard
 * type, which Retrofit would reject.
 */
package com.calmeto.newvalue

import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogs
import com.calmeto.newvalue.user.bean.IOTUserList
import com.selrivia.datalibrary.AlarmInfo
import com.selrivia.datalibrary.BaseInfo
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.LoginVo
import com.selrivia.datalibrary.PermissionInfo

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation from these annotations. The paths have no leading slash, so
 * each one is resolved relative to the Retrofit base URL. Every call returns an Observable that
 * sends its request only when subscribed, and it sends a new request for each subscription.
 */
interface ApiService {
    /**
     * Retrofit passes the body through unchanged, so its media type and encoding are whatever the
     * caller gave the RequestBody.
     */
    @POST("ppr/app/login/pub/login")
    fun login(@Body requestBody: RequestBody): Observable<BasicResponse<LoginVo>>

    @POST("ppr/app/api/iotPermission")
    fun getPermission(@Body requestBody: RequestBody): Observable<BasicResponse<ArrayList<PermissionInfo>>>

    @POST("dgm/api/dgm/itemgroupeybond/lists")
    fun requestProject(@Body requestBody: RequestBody): Observable<BasicResponse<List<GetParentId>>>

    @POST("auth/app/importOnePNtoDid")
    fun importOnePNtoDid(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    @POST("ppr/app/iotSysUser/checkUserDeleteStatus")
    fun checkUserDeleteStatus(@Body requestBody: RequestBody): Observable<BasicResponse<CheckUserDeleteStatus>>

    @POST("ppr/app/iotSysUser/auth/resetPWD")
    fun resetPWD(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    @POST("ppr/app/iotSysUser/auth/disable")
    fun disableDealer(@Body requestBody: RequestBody): Observable<BasicResponse<List<Any>>>

    /**
     * This delete is a GET. Every map entry becomes a query parameter, sent as the value's string
     * form.
     */
    @GET("ppr/app/iotSysUser/auth/deleteUser")
    @JvmSuppressWildcards
    fun deleterDealer(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @POST("ppr/app/iotSysUser/auth/createDIS")
    fun createDealer(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    @GET("ppr/app/iotfactoryuserrole/auth/updateDISRole")
    @JvmSuppressWildcards
    fun updateDISRole(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    /**
     * page and pageSize are added to the query before the map's entries, so a map that also holds
     * a page key sends both values. The reply is decoded as an untyped Map, so callers pull the
     * list and totals out by key.
     */
    @GET("dev/api/auth/app/dev/listTDeviceInfo")
    @JvmSuppressWildcards
    fun getDeviceList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @QueryMap params: Map<String, Any>
    ): Observable<Map<String, Any>>

    @PUT("dev/api/auth/app/dev/DeviceArtificialInfo")
    fun deviceArtificialInfo(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    @GET("dev/api/auth/app/dev/deviceStatusInfo")
    @JvmSuppressWildcards
    fun getDeviceStatusInfoPPrBody(@QueryMap params: Map<String, Any>): Observable<Map<String, Any>>

    @POST("dev/api/auth/app/dev/tDeviceInfo")
    @JvmSuppressWildcards
    fun deleteDeviceInfoPPrBody(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    /**
     * Unlike the two warning lists that follow, this list decodes its items straight into
     * AlarmInfo.
     */
    @GET("alm/api/auth/app/device/strategyWarnings")
    @JvmSuppressWildcards
    fun getDeviceWarningsList(@QueryMap params: Map<String, Any>): Observable<BaseInfo<AlarmInfo>>

    @GET("alm/api/auth/app/usr/warnings")
    @JvmSuppressWildcards
    fun getDevicesWarningsList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @QueryMap params: Map<String, Any>
    ): Observable<BaseInfo<Any>>

    @GET("alm/api/auth/app/usr/strategyWarnings")
    @JvmSuppressWildcards
    fun getStrategyWarningsList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @QueryMap params: Map<String, Any>
    ): Observable<BaseInfo<Any>>

    /**
     * This is a PUT with a body, but the reply is a bare Map rather than a BasicResponse, so
     * callers read the status fields by key.
     */
    @PUT("alm/api/auth/app/device/ignoreWarnings")
    fun ignoreWarningsInfoPPrBody(@Body requestBody: RequestBody): Observable<Map<String, Any>>

    /**
     * This count query and the ones after it decode data as Any, so callers must cast or convert
     * the value themselves.
     */
    @GET("dev/api/auth/app/dev/getDeviceTotalStastics")
    @JvmSuppressWildcards
    fun getDeviceNumber(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @GET("ppr/auth/valueCloud/app/userCount")
    @JvmSuppressWildcards
    fun getUserNumber(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @GET("css/api/auth/app/collector/commonGetCollectorCount")
    @JvmSuppressWildcards
    fun getCollectorNumber(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @GET("dgm/api/dgm/app/itemseybond/auth/isHasItem")
    @JvmSuppressWildcards
    fun isHasItem(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @GET("dgm/api/dgm/app/itemseybond/auth/factoryOrDis/getItemCount")
    @JvmSuppressWildcards
    fun getDealerProjectNumber(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @GET("dgm/api/dgm/app/itemseybond/auth/getItemsCountByCurrentUid")
    @JvmSuppressWildcards
    fun getOwnerProjectNumber(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @GET("ppr/app/iotSysUser/deviceOrCompany/getLevelSelectByUserIdApp")
    @JvmSuppressWildcards
    fun getLevelSelectByUserId(@QueryMap params: Map<String, Any>): Observable<BasicResponse<List<Any>>>

    @GET("ppr/app/iotSysUser/deviceOrCompany/userInfo")
    @JvmSuppressWildcards
    fun getUserInfoList(@QueryMap params: Map<String, Any>): Observable<BasicResponse<List<Any>>>

    @GET("ppr/auth/valueCloud/app/deviceOrCompany/userInfo")
    @JvmSuppressWildcards
    fun getIOTUserInfoList(@QueryMap params: Map<String, Any>): Observable<BasicResponse<IOTUserList>>


    /**
     * This is one of the few GET queries whose data is decoded into a concrete bean,
     * BmsDeviceStatus.
     */
    @GET("ppe/api/auth/app/queryBmsCapacitanceInfo")
    @JvmSuppressWildcards
    fun queryBmsCapacitanceInfo(@QueryMap params: Map<String, Any>): Observable<BasicResponse<BmsDeviceStatus>>

    @GET("ppr/auth/valueCloud/ppr/dis/getInfo")
    @JvmSuppressWildcards
    fun getUserDetail(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @GET("log/api/app/log/facDeviceLog/auth/pagesToQuery")
    @JvmSuppressWildcards
    fun getDeviceLogs(@QueryMap params: Map<String, Any>): Observable<BasicResponse<DeviceLogs>>

    /**
     * The command goes out as a GET, with all its parameters carried in the query string.
     */
    @GET("ppe/api/auth/web/sendCmd")
    @JvmSuppressWildcards
    fun sendDeviceCmd(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @GET("dcc/api/auth/tcpPool/verified/pn/log")
    @JvmSuppressWildcards
    fun getDeviceCmdLog(@QueryMap params: Map<String, Any>): Observable<BasicResponse<Any>>

    @POST("ppr/app/login/auth/userMessage")
    fun getUserMessage(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    @POST("log/api/app/log/operationlog/listSpecifyUser")
    fun getOperationLogs(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    @GET("css/api/auth/app/collectors")
    @JvmSuppressWildcards
    fun getCollectorsList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @QueryMap params: Map<String, Any>
    ): Observable<BasicResponse<Any>>

    @GET("ppr/app/iotSysUser/getRoleSelectByUser")
    @JvmSuppressWildcards
    fun getRoleSelectByUser(@QueryMap params: Map<String, Any>): Observable<BasicResponse<List<Any>>>

    @POST("css/api/auth/app/orderAssignPNtoDid")
    fun orderAssignPNtoDid(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    /**
     * The reply decodes into LoginInfo, a different bean from the LoginVo that login returns.
     */
    @GET("ppr/app/login/loginToManagerToCreateUser")
    @JvmSuppressWildcards
    fun directLogin(@QueryMap params: Map<String, Any>): Observable<BasicResponse<LoginInfo>>

}
