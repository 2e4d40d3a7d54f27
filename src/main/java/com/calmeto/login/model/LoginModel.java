/*
 * Builds and sends the login-related requests chosen by action code. These cover password or code
 * login, Android ads and system notices, saving the push device token, account deletion status,
 * the project list, user info, permissions, trial channel codes, an item check and account lookup
 * by pn. Each getData call rebuilds two clients from UrlConstant.isUrl(): advert, with
 * Constants.PPR appended, and iService for the bare base URL. Bodies are built in four ways:
 * org.json objects, a Gson-serialized BaseQueryMap, the static JsonUtil builder or a plain map. An
 * action code that matches no case sends nothing.
 */
package com.calmeto.login.model;

import android.content.Context;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;
import com.selrivia.frame10.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    /**
     * This starting value comes from NetManager.mIService, but getData replaces it before any
     * request is made.
     */
    private IService iService = NetManager.mIService;
    private IService advert;

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object[] objects) {
        advert  = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (action) {
            // Action 0x0064 (100) needs objects to hold at least three entries. Password and
            // checkCode are each added only when non-null, so one action serves both password
            // login and code login. An array shorter than three throws
            // ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
            case 0x0064://登录
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("account", objects[0]);
                    if (objects[1]!=null){
                        jsonObject.put("password", objects[1]);
                    }
                    if (objects[2]!=null){
                        jsonObject.put("checkCode", objects[2]);
                    }
                    jsonObject.put("project", "IOT");
                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                    netManager.netWork(advert.V2Login(body), iCommonPresenter, action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 0x00bb://发布广告信息
                Map<String, Object> stringStringMap = new HashMap<>();
                stringStringMap.put("android", "android0000");
                // Unlike most cases, this call passes an extra trailing 0 to netWork, through its
                // four-argument overload.
                netManager.netWork(iService.newAndroidAdvertisingPublish(stringStringMap), iCommonPresenter, action, 0);
                break;

            case 0x00bc://系统公告
                Map<String, Object> stringStringMap0 = new HashMap<>();
                stringStringMap0.put("android", "android0000");
                netManager.netWork(iService.newAndroidSysNotice(stringStringMap0), iCommonPresenter, action, 0);
                break;
            // Action 0x00c6 (198) reads objects[0] as the alias, objects[1] as the device token
            // and objects[2] as the user id. The catch takes any Exception, so a short array is
            // caught here.
            case 0x00c6://保存推送设备令牌
                try {
                    JSONObject jsonObject200 = new JSONObject();
                    jsonObject200.put("alias", objects[0]);
                    jsonObject200.put("aliasType", "android0000");
                    jsonObject200.put("appId", "android0000");
                    jsonObject200.put("appType", 1);
                    jsonObject200.put("deviceToken", objects[1]);
                    jsonObject200.put("status", 1);
                    jsonObject200.put("userId", objects[2]);

                    RequestBody body200 = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject200.toString());
                    netManager.netWork(iService.saveDeviceToken(body200), iCommonPresenter, action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Action 0x0037 (55) sends only objects[0] as userId, to the PPR client.
            case 0x0037://检查用户删除状态
                try {
                    JSONObject jsonObject100 = new JSONObject();
                    jsonObject100.put("userId", objects[0]);

                    RequestBody body100 = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject100.toString());
                    netManager.netWork(advert.CheckUserDeleteStatus(body100), iCommonPresenter, action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0x003d://请求项目

                // JsonUtil collects fields through static calls, so all the adds must come before
                // getBody, which builds the request body from them.
                JsonUtil.add("businessId", 0);
                JsonUtil.add("isShow", true);
                JsonUtil.add("itemStatus", 0);
                JsonUtil.add("itemType", 0);
                JsonUtil.add("parentId", 0);
                RequestBody body200 = JsonUtil.getBody();
                netManager.netWork(iService.NewNewRequestProject(body200), iCommonPresenter, action);
                break;
            // Action 0x0063 (99) sends only the fixed project field and reads nothing from
            // objects.
            case 0x0063://获取用户信息
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("project", "IOT");
                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                    netManager.netWork(advert.getUserMessage(body), iCommonPresenter, action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 0x2710:
                //  获取权限
                BaseQueryMap tokenHttp = new BaseQueryMap()
                        .add("projectCode", "IOT")
                        .add("userId" ,objects[0]);
                // Gson turns the BaseQueryMap built above into the JSON text of the body.
                Gson gson = new Gson();
                String json = gson.toJson(tokenHttp);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                netManager.netWork(iService.getPermission(body), iCommonPresenter, action);
                break;
            // Action 0x00c2 (194) passes objects[0] as the code in a plain map.
            case 0x00c2:
                //校验试用渠道码 接口
                Map<String, Object> stringStringMap2 = new HashMap<>();
                stringStringMap2.put("code", objects[0]);
                netManager.netWork(iService.V2TrialCodeLogin(stringStringMap2), iCommonPresenter, action);
                break;
            // Action 0x003e (62) passes objects[0] as userId in a plain map to isHasItemPPrBody.
            case 0x003e:
                Map<String, Object> stringStringMap1 = new HashMap<>();
                stringStringMap1.put("userId", objects[0]);
                netManager.netWork(iService.isHasItemPPrBody(stringStringMap1), iCommonPresenter, action);
                break;
            // Action 0x00c3 (195) passes objects[0] under the key pn.
            case 0x00c3:
                Map<String, Object> stringStringMap3 = new HashMap<>();
                stringStringMap3.put("pn", objects[0]);
                netManager.netWork(iService.getUserAccountByPN(stringStringMap3), iCommonPresenter, action);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
