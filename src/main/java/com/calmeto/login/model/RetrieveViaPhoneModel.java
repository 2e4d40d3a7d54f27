/*
 * Builds and sends the requests for recovering an account by phone: logging in with an SMS code,
 * sending the recovery SMS and checking identity with a phone code. It also sends the same
 * follow-up lookups used after login: permissions, deletion status, user info, project list and
 * item check. Each getData call rebuilds three clients from UrlConstant, picks projectId for the
 * current server and then builds one request chosen by the action code. Every request is passed on
 * to netWork with the presenter and that same action code.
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
import com.selrivia.frame10.util.LanguageUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过手机验证码找回密码页面
 */
public class RetrieveViaPhoneModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService iServicePhone;
    private IService iService;
    private IService advert;

    /**
     * These defaults equal the online values and are overwritten before every switch; projectId is
     * read only by the recovery SMS request.
     */
    private String projectId = "15";
    private String number = "26";

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object[] objects) {
        // The SMS client uses UrlConstant.phoneUrl(), not the v2phoneUrl used by ForgetPwdModel.
        iServicePhone = NetManager.getNetService(UrlConstant.phoneUrl());
        iService = NetManager.getNetService(UrlConstant.isUrl());
        advert  = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        LanguageUtil.getI18n();

        // The online server gets project 15; every other base URL gets 8.
        if (UrlConstant.isUrl().equals(Constants.Online)) {
            projectId = "15";
            number = "26";
        } else {
            projectId = "8";
            number = "30";
        }

        switch (action) {
            // Action 0x03e9 (1001) reads objects[0] as the phone, objects[1] as the code and
            // objects[2] as the country code. smsNumber is fixed at "1".
            case 0x03e9://手机验证码登录
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userPhone", objects[0])
                            .put("checkCode", objects[1])
                            .put("smsNumber", "1")
                            .put("project", "IOT")
                            .put("countryCode", objects[2]);
                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                    netManager.netWork(iService.V2PhoneLogin(body), iCommonPresenter, action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Action 0x0065 (101) has the same value as ForgetPwdModel's SMS action. Here the
            // caller supplies the country code in objects[1] and the SMS type in objects[2], while
            // i18n stays fixed at zh_CN.
            case 0x0065://v2发送找回密码短信验证码
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("phone", objects[0]);
                stringObjectHashMap.put("countryCode", objects[1]);
                stringObjectHashMap.put("i18n", "zh_CN");
                stringObjectHashMap.put("number", "1");
                stringObjectHashMap.put("applicationId", "1");
                stringObjectHashMap.put("smsTypeId", objects[2]);

                stringObjectHashMap.put("projectId", projectId);
                netManager.netWork(iServicePhone.V2ForgetPwdSMS(stringObjectHashMap), iCommonPresenter, action);
                break;
            // Action 0x0066 (102) takes the same three positions as the phone login: the phone,
            // the code and the country code.
            case 0x0066://v2通过手机验证码校验身份
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("phone", objects[0])
                            .put("number", "1")
                            .put("checkCode", objects[1])
                            .put("countryCode", objects[2]);
                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject1.toString());
                    netManager.netWork(iService.V2CheckIdViaPhone(body), iCommonPresenter, action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Action 0x2710 (10000) serializes the fixed project code and objects[0] as userId
            // with Gson.
            case 0x2710:
                //  获取权限
                BaseQueryMap tokenHttp = new BaseQueryMap()
                        .add("projectCode", "IOT")
                        .add("userId" ,objects[0]);
                Gson gson = new Gson();
                String json = gson.toJson(tokenHttp);
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                netManager.netWork(iService.getPermission(body1), iCommonPresenter, action);
                break;
            // Action 0x0037 (55) goes to the PPR client. The catch takes any Exception, including
            // one from a missing objects[0].
            case 0x0037://检查用户删除状态
                try {
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("userId", objects[0]);
                    RequestBody body100 = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject2.toString());
                    netManager.netWork(advert.CheckUserDeleteStatus(body100), iCommonPresenter, action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0x0063://获取用户信息
                try {
                    JSONObject jsonObject3 = new JSONObject();
                    jsonObject3.put("project", "IOT");
                    RequestBody body3 = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject3.toString());
                    netManager.netWork(advert.getUserMessage(body3), iCommonPresenter, action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // All the JsonUtil adds must come before getBody, which builds the body from them.
            case 0x003d://请求项目
                JsonUtil.add("businessId", 0);
                JsonUtil.add("isShow", true);
                JsonUtil.add("itemStatus", 0);
                JsonUtil.add("itemType", 0);
                JsonUtil.add("parentId", 0);
                RequestBody body45 = JsonUtil.getBody();
                netManager.netWork(iService.NewNewRequestProject(body45), iCommonPresenter, action);
                break;
            // Action 0x003e (62) sends objects[0] as userId in a plain map.
            case 0x003e:
                Map<String, Object> stringStringMap1 = new HashMap<>();
                stringStringMap1.put("userId", objects[0]);
                netManager.netWork(iService.isHasItemPPrBody(stringStringMap1), iCommonPresenter, action);
                break;
        }

    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
