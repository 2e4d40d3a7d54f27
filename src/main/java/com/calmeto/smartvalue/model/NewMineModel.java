/*
 * Sends the requests for the user's own account, chosen by whatCode. These cover the user's info,
 * a lookup by the stored account, the country, province and city lists, a file upload, and updates
 * to the avatar, user name, profile and time zone. They also cover a delete-status check, device
 * token removal, and the two QR login steps. getData rebuilds two services on every call: service
 * under Constants.PPR and iService at the base URL from UrlConstant.isUrl(). fileService is built
 * once in the constructor. Each case hands its call to NetManager.netWork with the presenter and
 * whatCode, so the presenter matches replies by that code.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewMineModel implements ICommonModel {
    private NetManager manager;
    private IService service;
    private IService fileService;
    private IService iService;

    public NewMineModel() {
        manager = NetManager.getNetManager();
        fileService = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
    }

    @Override
    public void getData(Context context, int whatCode, ICommonPresenter presenter, Object[] params) {
        // Rebuilt on every call, so a change of base URL applies from the next request on.
        service = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // When this is empty, the language from com.mivovex.utils.LanguageUtil is sent instead.
        String i18n = LanguageUtil.getI18n();

        switch (whatCode) {
            // getMineInfo takes no arguments, so params is not read in this case.
            case 218:
                manager.netWork(service.getMineInfo(), presenter, whatCode);
                break;
            case 3:
                // The account is looked for first in the object stored under "user_" +
                // Constants.DEADER_USER, then under SpConfig.LOGIN_USER. If neither is stored,
                // account stays null and the request is still sent.
                LoginInfo user = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
                LoginInfo login_user = null;
                String account = null;
                if (user != null) {
                    account = user.account;
                } else {
                    login_user = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
                    if (login_user != null) {
                        account = login_user.account;
                    }
                }
                BaseQueryMap map1 = new BaseQueryMap().add("account", account);
                Gson gson = new Gson();
                RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstrumentation.toJson(gson, map1));
                manager.netWork(service.Mine(body2), presenter, whatCode);
                break;
            case 199:
                //获取国家列表
                manager.netWork(iService.getAllCountry(StringUtils.isEmpty(i18n) ? com.selrivia.frame10.util.LanguageUtil.getLanguage() : i18n), presenter, whatCode);
                break;
            case 200:
                //获取省列表
                    manager.netWork(iService.getAllProvince((Integer) params[0], StringUtils.isEmpty(i18n) ? com.selrivia.frame10.util.LanguageUtil.getLanguage() : i18n), presenter, whatCode);
                break;
            case 201:
                manager.netWork(iService.getAllCity((Integer) params[0], StringUtils.isEmpty(i18n) ? com.selrivia.frame10.util.LanguageUtil.getLanguage() : i18n), presenter, whatCode);
                break;
            case 202:
                manager.netWork(iService.getAllCity((Integer) params[0], StringUtils.isEmpty(i18n) ? com.selrivia.frame10.util.LanguageUtil.getLanguage() : i18n), presenter, whatCode);
                break;
            case 11:
                //上传文件
                String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                String time = System.currentTimeMillis() + "";
                // The signing matches case 11 of NewCreateProjectModel: the salt and the sign
                // share one time value, and the sign text is time + secret + token + the fixed
                // action text.
                String sign = time + secret + token + "&action=saveFile&thumbnail=true";
                String signature = MyUtil.sha1ToLowerCase(sign.getBytes());
                String query = "?sign=" + signature + "&salt=" + time + "&token=" + token + "&action=saveFile&thumbnail=true";
                // params[0] must be a File, and a null file throws at getName below.
                File file = (File) params[0];
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part fileLog = MultipartBody.Part.createFormData("action", file.getName(), requestFile);
                manager.netWork(fileService.UpLoadImage(query, fileLog), presenter, whatCode);
                break;
            case 43:
                //修改头像
                BaseQueryMap map = new BaseQueryMap()
                        .add("id", params[0] + "")
                        .add("headPortraitUrl", params[1])
                        .add("roleId", params[2] + "")
                        .add("projectCode", "IOT")
                        .add("accountType", params[3] + "");
                Gson gson1 = new Gson();
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstrumentation.toJson(gson1, map));
                manager.netWork(service.UpdateUser(body), presenter, whatCode);
                break;
            case 45:
                //修改用户信息
                BaseQueryMap baseMap = new BaseQueryMap()
                        .add("id", params[0] + "")
                        .add("userName", params[1])
                        .add("roleId", params[2] + "")
                        .add("projectCode", "IOT")
                        .add("accountType", params[3] + "");
                Gson gson2 = new Gson();
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstrumentation.toJson(gson2, baseMap));
                manager.netWork(service.UpdateUser(body1), presenter, whatCode);
                break;
            case 219:
                //修改用户信息
                BaseQueryMap Map = new BaseQueryMap()
                        .add("area", params[0])
                        .add("city", params[1])
                        .add("province", params[2])
                        .add("country", params[3])
                        .add("headPortraitUrl", params[4])
                        .add("id", params[5])
                        .add("timeZone", params[6])
                        .add("userAddress", params[7])
                        .add("userCompanyName", params[8]);
                Gson gson3 = new Gson();
                RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstrumentation.toJson(gson3, Map));
                manager.netWork(iService.updateOwnInfo(body3), presenter, whatCode);
                break;
            case 55:
                // The user id is wrapped in a JSON body and sent to CheckUserDeleteStatus on the
                // PPR service.
                BaseQueryMap baseQueryMap = new BaseQueryMap().add("userId", params[0]);
                Gson gson4 = new Gson();
                RequestBody body4 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstrumentation.toJson(gson4, baseQueryMap));
                manager.netWork(service.CheckUserDeleteStatus(body4), presenter, whatCode);
                break;
            case 176:
                // Here the BaseQueryMap is passed to updateTimeZone as it is, with no JSON body
                // built in this case.
                BaseQueryMap timeZone = new BaseQueryMap().add("timeZone", params[0]);
                manager.netWork(service.updateTimeZone(timeZone), presenter, whatCode);
                break;
            case 220:
                //退出登录
                BaseQueryMap baseQueryMap1 = new BaseQueryMap().add("userId", params[0])
                        .add("appType", 1)
                        .add("deviceToken", params[1]);
                manager.netWork(iService.deleteDeviceToken(baseQueryMap1), presenter, whatCode);
                break;

            case 173:
                // Case 173 always sends confirm true with params[0] as the key. Case 174 below
                // takes confirm from params[0] and the key from params[1]. Both add project "IOT".
                BaseQueryMap baseQueryMap6 = new BaseQueryMap()
                        .add("confirm", true)
                        .add("key", params[0])
                        .add("project", "IOT");
                Gson gson5 = new Gson();
                RequestBody body5 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstrumentation.toJson(gson5, baseQueryMap6));
                manager.netWork(service.appScanLoginQr(body5), presenter, whatCode);
                break;

            case 174:
                BaseQueryMap baseQueryMap7 = new BaseQueryMap()
                        .add("confirm", params[0])
                        .add("key", params[1])
                        .add("project", "IOT");
                Gson gson6 = new Gson();
                RequestBody body6 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstrumentation.toJson(gson6, baseQueryMap7));
                // The response goes to the presenter under code 174, apart from the scan in case
                // 173.
                manager.netWork(service.appConfirmQrLogin(body6), presenter, whatCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int whatCode, int loadType, ICommonPresenter presenter, Object[] params) {
    }
}
