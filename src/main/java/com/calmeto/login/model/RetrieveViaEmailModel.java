/*
 * Builds and sends the requests for recovering an account by email: sending an email code, logging
 * in with that code, and checking identity with it. It also sends the same follow-up lookups as
 * the login model: permissions, item check, deletion status, project list and user info. Each
 * getData call rebuilds three clients, reads the stored language and sets projectId and number for
 * the current server before the switch runs. The email-code request and the email-login request
 * both read number, so they agree for a given server. The action code picks the request and is
 * passed on to netWork with the presenter.
 */
package com.calmeto.login.model;

import android.content.Context;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过邮箱验证码找回密码页面
 */
public class RetrieveViaEmailModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    private IService advert;
    private IService iServiceEmail;

    /**
     * These defaults equal the online values, and getData overwrites both fields before every
     * switch.
     */
    private String projectId = "15";
    private String number = "26";

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        advert  = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        // The language is read from shared preferences under SpConfig.LANGUAGE_MARK and is "zh_CN"
        // when nothing is stored. It is sent unchanged as i18n in case 8.
        String language = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK, "zh_CN");

        // Only the online server gets 15 and 26; every other base URL, test or develop, gets 8 and
        // 30.
        if (UrlConstant.isUrl().equals(Constants.Online)) {
            projectId = "15";
            number = "26";
        } else {
            projectId = "8";
            number = "30";
        }

        switch (action) {
            case 8://发送邮箱验证码
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray =  new JSONArray();
                // body is declared before the try so that the send call after the block can still
                // reach it.
                RequestBody body = null;
                try {
                    jsonArray.put("验证身份");
                    // Here countryCode and applicationId go out as strings "86" and "1", while
                    // ForgetPwdModel sends them as integers.
                    jsonObject.put("countryCode", "86");
                    jsonObject.put("applicationId", "1");
                    jsonObject.put("fromAlias", "价值云");
                    jsonObject.put("number", number);
                    jsonObject.put("email", objects[0]);
                    jsonObject.put("i18n", language);
                    jsonObject.put("projectId", projectId);
                    // dto is an array with a single fixed element added just above.
                    jsonObject.put("dto", jsonArray);

                    body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body), iCommonPresenter, action);
                break;

            // Action 0x2710 (10000) serializes a BaseQueryMap of the fixed project code and
            // objects[0] as userId with Gson.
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
            // Action 0x003e (62) sends objects[0] as userId in a plain map.
            case 0x003e:
                Map<String, Object> stringStringMap1 = new HashMap<>();
                stringStringMap1.put("userId", objects[0]);
                netManager.netWork(iService.isHasItemPPrBody(stringStringMap1), iCommonPresenter, action);
                break;
            // Action 0x0037 (55) goes to the PPR client with objects[0] as userId. The catch takes
            // any Exception.
            case 0x0037://检查用户删除状态
                try {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("userId", objects[0]);

                    RequestBody body100 = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject1.toString());
                    netManager.netWork(advert.CheckUserDeleteStatus(body100), iCommonPresenter, action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The static JsonUtil fields must all be added before getBody builds the body from
            // them.
            case 0x003d://请求项目
                JsonUtil.add("businessId", 0);
                JsonUtil.add("isShow", true);
                JsonUtil.add("itemStatus", 0);
                JsonUtil.add("itemType", 0);
                JsonUtil.add("parentId", 0);
                RequestBody body45 = JsonUtil.getBody();
                netManager.netWork(iService.NewNewRequestProject(body45), iCommonPresenter, action);
                break;
            // Action 0x03ea (1002) reads objects[0] as the email and objects[1] as the code.
            // smsNumber reuses number chosen above, for example "26" on the online server and "30"
            // elsewhere.
            case 0x03ea://邮箱登录
                JSONObject jsonObject5 = new JSONObject();
                try {
                    jsonObject5.put("userEmail", objects[0])
                            .put("checkCode", objects[1])
                            .put("project", "IOT")
                            .put("smsNumber",number);

                    RequestBody body5 = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject5.toString());
                    netManager.netWork(iService.V2EmailLogin(body5), iCommonPresenter, action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Action 0x0068 (104) sends a fixed number of "1" rather than the number field, along
            // with objects[0] as the email and objects[1] as the code.
            case 0x0068://v2通过邮箱验证码校验身份


                JSONObject jsonObject6 = new JSONObject();
                try {
                    jsonObject6.put("email", objects[0])
                            .put("number", "1")
                            .put("checkCode", objects[1]);
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject6.toString());
                    netManager.netWork(iService.V2CheckIdViaEmail(requestBody), iCommonPresenter, action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Action 0x0063 (99) goes to the PPR client with only the fixed project field.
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
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
