/*
 * Builds the request for each sign-up network call and passes it to the shared NetManager,
 * choosing the call by the integer code given to getData. Every getData call first rebuilds three
 * service clients (main URL plus Constants.PPR, phone URL, email URL). It then sets the sender
 * numbers and project ids from whichever server constant UrlConstant.isUrl() matches, and the
 * switch builds one request. JSON bodies go out as UTF-8 application/json, while the phone-code
 * request passes a map. NetManager.netWork reports back to the presenter under the same code, so
 * one presenter can tell the responses apart.
 */
package com.calmeto.login.model;

import android.content.Context;

import com.openrum.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.DateUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpModel implements ICommonModel {

    /**
     * One NetManager instance, obtained once per model, sends every request and routes each
     * response to the presenter.
     */
    private NetManager netManager = NetManager.getNetManager();
    private IService iService;
    private IService iServicePhone;
    private IService iServiceEmail;
    /**
     * Only the email-code branch writes this field; the other JSON branches declare a local body
     * that shadows it.
     */
    private RequestBody body;
    private String phoneNumber;
    private String emailNumber;
    private String phoneProjectId;
    private String emailProjectId;


    /**
     * The layout of params depends on code: 184 takes [email, phone], 105 takes [phone, checkCode,
     * password], 8 takes [email], 106 takes [email, checkCode, password] and 9 takes [phone]. Any
     * other code sends nothing.
     */
    @Override
    public void getData(Context context, int code, ICommonPresenter iCommonPresenter, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.phoneUrl());
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        String i18n = LanguageUtil.getI18n();
        // If the URL matches none of the three constants, the four fields keep the values from an
        // earlier call, or stay null on the first call.
        if (UrlConstant.isUrl().equals(Constants.Online)) {
            emailNumber = "26";
            emailProjectId = "15";
            phoneNumber = "1";
            phoneProjectId = "15";
        } else if (UrlConstant.isUrl().equals(Constants.TestServer)) {
            emailNumber = "35";
            emailProjectId = "8";
            phoneNumber = "1";
            phoneProjectId = "8";
        } else if (UrlConstant.isUrl().equals(Constants.DevelopServer)) {
            emailNumber = "35";
            emailProjectId = "8";
            phoneNumber = "1";
            phoneProjectId = "8";
        }
        switch (code) {
//            1、检验邮箱或者手机号是否存在
            case 184:
                JSONObject jsonObject = new JSONObject();
                try {
                    // With org.json, putting a null value removes the key, so a null phone or
                    // email is simply left out of the body.
                    jsonObject.put("userEmail", params[0]).put("userPhone", params[1]);
                    MediaType JSONs = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSONs, JSONObjectInstrumentation.toString(jsonObject));
                    netManager.netWork(iService.checkEmailOrPhone(body), iCommonPresenter, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
//            2、手机号注册接口
            case 105:
                JSONObject jsonPhone = new JSONObject();
                try {
                    // The body carries phoneNumber as smsNumber, a fixed projectCode and the
                    // device's current time zone.
                    jsonPhone.put("checkCode", params[1]).put("userPhone", params[0])
                            .put("password", params[2])
                            .put("smsNumber", phoneNumber)
                            .put("projectCode", "IOT")
                            .put("timeZone", DateUtil.getSystemTimeZone());
                    MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSONS, JSONObjectInstrumentation.toString(jsonPhone));
                    netManager.netWork(iService.RegisterPhone(body), iCommonPresenter, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
//               3、发送验证码邮件接口
                break;
            case 8:
                JSONObject modeJson = null;
                modeJson = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                try {
                    // The dto array holds one fixed escaped label.
                    jsonArray.put("\u6ce8\u518c");
                    modeJson.put("countryCode", 86);
                    modeJson.put("applicationId", 1);
                    modeJson.put("fromAlias", "\u4ef7\u503c\u4e91");
                    modeJson.put("number", emailNumber);

                    modeJson.put("email", params[0]);
                    // An i18n of "en" gives "en_US"; any value containing "zh", such as "zh_TW",
                    // gives "zh_CN".
                    modeJson.put("i18n", i18n.contains("zh") ? "zh_CN" : "en_US");
                    modeJson.put("projectId", emailProjectId);
                    modeJson.put("dto", jsonArray);
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    // This branch assigns the field rather than a local, because the send below
                    // sits outside the try.
                    body = RequestBody.create(JSON, JSONObjectInstrumentation.toString(modeJson));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs even when building the JSON threw, in which case it sends whatever
                // body the field already holds.
                netManager.netWork(iServiceEmail.getEmailCode(body), iCommonPresenter, code);
                break;
//            4、邮箱注册接口
            case 106:
                JSONObject jsonRegisterByEmail = new JSONObject();
                try {
                    // smsNumber here is emailNumber, so it is "26" against the online server and
                    // "35" against test or develop.
                    jsonRegisterByEmail.put("checkCode", params[1]).put("userEmail", params[0])
                            .put("password", params[2])
                            .put("smsNumber", emailNumber)
                            .put("projectCode", "IOT")
                            .put("timeZone", DateUtil.getSystemTimeZone());
                    MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSONS, JSONObjectInstrumentation.toString(jsonRegisterByEmail));
                    netManager.netWork(iService.RegisterEmail(body), iCommonPresenter, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
//            发送手机验证码接口
            case 9:
                // The phone-code service takes a map rather than JSON, and the language is always
                // zh_CN whatever the device language.
                HashMap<String, Object> xxParams = new HashMap<>();
                xxParams.put("countryCode", 86);
                xxParams.put("applicationId", 1);
                xxParams.put("i18n", "zh_CN");
                xxParams.put("number", phoneNumber);
                xxParams.put("phone", params[0]);
                xxParams.put("smsTypeId", 2);
                xxParams.put("projectId", phoneProjectId);
                netManager.netWork(iServicePhone.getPhoneCode(xxParams), iCommonPresenter, code);
                break;

        }
    }


    /**
     * This method does nothing, so a caller that uses it gets no request and no callback.
     */
    @Override
    public void getDataWithLoadType(Context context, int code, int loadType, ICommonPresenter iCommonPresenter, Object[] params) {

    }
}
