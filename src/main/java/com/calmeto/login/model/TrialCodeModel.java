/*
 * Sends the network requests for the trial-code flow: checking whether an email or phone exists,
 * registering by phone or email with a check code and a name, logging in with a trial code, and
 * sending phone or email verification codes. Each getData call reads the test and develop flags
 * from shared preferences and rebuilds four service clients (trial URL plus Constants.PPR, main
 * URL, phone URL, email URL). It then sets the sender numbers and project ids, and the switch on
 * code builds one request. NetManager.netWork sends that request and reports to the presenter
 * under the same code.
 */
package com.calmeto.login.model;

import android.content.Context;

import com.openrum.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrialCodeModel implements ICommonModel {

    /**
     * Shared sender; every branch hands its call to it along with the presenter and the code.
     */
    private NetManager netManager = NetManager.getNetManager();
    private IService iServiceLogin;
    private IService iServiceTcode;
    private IService iServicePhone;
    private IService iServiceEmail;
    /**
     * Only the email-code branch writes this field; the other JSON branches use a local body.
     */
    private RequestBody body;
    private String phoneNumber;
    private String emailNumber;
    private String emailProjectId;
    private String phoneProjectId;


    /**
     * The layout of params depends on code: 184 takes [email, phone], 192 takes [phone, checkCode,
     * name], 193 takes [email, checkCode, name], 194 takes [trial code], 189 takes [value to
     * check], 190 takes [phone] and 191 takes [email]. Any other code sends nothing.
     */
    @Override
    public void getData(Context context, int code, ICommonPresenter iCommonPresenter, Object[] params) {
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        iServiceLogin = NetManager.getNetService(UrlConstant.isTrialUrl() + Constants.PPR);
        iServiceTcode = NetManager.getNetService(UrlConstant.isUrl());
        iServicePhone = NetManager.getNetService(UrlConstant.phoneUrl());
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        String i18n = LanguageUtil.getI18n();
        // Either flag selects project id "8", and neither selects "15". emailNumber "35" and
        // phoneNumber "1" are the same in both branches, so only the project ids differ.
        if (isTest || isDevelop) {
            emailNumber = "35";
            emailProjectId = "8";
            phoneNumber = "1";
            phoneProjectId = "8";
        } else {
            emailNumber = "35";
            emailProjectId = "15";
            phoneNumber = "1";
            phoneProjectId = "15";
        }

        switch (code) {
//            1、检验邮箱或者手机号是否存在
            case 184:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userEmail", params[0]).put("userPhone", params[1]);
                    MediaType JSONs = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSONs, JSONObjectInstrumentation.toString(jsonObject));
                    // This check goes to the trial URL client, while the registration, login and
                    // check calls below go to the main URL client.
                    netManager.netWork(iServiceLogin.checkEmailOrPhone(body), iCommonPresenter, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
//            2、手机号注册接口
            case 192:
                JSONObject jsonPhone = new JSONObject();
                try {
                    // Phone registration sends no password; the caller supplies a check code and a
                    // name instead.
                    jsonPhone.put("phone", params[0]).put("checkCode", params[1]).put("name", params[2])
                            .put("smsNumber", phoneNumber);
                    MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSONS, JSONObjectInstrumentation.toString(jsonPhone));
                    netManager.netWork(iServiceTcode.V2registerByPhone(body), iCommonPresenter, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
//               3、邮箱注册接口
            case 193:
                JSONObject jsonRegisterByEmail = new JSONObject();
                try {
                    jsonRegisterByEmail.put("email", params[0]).put("checkCode", params[1]).put("name", params[2])
                            .put("smsNumber", emailNumber);
                    MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSONS, JSONObjectInstrumentation.toString(jsonRegisterByEmail));
                    netManager.netWork(iServiceTcode.V2registerByEmail(body), iCommonPresenter, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
//             试用码登录接口
            case 194:
                // The trial code travels as a map entry under the key "code".
                HashMap<String, Object> param = new HashMap<>();
                param.put("code", params[0]);
                netManager.netWork(iServiceTcode.V2TrialCodeLogin(param), iCommonPresenter, code);

                break;
//             判断手机号邮箱是否注册
            case 189:
                // A single "check" entry carries either a phone number or an email; the server
                // side decides which.
                HashMap<String, Object> github = new HashMap<>();
                github.put("check", params[0]);
                netManager.netWork(iServiceTcode.V2checkPhoneOrEmail(github), iCommonPresenter, code);
                break;
//             发送手机验证码接口
            case 190:
                HashMap<String, Object> xxParams = new HashMap<>();
                // countryCode is the string "86" when checkLanguageZh() is true and "1" otherwise;
                // smsTypeId 14 selects the template used for this flow.
                xxParams.put("countryCode", com.selrivia.frame10.util.LanguageUtil.checkLanguageZh() ? 86 + "" : "1");
                xxParams.put("applicationId", 1);
                xxParams.put("i18n", "zh_CN");
                xxParams.put("number", phoneNumber);
                xxParams.put("phone", params[0]);
                xxParams.put("smsTypeId", 14);
                xxParams.put("projectId", phoneProjectId);
                netManager.netWork(iServicePhone.V2sendPhone(xxParams), iCommonPresenter, code);
                break;
//             发送邮箱验证码接口
            case 191:
                JSONObject modeJson = null;
                modeJson = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                try {
                    // The dto array holds one fixed escaped label.
                    jsonArray.put("\u4f53\u9a8c\u7801");
                    modeJson.put("countryCode", "86");
                    modeJson.put("applicationId", "1");
                    // The sender alias is an escaped string for Chinese and a fixed Latin alias
                    // for other languages.
                    modeJson.put("fromAlias", com.selrivia.frame10.util.LanguageUtil.checkLanguageZh() ? "\u4ef7\u503c\u4e91" : "ValueClouds");
                    modeJson.put("number", emailNumber);
                    modeJson.put("email", params[0]);
                    // An i18n of "zh_CN" stays "zh_CN", while "fr" becomes "en_US".
                    modeJson.put("i18n", i18n.contains("zh") ? "zh_CN" : "en_US");
                    modeJson.put("projectId", emailProjectId);
                    modeJson.put("dto", jsonArray);
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    // The field is assigned because the send below runs outside the try.
                    body = RequestBody.create(JSON, JSONObjectInstrumentation.toString(modeJson));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs even if building the JSON failed, in which case it sends whatever body
                // the field already holds.
                netManager.netWork(iServiceEmail.V2sendEmail(body), iCommonPresenter, code);
                break;

        }
    }

    /**
     * Left empty, so load-type requests through this model produce no network call and no
     * presenter callback.
     */
    @Override
    public void getDataWithLoadType(Context context, int code, int loadType, ICommonPresenter iCommonPresenter, Object[] params) {

    }
}
