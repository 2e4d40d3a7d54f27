// Observable: io.reactivex.rxjava3.core.Observable (RxJava 3; Retrofit adapter-rxjava3, as NetManager uses).
package com.selrivia.frame10.frame;

import com.selrivia.datalibrary.AbleDownLoadInfo;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.AccountInfo;
import com.selrivia.datalibrary.AddColoterInfo;
import com.selrivia.datalibrary.AddDeviceInfo;
import com.selrivia.datalibrary.AlarmDetailsInfo;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AllDeviceTypeInfo;
import com.selrivia.datalibrary.AndroidAdvertisingPublishInfo;
import com.selrivia.datalibrary.AndroidSysNoticeInfo;
import com.selrivia.datalibrary.BaseCityInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CheckUserDeleteStatus;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.CtrlDeviceInfo;
import com.selrivia.datalibrary.DataDetailedInfo;
import com.selrivia.datalibrary.DayEconomizeSumInfo;
import com.selrivia.datalibrary.DeviceChartOptionalBean;
import com.selrivia.datalibrary.DeviceChartValueBean;
import com.selrivia.datalibrary.DeviceBrandInfo;
import com.selrivia.datalibrary.DeviceBrandList;
import com.selrivia.datalibrary.DeviceCountInfo;
import com.selrivia.datalibrary.DeviceIndustryList;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceRealTimeInfo;
import com.selrivia.datalibrary.DeviceStatusInfoBean;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DeviceTypeInfo;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.datalibrary.DevTypeStatisticsBean;
import com.selrivia.datalibrary.DeviceAdditionsInfo;
import com.selrivia.datalibrary.DevicesStatusInfo;
import com.selrivia.datalibrary.DianYaInfo;
import com.selrivia.datalibrary.DiscoveryDeviceBean;
import com.selrivia.datalibrary.DoCollectorInfo;
import com.selrivia.datalibrary.DoDeviceInfo;
import com.selrivia.datalibrary.DoProjectInfo;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.EnergyDetailInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.HomeListInfo;
import com.selrivia.datalibrary.HomeUpInfo;
import com.selrivia.datalibrary.HuLueWarningInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.InstrumentViewOfItemIdData;
import com.selrivia.datalibrary.ItemListBizTypeData;
import com.selrivia.datalibrary.ItemStatisticsData;
import com.selrivia.datalibrary.ItemVo;
import com.selrivia.datalibrary.JiaoDeviceInfo;
import com.selrivia.datalibrary.JiaoYanCodeInfo;
import com.selrivia.datalibrary.JiaoYanEmailInfo;
import com.selrivia.datalibrary.JiaoYanPhoneInfo;
import com.selrivia.datalibrary.LineInfo;
import com.selrivia.datalibrary.HistoricalDataInfo;
import com.selrivia.datalibrary.LocalMonitoringBean;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.MicroInverterPVEnergyFlowInfo;
import com.selrivia.datalibrary.MicroInverterPVInfo;
import com.selrivia.datalibrary.MicroStrategyType;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.MineUserInfo;
import com.selrivia.datalibrary.NewBaseInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.datalibrary.BusinessInfo;
import com.selrivia.datalibrary.ItemTypeInfo;
import com.selrivia.datalibrary.StatusStatisticsInfo;
import com.selrivia.datalibrary.ProjectMapFirstInfo;
import com.selrivia.datalibrary.ProjectMessageInfo;
import com.selrivia.datalibrary.ProjectNumInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.datalibrary.ProjectStatusInfo;
import com.selrivia.datalibrary.ProjectWarningNumInfo;
import com.selrivia.datalibrary.ProjectWrinigInfo;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.datalibrary.QueryPlantBatteryParamData;
import com.selrivia.datalibrary.QueryPlantEnergyFlowData;
import com.selrivia.datalibrary.QueryPlantEnergyParamData;
import com.selrivia.datalibrary.QueryPlantGridEnergyParamData;
import com.selrivia.datalibrary.QueryPlantLoadEnergyParamData;
import com.selrivia.datalibrary.QuerySPDeviceLastData;
import com.selrivia.datalibrary.RefreshTestInfo;
import com.selrivia.datalibrary.RegisterPhoneInfo;
import com.selrivia.datalibrary.ReplaceEmailInfo;
import com.selrivia.datalibrary.ReplacePhoneInfo;
import com.selrivia.datalibrary.ResetPassWordInfo;
import com.selrivia.datalibrary.UpPwdInfo;
import com.selrivia.datalibrary.UpdataCollectorInfo;
import com.selrivia.datalibrary.UpdateAppInfo;
import com.selrivia.datalibrary.UserMessage;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.datalibrary.V2CheckIdViaPhone;
import com.selrivia.datalibrary.V2SmsInfo;
import com.selrivia.datalibrary.V2WeatherInfo;
import com.selrivia.datalibrary.WarningInfo;
import com.selrivia.datalibrary.WeatherInfo;
import com.selrivia.datalibrary.YanZhenCode;
import com.selrivia.frame10.bean.DeviceSettingInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The cloud HTTP API of the Java screens (Retrofit). NetManager.getNetService(baseUrl) makes it for the
 * base URL a model passes: UrlConstant.isUrl(), isUrl() + "ppr/", phoneUrl() (sms), emailUrl() (ems),
 * IMG_URL + "file/" (uploads) or Constants.UPDATE; every path below is relative to that base.
 * <p>
 * Paths: where the Kotlin ApiService has the same call, its path and verb (on an isUrl() + "ppr/" base the
 * leading "ppr/" is left out, so the full URL is the same); else "app/&lt;method name&gt;", POST when the call
 * has a body or a file, GET otherwise. Bodies are JSON (RequestBody or a bean), maps are query maps.
 */
public interface IService {

    // ---- Login / session / permissions

    @POST("app/login/pub/login")
    Observable<V2BaseInfo<LoginVo>> V2Login(@Body RequestBody body);

    /**
     * Each method returns a cold Observable: nothing is sent until subscribe, each subscription
     * sends its own request, a 2xx body is emitted once before completion, and a non-2xx status
     * (as HttpException) or an I/O failure arrives in onError. Unlike V2Login above, this form
     * wraps a LoginInfo in BaseInfo rather than a LoginVo in V2BaseInfo.
     */
    @POST("app/login")
    Observable<BaseInfo<LoginInfo>> login(@Body RequestBody body);

    /**
     * V2PhoneLogin and V2EmailLogin share V2Login's result type, V2BaseInfo<LoginVo>, so the same
     * LoginVo fields come back from any of the three.
     */
    @POST("app/V2PhoneLogin")
    Observable<V2BaseInfo<LoginVo>> V2PhoneLogin(@Body RequestBody body);

    @POST("app/V2EmailLogin")
    Observable<V2BaseInfo<LoginVo>> V2EmailLogin(@Body RequestBody body);

    @POST("app/V2TrialCodeLogin")
    Observable<V2BaseInfo<Object>> V2TrialCodeLogin(@QueryMap Map<String, Object> params);

    /**
     * Posts a body under app/iotSysUser and parses a typed CheckUserDeleteStatus, whereas
     * DeleteUser and LogOutUser below leave their payload as Object.
     */
    @POST("app/iotSysUser/checkUserDeleteStatus")
    Observable<BaseInfo<CheckUserDeleteStatus>> CheckUserDeleteStatus(@Body RequestBody body);

    @POST("app/CheckAllowlogOut")
    Observable<BaseInfo<Boolean>> CheckAllowlogOut(@Body RequestBody body);

    @POST("app/DeleteUser")
    Observable<BaseInfo<Object>> DeleteUser(@Body RequestBody body);

    @POST("app/LogOutUser")
    Observable<BaseInfo<Object>> LogOutUser(@Body RequestBody body);

    @POST("app/login/auth/userMessage")
    Observable<V2BaseInfo<UserMessage>> getUserMessage(@Body RequestBody body);

    /**
     * The path already starts with ppr/, so on an isUrl() base it reaches isUrl() +
     * "ppr/app/api/iotPermission"; on an isUrl() + "ppr/" base it would gain a second ppr/
     * segment.
     */
    @POST("ppr/app/api/iotPermission")
    Observable<V2BaseInfo<ArrayList<PermissionInfo>>> getPermission(@Body RequestBody body);

    @GET("ppr/app/iotSysUser/pub/getUserAccountByPN")
    Observable<V2BaseInfo<AccountInfo>> getUserAccountByPN(@QueryMap Map<String, Object> params);

    /**
     * Paths under dgm/, cps/, dev/, css/ and alm/ come from the Kotlin ApiService; like every path
     * here they are appended to the base URL's path, so a base of isUrl() gives isUrl() +
     * "dgm/api/dgm/itemgroupeybond/lists".
     */
    @POST("dgm/api/dgm/itemgroupeybond/lists")
    Observable<BaseInfo<List<GetParentId>>> NewNewRequestProject(@Body RequestBody body);

    @GET("dgm/api/dgm/app/itemseybond/auth/isHasItem")
    Observable<BaseInfo<LoginIsHasInfo>> isHasItemPPrBody(@QueryMap Map<String, Object> params);

    /**
     * appScanLoginQr and appConfirmQrLogin both post a JSON body and both get V2BaseInfo<Object>,
     * so any payload is left untyped for the caller to read.
     */
    @POST("app/appScanLoginQr")
    Observable<V2BaseInfo<Object>> appScanLoginQr(@Body RequestBody body);

    @POST("app/appConfirmQrLogin")
    Observable<V2BaseInfo<Object>> appConfirmQrLogin(@Body RequestBody body);

    /**
     * deleteDeviceToken, the counterpart of this call by name, is a GET that takes only a query
     * map instead of a body.
     */
    @POST("cps/api/iot/app/iotappdeviceinfo/auth/save")
    Observable<V2BaseInfo<Object>> saveDeviceToken(@Body RequestBody body);

    @GET("cps/api/iot/app/iotappdeviceinfo/auth/deleteDevice")
    Observable<V2BaseInfo<Object>> deleteDeviceToken(@QueryMap Map<String, Object> params);

    @GET("app/test")
    Observable<BaseInfo<ProjectMessageInfo>> test(@Query("userType") String userType);

    /**
     * Posts a body and parses a MineInfo, the same payload type as Mine among the profile calls.
     */
    @POST("app/TestPPrBody")
    Observable<BaseInfo<MineInfo>> TestPPrBody(@Body RequestBody body);

    /**
     * The response is parsed straight into RefreshTestInfo, with no BaseInfo or V2BaseInfo wrapper
     * type, as several older calls below are.
     */
    @GET("app/RefreshTest")
    Observable<RefreshTestInfo> RefreshTest(@QueryMap Map<String, Object> params);

    // ---- Sign-up, verification codes, password reset

    @POST("app/checkEmailOrPhone")
    Observable<V2BaseInfo<Object>> checkEmailOrPhone(@Body RequestBody body);

    /**
     * RegisterPhone and RegisterEmail post a JSON body and leave the payload as Object;
     * V2registerByPhone and V2registerByEmail below type it as a String instead.
     */
    @POST("app/RegisterPhone")
    Observable<V2BaseInfo<Object>> RegisterPhone(@Body RequestBody body);

    @POST("app/RegisterEmail")
    Observable<V2BaseInfo<Object>> RegisterEmail(@Body RequestBody body);

    /**
     * Both the phone and the email form parse into bare RegisterPhoneInfo, with no wrapper type.
     */
    @POST("app/getRegisterPhone")
    Observable<RegisterPhoneInfo> getRegisterPhone(@Body RequestBody body);

    @POST("app/getRegisterEmail")
    Observable<RegisterPhoneInfo> getRegisterEmail(@Body RequestBody body);

    /**
     * Takes a query map on a GET, while checkEmailOrPhone above posts a JSON body to a different
     * path; they are separate endpoints.
     */
    @GET("app/V2checkPhoneOrEmail")
    Observable<V2BaseInfo<Object>> V2checkPhoneOrEmail(@QueryMap Map<String, Object> params);

    @POST("app/V2registerByPhone")
    Observable<V2BaseInfo<String>> V2registerByPhone(@Body RequestBody body);

    @POST("app/V2registerByEmail")
    Observable<V2BaseInfo<String>> V2registerByEmail(@Body RequestBody body);

    /**
     * The code senders differ in form: getEmailCode and V2sendEmail post a body and return
     * EmailCodeInfo, getPhoneCode and V2sendPhone are GETs with a query map and return
     * PhoneCodeInfo.
     */
    @POST("app/getEmailCode")
    Observable<EmailCodeInfo> getEmailCode(@Body RequestBody body);

    @GET("app/getPhoneCode")
    Observable<PhoneCodeInfo> getPhoneCode(@QueryMap Map<String, Object> params);

    @GET("app/V2sendPhone")
    Observable<PhoneCodeInfo> V2sendPhone(@QueryMap Map<String, Object> params);

    @POST("app/V2sendEmail")
    Observable<EmailCodeInfo> V2sendEmail(@Body RequestBody body);

    /**
     * A query-map GET that parses into bare V2SmsInfo.
     */
    @GET("app/V2ForgetPwdSMS")
    Observable<V2SmsInfo> V2ForgetPwdSMS(@QueryMap Map<String, Object> params);

    /**
     * Parses into its own V2CheckIdViaPhone bean, while V2CheckIdViaEmail below uses
     * V2BaseInfo<Object>.
     */
    @POST("app/V2CheckIdViaPhone")
    Observable<V2CheckIdViaPhone> V2CheckIdViaPhone(@Body RequestBody body);

    @POST("app/V2CheckIdViaEmail")
    Observable<V2BaseInfo<Object>> V2CheckIdViaEmail(@Body RequestBody body);

    /**
     * Takes no parameters, so each subscription sends a plain GET of app/YanZhenCode.
     */
    @GET("app/YanZhenCode")
    Observable<BaseInfo<YanZhenCode>> YanZhenCode();

    /**
     * JiaoYanCode, jiaoYanPhone and JiaoYanEmail each parse into their own bean; the path of
     * jiaoYanPhone keeps its lower-case j, and URL paths are case-sensitive.
     */
    @POST("app/JiaoYanCode")
    Observable<JiaoYanCodeInfo> JiaoYanCode(@Body RequestBody body);

    @POST("app/jiaoYanPhone")
    Observable<JiaoYanPhoneInfo> jiaoYanPhone(@Body RequestBody body);

    @POST("app/JiaoYanEmail")
    Observable<JiaoYanEmailInfo> JiaoYanEmail(@Body RequestBody body);

    /**
     * AfterCheckChangPassWord, UpPwd and ReplacePhoneNum each post a JSON body and parse the
     * answer into their own bean with no wrapper.
     */
    @POST("app/AfterCheckChangPassWord")
    Observable<ResetPassWordInfo> AfterCheckChangPassWord(@Body RequestBody body);

    @POST("app/UpPwd")
    Observable<UpPwdInfo> UpPwd(@Body RequestBody body);

    /**
     * ReplaceEmailNum, among the profile calls, has the same form: a JSON body and its own bean
     * back.
     */
    @POST("app/ReplacePhoneNum")
    Observable<ReplacePhoneInfo> ReplacePhoneNum(@Body RequestBody body);

    // ---- Profile / home / app

    @POST("app/Mine")
    Observable<BaseInfo<MineInfo>> Mine(@Body RequestBody body);

    /**
     * No parameters or body, so nothing in this call names the user.
     */
    @GET("app/getMineInfo")
    Observable<BaseInfo<MineUserInfo>> getMineInfo();

    /**
     * UpdateUser and updateOwnInfo both post a body, to separate paths, and return
     * BaseInfo<Object>.
     */
    @POST("app/UpdateUser")
    Observable<BaseInfo<Object>> UpdateUser(@Body RequestBody body);

    @POST("app/updateOwnInfo")
    Observable<BaseInfo<Object>> updateOwnInfo(@Body RequestBody body);

    /**
     * The parameters go in the query string; each map value is sent as its toString(), so pass
     * numbers and strings rather than beans.
     */
    @GET("app/updateTimeZone")
    Observable<V2BaseInfo<Object>> updateTimeZone(@QueryMap Map<String, Object> params);

    @POST("app/ReplaceEmailNum")
    Observable<ReplaceEmailInfo> ReplaceEmailNum(@Body RequestBody body);

    /**
     * HomeList returns bare HomeListInfo; upUserFun below posts a body and returns bare
     * HomeUpInfo.
     */
    @GET("app/HomeList")
    Observable<HomeListInfo> HomeList(@QueryMap Map<String, Object> params);

    @POST("app/upUserFun")
    Observable<HomeUpInfo> upUserFun(@Body RequestBody body);

    @GET("app/UpdateApp")
    Observable<BaseInfo<UpdateAppInfo>> UpdateApp(@QueryMap Map<String, Object> params);

    @Multipart
    @POST
    Observable<ImageBean> UpLoadImage(@Url String url, @Part MultipartBody.Part file);

    /**
     * newAndroidAdvertisingPublish and newAndroidSysNotice both take a query map and return
     * V2BaseInfo; the notice's path is under cps/, the advert's under app/.
     */
    @GET("app/newAndroidAdvertisingPublish")
    Observable<V2BaseInfo<AndroidAdvertisingPublishInfo>> newAndroidAdvertisingPublish(@QueryMap Map<String, Object> params);

    @GET("cps/api/iot/app/iotappsysnotice/auth/info/newAndroidSysNotice")
    Observable<V2BaseInfo<AndroidSysNoticeInfo>> newAndroidSysNotice(@QueryMap Map<String, Object> params);

    // ---- Messages

    @GET("app/queryAndroidSystemMessage")
    Observable<V2BaseInfo<Object>> queryAndroidSystemMessage(@QueryMap Map<String, Object> params);

    // ---- Project

    @POST("app/NewProject")
    Observable<NewBaseInfo<NewProjectInfo>> NewProject(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("app/ProjectStatus")
    Observable<ProjectStatusInfo> ProjectStatus(@Body RequestBody body);

    /**
     * Sends a JSON body and a query map in one request: the map goes into the URL, the body is
     * posted unchanged, and the map must hold no null key or value.
     */
    @POST("app/getInfoByParamsPPrBody")
    Observable<BaseInfo<ProjectParamsInfo>> getInfoByParamsPPrBody(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * The only body here that is a bean rather than a RequestBody: the converter registered with
     * Retrofit turns the ItemVo.CreateItemOrAttrVo into the request body.
     */
    @POST("app/NewAddProject")
    Observable<NewBaseInfo<Object>> NewAddProject(@Body ItemVo.CreateItemOrAttrVo body);

    /**
     * projectId is a primitive int, so it is always put in the URL, while the other fields go in
     * the JSON body.
     */
    @POST("app/upDataProject")
    Observable<DoProjectInfo> upDataProject(@Query("projectId") int projectId, @Body RequestBody body);

    /**
     * A query-map GET that returns NewBaseInfo, the same wrapper as NewProject and NewAddProject.
     */
    @GET("app/NewDelProject")
    Observable<NewBaseInfo<Object>> NewDelProject(@QueryMap Map<String, Object> params);

    /**
     * pid is an Integer: a null pid leaves the parameter out, giving a bare GET of
     * app/ProjectMessage.
     */
    @GET("app/ProjectMessage")
    Observable<BaseInfo<ProjectMessageInfo>> ProjectMessage(@Query("pid") Integer pid);

    /**
     * Returns V2BaseInfo<String>, while NewAddProject above, with a bean body, returns
     * NewBaseInfo<Object>.
     */
    @POST("app/newSaveItemAndAttr")
    Observable<V2BaseInfo<String>> newSaveItemAndAttr(@Body RequestBody body);

    /**
     * Posts a body and gets a String payload, as getDefaultItemName and
     * getUpdateProjectBasicInfoPPrBody do.
     */
    @POST("app/getCreateProjectAllInfoPPrBody")
    Observable<BaseInfo<String>> getCreateProjectAllInfoPPrBody(@Body RequestBody body);

    @GET("app/getDefaultItemName")
    Observable<BaseInfo<String>> getDefaultItemName();

    @GET("app/itemGroupListOfCreatePPrBody")
    Observable<BaseInfo<GroupListOfCreateInfo>> itemGroupListOfCreatePPrBody(@QueryMap Map<String, Object> params);

    /**
     * userId is a String query parameter; a null userId drops the parameter from the URL rather
     * than failing.
     */
    @GET("app/getItemListByUserId")
    Observable<BaseInfo<Object>> getItemListByUserId(@Query("userId") String userId);

    @GET("app/getBizTypeAndItemType")
    Observable<V2BaseInfo<List<ItemListBizTypeData>>> getBizTypeAndItemType();

    /**
     * The detail reads take itemId as one String query parameter; the matching updates below post
     * JSON bodies instead.
     */
    @GET("app/getProjectDetailsBasicInfoPPrBody")
    Observable<BaseInfo<ProjectInfoDetailsBasicInfo>> getProjectDetailsBasicInfoPPrBody(@Query("itemId") String itemId);

    @POST("app/getUpdateProjectBasicInfoPPrBody")
    Observable<BaseInfo<String>> getUpdateProjectBasicInfoPPrBody(@Body RequestBody body);

    /**
     * Returns untyped BaseInfo<Object>, unlike the basic-info update above, which gets a String.
     */
    @POST("app/updateProjectDetailsPropertyInfoPPrBody")
    Observable<BaseInfo<Object>> updateProjectDetailsPropertyInfoPPrBody(@Body RequestBody body);

    /**
     * getAreaFirstItem returns one ProjectMapFirstInfo and getAreaItemList a list of the same
     * type.
     */
    @GET("app/getAreaFirstItem")
    Observable<V2BaseInfo<ProjectMapFirstInfo>> getAreaFirstItem(@Query("userId") String userId);

    @GET("app/getAreaItemList")
    Observable<V2BaseInfo<List<ProjectMapFirstInfo>>> getAreaItemList(@QueryMap Map<String, Object> params);

    /**
     * getAllCountry, getAllProvince and getAllCity all return BaseCityInfo and each sends i18n; a
     * null countryId or parentId is left out of the URL instead of sent.
     */
    @GET("app/getAllCountry")
    Observable<BaseCityInfo> getAllCountry(@Query("i18n") String i18n);

    @GET("app/getAllProvince")
    Observable<BaseCityInfo> getAllProvince(@Query("countryId") Integer countryId, @Query("i18n") String i18n);

    @GET("app/getAllCity")
    Observable<BaseCityInfo> getAllCity(@Query("parentId") Integer parentId, @Query("i18n") String i18n);

    // the project list page (monitoring.project.ProjectModel) and the project screens

    @GET("app/getBusinessListByUserIdPPrBody")
    Observable<BaseInfo<List<BusinessInfo>>> getBusinessListByUserIdPPrBody(@Query("userId") String userId);

    /**
     * Same single userId query as getBusinessListByUserIdPPrBody above, typed as a list of
     * ItemTypeInfo.
     */
    @GET("app/getItemTypeListByUserIdPPrBody")
    Observable<BaseInfo<List<ItemTypeInfo>>> getItemTypeListByUserIdPPrBody(@Query("userId") String userId);

    @POST("app/getStatusStatisticsPPrBody")
    Observable<BaseInfo<StatusStatisticsInfo>> getStatusStatisticsPPrBody(@Body RequestBody body);

    /**
     * Same shape as getInfoByParamsPPrBody, a body plus a query map and a ProjectParamsInfo
     * result, on a different path.
     */
    @POST("app/getInfoByParamsOfUserPPrBody")
    Observable<BaseInfo<ProjectParamsInfo>> getInfoByParamsOfUserPPrBody(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @GET("app/delProjectPPrBody")
    Observable<BaseInfo<Object>> delProjectPPrBody(@Query("itemId") String itemId);

    @GET("app/getProjectDetailsPropertyInfoPPrBody")
    Observable<BaseInfo<ProjectInfoDetailsPropertyInfo>> getProjectDetailsPropertyInfoPPrBody(@Query("itemId") String itemId);

    /**
     * Returns BaseInfo<AlarmInfo>, the same type as the device and account alarm calls in the
     * alarm section, so results from all of them parse alike.
     */
    @GET("app/getProjectWarningsPPrBody")
    Observable<BaseInfo<AlarmInfo>> getProjectWarningsPPrBody(@QueryMap Map<String, Object> params);

    /**
     * Overloaded with the POST form below on the same path: this GET puts the parameters in the
     * query string, the POST sends them as a body, and the argument type picks which one runs.
     */
    @GET("app/Project")
    Observable<BaseInfo<ProjectInfo>> Project(@QueryMap Map<String, Object> params);

    /** The old project list page (ProjectManagerModel 30): its {current, size, parentId} as a body. */
    @POST("app/Project")
    Observable<BaseInfo<ProjectInfo>> Project(@Body RequestBody body);

    @GET("app/ProjectNum")
    Observable<ProjectNumInfo> ProjectNum(@QueryMap Map<String, Object> params);

    // ---- Device

    @GET("app/Device")
    Observable<BaseInfo<DeviceInfo>> Device(@QueryMap Map<String, Object> params);

    /**
     * Device and ProjectDevice differ only in path and share DeviceInfo; which keys each expects
     * is up to the query map.
     */
    @GET("app/ProjectDevice")
    Observable<BaseInfo<DeviceInfo>> ProjectDevice(@QueryMap Map<String, Object> params);

    @GET("dev/api/auth/app/dev/listTDeviceInfo")
    Observable<BaseInfo<DeviceListInfo>> getlistTDeviceInfoPPrBody(@QueryMap Map<String, Object> params);

    /**
     * The collector list under the css/ prefix, parsed into DataCollectorInfo.
     */
    @GET("css/api/auth/app/collectors")
    Observable<BaseInfo<DataCollectorInfo>> getCollectorsList(@QueryMap Map<String, Object> params);

    /**
     * singleDeviceInfo and singleDeviceInfoPV return the same
     * V2BaseInfo<DeviceListInfo.DeviceItemInfo>; singleDeviceInfo_APP below returns that item in
     * BaseInfo instead.
     */
    @GET("app/singleDeviceInfo")
    Observable<V2BaseInfo<DeviceListInfo.DeviceItemInfo>> singleDeviceInfo(@QueryMap Map<String, Object> params);

    @GET("app/singleDeviceInfoPV")
    Observable<V2BaseInfo<DeviceListInfo.DeviceItemInfo>> singleDeviceInfoPV(@QueryMap Map<String, Object> params);

    /**
     * devaddr and devcode are Integers, so a null one is left out, and pn and sn likewise; with
     * all four null the request is a bare GET of the path.
     */
    @GET("app/singleDeviceInfo_APP")
    Observable<BaseInfo<DeviceListInfo.DeviceItemInfo>> singleDeviceInfo_APP(@Query("devaddr") Integer devaddr, @Query("devcode") Integer devcode, @Query("pn") String pn, @Query("sn") String sn);

    /**
     * One of the two PUTs here, with ignoreWarningsPPrBody; the JSON body is sent as it is.
     */
    @PUT("dev/api/auth/app/dev/DeviceArtificialInfo")
    Observable<V2BaseInfo<Object>> deviceArtificialInfo(@Body RequestBody body);

    @POST("dev/api/auth/app/dev/tDeviceInfo")
    Observable<BaseInfo<Object>> deleteDeviceInfoPPrBody(@Body RequestBody body);

    @POST("app/DeleteDevice")
    Observable<DoDeviceInfo> DeleteDevice(@Body RequestBody body);

    /**
     * addDeviceInfo and addDeviceInfoPPrBody post to different paths but parse into the same
     * BaseInfo<AddDeviceInfo>.
     */
    @POST("app/addDeviceInfo")
    Observable<BaseInfo<AddDeviceInfo>> addDeviceInfo(@Body RequestBody body);

    @POST("app/addDeviceInfoPPrBody")
    Observable<BaseInfo<AddDeviceInfo>> addDeviceInfoPPrBody(@Body RequestBody body);

    /**
     * A body and a query map together; the result is bare DiscoveryDeviceBean.
     */
    @POST("app/filtrationOfPn")
    Observable<DiscoveryDeviceBean> filtrationOfPn(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * The PPrBody form takes a query map and returns AccessDeviceOneInfo; getCollectorMetaLoadInfo
     * below takes only pn and returns LocalMonitoringBean.
     */
    @GET("app/getCollectorMetaLoadInfoPPrBody")
    Observable<BaseInfo<AccessDeviceOneInfo>> getCollectorMetaLoadInfoPPrBody(@QueryMap Map<String, Object> params);

    @GET("app/getCollectorMetaLoadInfo")
    Observable<BaseInfo<LocalMonitoringBean>> getCollectorMetaLoadInfo(@Query("pn") String pn);

    /**
     * DeviceSettingInfo is imported from com.selrivia.frame10.bean, as are the local-mode beans
     * below; the other result types come from datalibrary.
     */
    @GET("app/DeviceSetting")
    Observable<DeviceSettingInfo> DeviceSetting(@QueryMap Map<String, Object> params);

    /**
     * The command goes as a query map on a GET, so every value lands in the URL as text.
     */
    @GET("app/CtrlDevice")
    Observable<CtrlDeviceInfo> CtrlDevice(@QueryMap Map<String, Object> params);

    /**
     * instruction and productInfoInDeviceDetail are query-map GETs with untyped BaseInfo<Object>
     * payloads.
     */
    @GET("app/instruction")
    Observable<BaseInfo<Object>> instruction(@QueryMap Map<String, Object> params);

    @GET("app/getStrategyType")
    Observable<V2BaseInfo<MicroStrategyType>> getStrategyType(@QueryMap Map<String, Object> params);

    @GET("app/productInfoInDeviceDetail")
    Observable<BaseInfo<Object>> productInfoInDeviceDetail(@QueryMap Map<String, Object> params);

    @GET("app/queryRealTimeList")
    Observable<V2BaseInfo<List<DeviceRealTimeInfo>>> queryRealTimeList(@QueryMap Map<String, Object> params);

    @GET("app/getDeviceDats")
    Observable<BaseInfo<HistoricalDataInfo>> getDeviceDats(@QueryMap Map<String, Object> params);

    /**
     * Both chart calls take a query map and return their own beans in V2BaseInfo.
     */
    @GET("app/queryDeviceChartsOptional")
    Observable<V2BaseInfo<DeviceChartOptionalBean>> queryDeviceChartsOptional(@QueryMap Map<String, Object> params);

    @GET("app/queryDeviceChartsValue")
    Observable<V2BaseInfo<DeviceChartValueBean>> queryDeviceChartsValue(@QueryMap Map<String, Object> params);

    /**
     * Line, DianYa and DataDetailed are query-map GETs; DianYa alone parses into a bare bean.
     */
    @GET("app/Line")
    Observable<BaseInfo<LineInfo>> Line(@QueryMap Map<String, Object> params);

    @GET("app/DianYa")
    Observable<DianYaInfo> DianYa(@QueryMap Map<String, Object> params);

    @GET("app/DataDetailed")
    Observable<BaseInfo<DataDetailedInfo>> DataDetailed(@QueryMap Map<String, Object> params);

    @POST("app/setHistoryChartsDefaultOptional")
    Observable<V2BaseInfo<Object>> setHistoryChartsDefaultOptional(@Body RequestBody body);

    /**
     * DeviceCount, DeviceStatus, DeviceTypeContent and DeviceType are query-map GETs; DeviceType
     * returns a list, DeviceTypeContent an untyped Object, the other two single beans.
     */
    @GET("app/DeviceCount")
    Observable<BaseInfo<DeviceCountInfo>> DeviceCount(@QueryMap Map<String, Object> params);

    @GET("app/DeviceStatus")
    Observable<BaseInfo<DevicesStatusInfo>> DeviceStatus(@QueryMap Map<String, Object> params);

    @GET("app/DeviceTypeContent")
    Observable<BaseInfo<Object>> DeviceTypeContent(@QueryMap Map<String, Object> params);

    @GET("app/DeviceType")
    Observable<BaseInfo<List<DeviceTypeInfo>>> DeviceType(@QueryMap Map<String, Object> params);

    /**
     * The dev/ status call returns V2BaseInfo, unlike DeviceStatus above, which uses BaseInfo.
     */
    @GET("dev/api/auth/app/dev/deviceStatusInfo")
    Observable<V2BaseInfo<DeviceStatusInfoBean>> getDeviceStatusInfo(@QueryMap Map<String, Object> params);

    /**
     * getindustryList and getAppIndustryList take no parameters and share DeviceIndustryList;
     * getbrandList likewise has none.
     */
    @GET("app/getindustryList")
    Observable<V2BaseInfo<DeviceIndustryList>> getindustryList();

    @GET("app/getAppIndustryList")
    Observable<V2BaseInfo<DeviceIndustryList>> getAppIndustryList();

    @GET("app/getbrandList")
    Observable<V2BaseInfo<DeviceBrandList>> getbrandList();

    /**
     * The device type and storage lists take a query map, unlike the industry and brand lists
     * above.
     */
    @GET("app/getDeviceTypeList")
    Observable<V2BaseInfo<DeviceTypeList>> getDeviceTypeList(@QueryMap Map<String, Object> params);

    @GET("app/getstorageList")
    Observable<V2BaseInfo<DeviceStorageList>> getstorageList(@QueryMap Map<String, Object> params);

    // ---- Data collector

    @GET("app/Collector")
    Observable<BaseInfo<CollectorInfo>> Collector(@Query("pn") String pn);

    /**
     * DeleteCollector and deleteDataCollectorInfo, further down, both take only pn and both return
     * DoCollectorInfo, on separate paths.
     */
    @GET("app/DeleteCollector")
    Observable<DoCollectorInfo> DeleteCollector(@Query("pn") String pn);

    /**
     * pn goes in the URL as a query parameter while the other fields go in the JSON body; a null
     * pn is left out.
     */
    @POST("app/upDataCollector")
    Observable<UpdataCollectorInfo> upDataCollector(@Query("pn") String pn, @Body RequestBody body);

    @POST("app/AddCollector")
    Observable<AddColoterInfo> AddCollector(@Body RequestBody body);

    /**
     * JiaoDevice, CollectorLoad and QuaryCollector are query-map GETs; only CollectorLoad leaves
     * its payload untyped.
     */
    @GET("app/JiaoDevice")
    Observable<BaseInfo<JiaoDeviceInfo>> JiaoDevice(@QueryMap Map<String, Object> params);

    @GET("app/CollectorLoad")
    Observable<BaseInfo<Object>> CollectorLoad(@QueryMap Map<String, Object> params);

    @GET("app/QuaryCollector")
    Observable<BaseInfo<QuaryCollectorInfo>> QuaryCollector(@QueryMap Map<String, Object> params);

    /**
     * Returns the same LocalMonitoringBean as the local-mode collector calls below, inside
     * V2BaseInfo, whereas getCollectorMetaLoadInfo wraps it in BaseInfo.
     */
    @GET("app/getCollectorDetails")
    Observable<V2BaseInfo<LocalMonitoringBean>> getCollectorDetails(@Query("pn") String pn);

    // ---- Local mode over BLE (the H5 package, the device's protocol); MonitoringScanModel

    @GET("app/localMode/auth/collector")
    Observable<V2BaseInfo<LocalMonitoringBean>> getLocalModeCollector(@Query("pn") String pn);

    /**
     * The /pub/ twin of the auth collector call above: the same pn query and result type, on a
     * different path.
     */
    @GET("app/localMode/pub/collector")
    Observable<V2BaseInfo<LocalMonitoringBean>> getLocalModeCollectorPub(@Query("pn") String pn);

    /**
     * devcode is a primitive int here and in the calls below, so it is always sent, even as 0.
     */
    @GET("app/localMode/pub/adaptionPath")
    Observable<V2BaseInfo<com.selrivia.frame10.bean.localmode_h5.AdaptivePathInfo>> getLocalModeAdaptionPath(@Query("devcode") int devcode);

    @GET("app/localMode/pub/jsVersion")
    Observable<V2BaseInfo<com.selrivia.frame10.bean.localmode_h5.JSVersionInfo>> getLocalModeJsVersion();

    /**
     * path goes in the query string, encoded by Retrofit, so it stays one parameter whatever
     * characters it holds.
     */
    @GET("app/localMode/pub/jsDownload")
    Observable<V2BaseInfo<com.selrivia.frame10.bean.localmode_h5.VersionDownloadInfo>> getLocalModeJsDownload(@Query("path") String path);

    @GET("app/localMode/pub/adaptionDownload")
    Observable<V2BaseInfo<com.selrivia.frame10.bean.localmode_h5.AdaptiveDownloadInfo>> getLocalModeAdaptionDownload(@Query("devcode") int devcode);

    /**
     * importantParameters, parameterGroups and controlGroups each return an ArrayList of their own
     * local-mode bean for one devcode.
     */
    @GET("app/localMode/pub/importantParameters")
    Observable<V2BaseInfo<ArrayList<com.selrivia.frame10.bean.localmode_h5.ProtocolItemBean>>> getLocalModeImportantParameters(@Query("devcode") int devcode);

    @GET("app/localMode/pub/parameterGroups")
    Observable<V2BaseInfo<ArrayList<com.selrivia.frame10.bean.localmode_h5.ParameterGroupingInfo>>> getLocalModeParameterGroups(@Query("devcode") int devcode);

    @GET("app/localMode/pub/controlGroups")
    Observable<V2BaseInfo<ArrayList<com.selrivia.frame10.bean.localmode_h5.ControlItemGroupingInfo>>> getLocalModeControlGroups(@Query("devcode") int devcode);

    /**
     * getRestartCollector and restoreCollector take only pn and return untyped BaseInfo<Object>;
     * both are GETs.
     */
    @GET("app/getRestartCollector")
    Observable<BaseInfo<Object>> getRestartCollector(@Query("pn") String pn);

    @GET("app/restoreCollector")
    Observable<BaseInfo<Object>> restoreCollector(@Query("pn") String pn);

    @GET("app/deleteDataCollectorInfo")
    Observable<DoCollectorInfo> deleteDataCollectorInfo(@Query("pn") String pn);

    @GET("app/AllCollecotrType")
    Observable<BaseInfo<AllDeviceTypeInfo>> AllCollecotrType();

    /**
     * CollecotrBrand and CollecotrProtocol take query maps and return bare beans, while
     * AllCollecotrType above takes nothing.
     */
    @GET("app/CollecotrBrand")
    Observable<DeviceBrandInfo> CollecotrBrand(@QueryMap Map<String, Object> params);

    @GET("app/CollecotrProtocol")
    Observable<ProtocolInfo> CollecotrProtocol(@QueryMap Map<String, Object> params);

    @GET("app/AbleDownLoad")
    Observable<BaseInfo<AbleDownLoadInfo>> AbleDownLoad(@QueryMap Map<String, Object> params);

    // ---- Alarms

    @GET("app/Warning")
    Observable<BaseInfo<WarningInfo>> Warning(@QueryMap Map<String, Object> params);

    /**
     * The list comes in BaseInfo<ProjectWrinigInfo>; ProjectWarningNum below returns its bean
     * bare.
     */
    @GET("app/ProjectWarinig")
    Observable<BaseInfo<ProjectWrinigInfo>> ProjectWarinig(@QueryMap Map<String, Object> params);

    @GET("app/ProjectWarningNum")
    Observable<ProjectWarningNumInfo> ProjectWarningNum(@QueryMap Map<String, Object> params);

    /**
     * The only POST among the alarm calls; the answer is bare HuLueWarningInfo.
     */
    @POST("app/HuLueWarning")
    Observable<HuLueWarningInfo> HuLueWarning(@Body RequestBody body);

    /**
     * The alarm lists all parse into BaseInfo<AlarmInfo>; any paging or filter values go in the
     * query map.
     */
    @GET("alm/api/auth/app/device/strategyWarnings")
    Observable<BaseInfo<AlarmInfo>> getDeviceWarningslistInfoPPrBody(@QueryMap Map<String, Object> params);

    /**
     * The three detail calls take one id String and share AlarmDetailsInfo; they differ only in
     * path.
     */
    @GET("app/warningsDetailsInfoPPrBody")
    Observable<BaseInfo<AlarmDetailsInfo>> warningsDetailsInfoPPrBody(@Query("id") String id);

    @GET("app/strategyWarningsDetailsInfoPPrBody")
    Observable<BaseInfo<AlarmDetailsInfo>> strategyWarningsDetailsInfoPPrBody(@Query("id") String id);

    @GET("app/warningsIgnoreDetailsInfoPPrBody")
    Observable<BaseInfo<AlarmDetailsInfo>> warningsIgnoreDetailsInfoPPrBody(@Query("id") String id);

    /** The account's alarms, paged (trial-code Alarms tab, AlarmFragment 75); the Kotlin ApiService's path. */
    @GET("alm/api/auth/app/usr/warnings")
    Observable<BaseInfo<AlarmInfo>> getUserWarningsPPrBody(@QueryMap Map<String, Object> params);

    /** Ignores alarms, body {ids:[id]} (AlarmFragment 76); the Kotlin ApiService's path. */
    @PUT("alm/api/auth/app/device/ignoreWarnings")
    Observable<BaseInfo<Object>> ignoreWarningsPPrBody(@Body RequestBody body);

    // ---- Energy, statistics, overview

    // The overview's figures (HomePageModel 107, 108, 222): the code names no method for them.
    @GET("app/getItemStatistics")
    Observable<V2BaseInfo<ArrayList<ItemStatisticsData>>> getItemStatistics(@QueryMap Map<String, Object> params);

    /**
     * A single DevTypeStatisticsBean, unlike getItemStatistics above, which returns an ArrayList.
     */
    @GET("app/getDevTypeStatistics")
    Observable<V2BaseInfo<DevTypeStatisticsBean>> getDevTypeStatistics(@QueryMap Map<String, Object> params);

    // The overview's device additions (HomePageModel 110, DeviceAdditionsPageAdapter): no method named either.
    @GET("app/getDeviceAdditions")
    Observable<V2BaseInfo<DeviceAdditionsInfo>> getDeviceAdditions(@QueryMap Map<String, Object> params);

    /**
     * Wrapped in V2WeatherInfo<WeatherInfo>, its own wrapper type rather than V2BaseInfo.
     */
    @GET("app/getWeather")
    Observable<V2WeatherInfo<WeatherInfo>> getWeather(@QueryMap Map<String, Object> params);

    @GET("app/getHandleStatistics")
    Observable<V2BaseInfo<Object>> getHandleStatistics(@QueryMap Map<String, Object> params);

    /**
     * queryPlantEnergyFlow leaves its payload as Object, while queryDeviceEnergyFlow below parses
     * into QueryPlantEnergyFlowData.
     */
    @GET("app/queryPlantEnergyFlow")
    Observable<V2BaseInfo<Object>> queryPlantEnergyFlow(@QueryMap Map<String, Object> params);

    /**
     * The battery, energy, load and grid parameter calls each return their own Data bean in
     * V2BaseInfo, as getInstrumentViewOfItemId does.
     */
    @GET("app/queryPlantBatteryParam")
    Observable<V2BaseInfo<QueryPlantBatteryParamData>> queryPlantBatteryParam(@QueryMap Map<String, Object> params);

    @GET("app/getInstrumentViewOfItemId")
    Observable<V2BaseInfo<InstrumentViewOfItemIdData>> getInstrumentViewOfItemId(@QueryMap Map<String, Object> params);

    @GET("app/queryPlantEnergyParam")
    Observable<V2BaseInfo<QueryPlantEnergyParamData>> queryPlantEnergyParam(@QueryMap Map<String, Object> params);

    @GET("app/queryPlantLoadEnergyParam")
    Observable<V2BaseInfo<QueryPlantLoadEnergyParamData>> queryPlantLoadEnergyParam(@QueryMap Map<String, Object> params);

    @GET("app/queryPlantGridEnergyParam")
    Observable<V2BaseInfo<QueryPlantGridEnergyParamData>> queryPlantGridEnergyParam(@QueryMap Map<String, Object> params);

    /**
     * The payload is typed as Object, as in most energy calls below; the converter decides its
     * runtime type, so callers must not assume a bean.
     */
    @GET("app/rangeLevStatistics")
    Observable<V2BaseInfo<Object>> rangeLevStatistics(@QueryMap Map<String, Object> params);

    /**
     * allEssECERIncomeOfItemId and getECERIncome, further down, both return Object payloads by
     * query map.
     */
    @GET("app/allEssECERIncomeOfItemId")
    Observable<V2BaseInfo<Object>> allEssECERIncomeOfItemId(@QueryMap Map<String, Object> params);

    @GET("app/queryDeviceEnergyFlow")
    Observable<V2BaseInfo<QueryPlantEnergyFlowData>> queryDeviceEnergyFlow(@QueryMap Map<String, Object> params);

    @GET("app/querySPDeviceLastData")
    Observable<V2BaseInfo<QuerySPDeviceLastData>> querySPDeviceLastData(@QueryMap Map<String, Object> params);

    /**
     * querySPMicroLastData and queryPVDeviceEnergyFlow parse into bare beans, while
     * querySPDeviceLastData above uses V2BaseInfo.
     */
    @GET("app/querySPMicroLastData")
    Observable<MicroInverterPVInfo> querySPMicroLastData(@QueryMap Map<String, Object> params);

    @GET("app/queryPVDeviceEnergyFlow")
    Observable<MicroInverterPVEnergyFlowInfo> queryPVDeviceEnergyFlow(@QueryMap Map<String, Object> params);

    @GET("app/energyDetailPV")
    Observable<V2BaseInfo<EnergyDetailInfo>> energyDetailPV(@QueryMap Map<String, Object> params);

    /**
     * getDayEconomizeSum is typed; getEconomizeSum below returns an untyped Object.
     */
    @GET("app/getDayEconomizeSum")
    Observable<V2BaseInfo<DayEconomizeSumInfo>> getDayEconomizeSum(@QueryMap Map<String, Object> params);

    /**
     * The Object-typed flow call, beside the typed queryDeviceEnergyFlow above.
     */
    @GET("app/queryEnergyFlow")
    Observable<V2BaseInfo<Object>> queryEnergyFlow(@QueryMap Map<String, Object> params);

    @GET("app/getEconomizeSum")
    Observable<V2BaseInfo<Object>> getEconomizeSum(@QueryMap Map<String, Object> params);

    @GET("app/getTDPEnergyDetailTotal")
    Observable<V2BaseInfo<Object>> getTDPEnergyDetailTotal(@QueryMap Map<String, Object> params);

    /**
     * The curves come in three sets, plain, Project and Device, each with OneDay, MonthPerDay,
     * YearPerMonth and TotalPerYear, all GETs with Object payloads; only the plain
     * getEnergyTotalPerYear takes no parameters.
     */
    @GET("app/getOutputPowerOneDay")
    Observable<V2BaseInfo<Object>> getOutputPowerOneDay(@QueryMap Map<String, Object> params);

    @GET("app/getEnergyMonthPerDay")
    Observable<V2BaseInfo<Object>> getEnergyMonthPerDay(@QueryMap Map<String, Object> params);

    @GET("app/getEnergyYearPerMonth")
    Observable<V2BaseInfo<Object>> getEnergyYearPerMonth(@QueryMap Map<String, Object> params);

    /**
     * No query map, so it is sent as a bare GET, unlike its Project and Device forms below.
     */
    @GET("app/getEnergyTotalPerYear")
    Observable<V2BaseInfo<Object>> getEnergyTotalPerYear();

    /**
     * Project forms of the four calls above, with the same query-map style and Object payloads.
     */
    @GET("app/getOutputPowerOneDayProject")
    Observable<V2BaseInfo<Object>> getOutputPowerOneDayProject(@QueryMap Map<String, Object> params);

    @GET("app/getEnergyMonthPerDayProject")
    Observable<V2BaseInfo<Object>> getEnergyMonthPerDayProject(@QueryMap Map<String, Object> params);

    @GET("app/getEnergyYearPerMonthProject")
    Observable<V2BaseInfo<Object>> getEnergyYearPerMonthProject(@QueryMap Map<String, Object> params);

    @GET("app/getEnergyTotalPerYearProject")
    Observable<V2BaseInfo<Object>> getEnergyTotalPerYearProject(@QueryMap Map<String, Object> params);

    /**
     * Device forms of the same four calls.
     */
    @GET("app/getOutputPowerOneDayDevice")
    Observable<V2BaseInfo<Object>> getOutputPowerOneDayDevice(@QueryMap Map<String, Object> params);

    @GET("app/getEnergyMonthPerDayDevice")
    Observable<V2BaseInfo<Object>> getEnergyMonthPerDayDevice(@QueryMap Map<String, Object> params);

    @GET("app/getEnergyYearPerMonthDevice")
    Observable<V2BaseInfo<Object>> getEnergyYearPerMonthDevice(@QueryMap Map<String, Object> params);

    @GET("app/getEnergyTotalPerYearDevice")
    Observable<V2BaseInfo<Object>> getEnergyTotalPerYearDevice(@QueryMap Map<String, Object> params);

    @GET("app/getTDPenergyDetail")
    Observable<V2BaseInfo<Object>> getTDPenergyDetail(@QueryMap Map<String, Object> params);

    /**
     * Among the energy-detail calls only getSocketEnergyDetail posts a JSON body; the others are
     * GETs.
     */
    @POST("app/getSocketEnergyDetail")
    Observable<V2BaseInfo<Object>> getSocketEnergyDetail(@Body RequestBody body);

    @GET("app/getEnergyDetail")
    Observable<V2BaseInfo<Object>> getEnergyDetail(@QueryMap Map<String, Object> params);

    @GET("app/getItemBusinessDesignPower")
    Observable<V2BaseInfo<Object>> getItemBusinessDesignPower(@QueryMap Map<String, Object> params);

    @GET("app/getECERIncome")
    Observable<V2BaseInfo<Object>> getECERIncome(@QueryMap Map<String, Object> params);

    /**
     * The SolarPower calls follow the energy calls above: an overview, income, detail and plant
     * detail, then OneDay to TotalPerYear in plain, Project and Device sets, all with Object
     * payloads.
     */
    @GET("app/getSolarPowerOverview")
    Observable<V2BaseInfo<Object>> getSolarPowerOverview(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerECERIncomeOfItemId")
    Observable<V2BaseInfo<Object>> getSolarPowerECERIncomeOfItemId(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyDetail")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyDetail(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerPlantEnergyDetail")
    Observable<V2BaseInfo<Object>> getSolarPowerPlantEnergyDetail(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters, the only call in this stretch without a query map.
     */
    @GET("app/getPowerDistributionStatistics")
    Observable<V2BaseInfo<Object>> getPowerDistributionStatistics();

    /**
     * getSolarPowerDeviceNumber, getSolarPowerDeviceEnvironmentalData and getItemFullHour are
     * query-map GETs with Object payloads.
     */
    @GET("app/getSolarPowerDeviceNumber")
    Observable<V2BaseInfo<Object>> getSolarPowerDeviceNumber(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerDeviceEnvironmentalData")
    Observable<V2BaseInfo<Object>> getSolarPowerDeviceEnvironmentalData(@QueryMap Map<String, Object> params);

    @GET("app/getItemFullHour")
    Observable<V2BaseInfo<Object>> getItemFullHour(@QueryMap Map<String, Object> params);

    /**
     * The plain solar set; each takes a query map, TotalPerYear included, unlike
     * getEnergyTotalPerYear.
     */
    @GET("app/getSolarPowerOutputPowerOneDay")
    Observable<V2BaseInfo<Object>> getSolarPowerOutputPowerOneDay(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyMonthPerDay")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyMonthPerDay(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyYearPerMonth")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyYearPerMonth(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyTotalPerYear")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyTotalPerYear(@QueryMap Map<String, Object> params);

    /**
     * Project forms of the solar set above.
     */
    @GET("app/getSolarPowerOutputPowerOneDayProject")
    Observable<V2BaseInfo<Object>> getSolarPowerOutputPowerOneDayProject(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyMonthPerDayProject")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyMonthPerDayProject(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyYearPerMonthProject")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyYearPerMonthProject(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyTotalPerYearProject")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyTotalPerYearProject(@QueryMap Map<String, Object> params);

    /**
     * Device forms of the solar set.
     */
    @GET("app/getSolarPowerOutputPowerOneDayDevice")
    Observable<V2BaseInfo<Object>> getSolarPowerOutputPowerOneDayDevice(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyMonthPerDayDevice")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyMonthPerDayDevice(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyYearPerMonthDevice")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyYearPerMonthDevice(@QueryMap Map<String, Object> params);

    @GET("app/getSolarPowerEnergyTotalPerYearDevice")
    Observable<V2BaseInfo<Object>> getSolarPowerEnergyTotalPerYearDevice(@QueryMap Map<String, Object> params);

    // ---- Smart socket / mesh gateway

    @GET("app/getSocketList")
    Observable<BaseInfo<Object>> getSocketList(@QueryMap Map<String, Object> params);

    /**
     * ctrSocketOff, deleteSocketList and the three timing calls return V2BaseInfo<Object>;
     * getSocketList, updateSocketName, getSocketJsonAndList and saveSocketLis return
     * BaseInfo<Object>.
     */
    @POST("app/ctrSocketOff")
    Observable<V2BaseInfo<Object>> ctrSocketOff(@Body RequestBody body);

    @POST("app/updateSocketName")
    Observable<BaseInfo<Object>> updateSocketName(@Body RequestBody body);

    @POST("app/deleteSocketList")
    Observable<V2BaseInfo<Object>> deleteSocketList(@Body RequestBody body);

    /**
     * A query-map GET; the write calls around it post JSON bodies.
     */
    @GET("app/getSocketJsonAndList")
    Observable<BaseInfo<Object>> getSocketJsonAndList(@QueryMap Map<String, Object> params);

    @POST("app/saveSocketLis")
    Observable<BaseInfo<Object>> saveSocketLis(@Body RequestBody body);

    /**
     * The three timing calls each post a JSON body and share the V2BaseInfo<Object> result.
     */
    @POST("app/updateSocketTiming")
    Observable<V2BaseInfo<Object>> updateSocketTiming(@Body RequestBody body);

    @POST("app/savaSocketTiming")
    Observable<V2BaseInfo<Object>> savaSocketTiming(@Body RequestBody body);

    /**
     * Like every call here, its Observable sends a new request on each subscribe, and disposing it
     * cancels the request in flight; CommonPresenter.detach does that for subscriptions a model
     * has passed to addDisposable.
     */
    @POST("app/delSocketTiming")
    Observable<V2BaseInfo<Object>> delSocketTiming(@Body RequestBody body);
}
