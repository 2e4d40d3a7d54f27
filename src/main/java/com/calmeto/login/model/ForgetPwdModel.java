/*
 * Builds and sends the requests for the forgotten-password flow: sending an SMS code, checking an
 * email or phone, and sending an email code. The action code picks which request is built from the
 * positional entries in objects. Each built request goes to the NetManager from getNetManager
 * together with the presenter and the same action code, so replies can be told apart by action.
 * Every getData call first rebuilds the three service clients and picks the numbers and project
 * ids for whichever server UrlConstant points at, and only then runs the switch.
 * getDataWithLoadType does nothing.
 */
package com.calmeto.login.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPwdModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private String phoneNumber;
    private String emailNumber;
    private String phoneProjectId;
    private String emailProjectId;
    private IService advert;
    private RequestBody body;
    private IService iServicePhone;
    private IService iServiceEmail;

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object[] objects) {
        // The clients are rebuilt on every call, so they follow the current value of
        // UrlConstant.isUrl(); advert targets that base URL with Constants.PPR appended.
        advert = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.v2phoneUrl());
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        String i18n = LanguageUtil.getI18n();

        // The base URL is matched against the three known servers. If it matches none of them, the
        // four fields keep the values from an earlier call, or stay null on the first call.
        if (UrlConstant.isUrl().equals(Constants.Online)) {
            emailProjectId = "15";
            emailNumber = "26";
            phoneNumber = "1";
            phoneProjectId = "15";
        } else if (UrlConstant.isUrl().equals(Constants.TestServer)) {
            emailProjectId = "51";
            emailNumber = "38";
            phoneNumber = "1";
            phoneProjectId = "8";
        } else if (UrlConstant.isUrl().equals(Constants.DevelopServer)) {
            emailProjectId = "8";
            emailNumber = "30";
            phoneNumber = "1";
            phoneProjectId = "8";
        }


        switch (action) {
            // objects[0] is the phone. The country code 86, the i18n value zh_CN and smsTypeId 4
            // are fixed here whatever the device language is, while case 8 derives i18n from
            // LanguageUtil.
            case 101://v2发送忘记密码短信验证码
                HashMap<String, Object> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("phone", objects[0]);
                stringStringHashMap.put("countryCode", 86);
                stringStringHashMap.put("i18n", "zh_CN");
                stringStringHashMap.put("number", phoneNumber);
                stringStringHashMap.put("applicationId", 1);
                stringStringHashMap.put("smsTypeId", 4);
                stringStringHashMap.put("projectId", phoneProjectId);
                netManager.netWork(iServicePhone.V2ForgetPwdSMS(stringStringHashMap), iCommonPresenter, action);
                break;
            case 184://v2校验邮箱或手机号

                JSONObject jsonObject2 = new JSONObject();
                try {
                    // objects[0] is the email and objects[1] is the phone. org.json's put removes
                    // a key whose value is null, so a null entry leaves that field out of the
                    // body.
                    jsonObject2.put("userEmail", objects[0])
                            .put("userPhone", objects[1]);
                    // This local body shadows the field of the same name, so the field is not
                    // touched by this action.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                            , jsonObject2.toString());
                    netManager.netWork(advert.checkEmailOrPhone(body), iCommonPresenter, action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 8://发送邮箱验证码
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray =  new JSONArray();
                try {
                    jsonArray.put("验证身份");
                    jsonObject.put("countryCode", 86);
                    jsonObject.put("applicationId", 1);
                    jsonObject.put("fromAlias", "价值云");
                    jsonObject.put("number", emailNumber);
                    jsonObject.put("email", objects[0]);
                    // Any language tag containing "zh" maps to zh_CN and every other tag maps to
                    // en_US. For example, "zh_TW" sends zh_CN and "fr" sends en_US.
                    jsonObject.put("i18n", i18n.contains("zh") ? "zh_CN" : "en_US");
                    jsonObject.put("projectId", emailProjectId);
                    jsonObject.put("dto", jsonArray);

                   // Unlike case 184, the body is stored in the field, which is what the send call
                   // after the try block reads.
                   body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body), iCommonPresenter, action);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
