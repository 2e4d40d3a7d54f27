/*
 * Builds and sends the sign-up network requests, chosen by requestCode: 8 asks for an email code,
 * 9 for an SMS code, 10 registers by phone and 20 registers by email. Every getData call first
 * rebuilds the three service proxies from the current base URL and resets projectId and number for
 * that environment. It then fills a JSON body, a parameter map or JsonUtil from params and hands
 * the resulting call, with pr and requestCode, to the shared NetManager. A requestCode outside
 * these four sends nothing.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistModel implements ICommonModel {
    private IService iService;
    private IService iServicePhone;
    private IService iServiceEmail;
    private NetManager netManager = NetManager.getNetManager();
    private RequestBody body;
    /**
     * These defaults are overwritten at the top of every getData call before anything reads them.
     */
    private String projectId = "15";
    private String number = "26";

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter pr, Object[] params) {
        // The proxies are recreated on each call, so a change of base URL between calls takes
        // effect at once; each proxy points at a different path under that URL.
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.isUrl() + Constants.PHONE);
        iServiceEmail = NetManager.getNetService(UrlConstant.isUrl() + Constants.EMAIL);
        // Example: when isUrl() equals Constants.Online, projectId becomes "15" and number "26";
        // any other base URL gives "8" and "30".
        if (UrlConstant.isUrl().equals(Constants.Online)) {
            projectId = "15";
            number = "26";
        } else {
            projectId = "8";
            number = "30";
        }


        switch (requestCode) {
            case 8://邮箱注册验证码
                // Reads params[0] as the email and params[2] as the i18n setting; params[1] is not
                // read here, but the array still needs three slots so index 2 exists.
                JSONObject jsonObject = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    array.put("注册");
                    jsonObject.put("countryCode", "86");
                    jsonObject.put("applicationId", "1");
                    jsonObject.put("fromAlias", "价值云");
                    jsonObject.put("number", number);
                    jsonObject.put("email", params[0]);
                    jsonObject.put("i18n", params[2]);
                    jsonObject.put("projectId", projectId);
                    jsonObject.put("dto", array);
                    MediaType strType = MediaType.parse("application/json; charset=utf-8");
                    String strRequestBody = jsonObject.toString();
                    body = RequestBody.create(strType, strRequestBody);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body), pr, requestCode);
                break;
            case 9://手机验证码
                // params[0] is the phone, params[1] the country code and params[2] the i18n
                // setting; unlike case 8, the country code comes from the caller instead of being
                // fixed at "86". smsTypeId is 2 here, 5 in ReplacePhoneModel and 4 in
                // RetrievePasswordModel.
                Map<String, Object> map = new HashMap<>();
                map.put("countryCode", params[1]);
                map.put("applicationId", 1);
                map.put("i18n", params[2]);//国际化设置
                map.put("number", "1");//序号
                map.put("phone", params[0]);//手机号
                map.put("smsTypeId", 2);//短信作用编号
                map.put("projectId", projectId);
                netManager.netWork(iServicePhone.getPhoneCode(map), pr, requestCode);
                break;
            case 10://注册 smsNumber=1
                // Expects params[0] as the phone, params[1] as the check code and params[2] as the
                // password; userEmail is given null here, mirroring case 20 where the phone and
                // email roles swap.
                JsonUtil.add("checkCode", params[1]);
                JsonUtil.add("userPhone", params[0]);
                JsonUtil.add("userEmail", null);
                JsonUtil.add("password", params[2]);
                JsonUtil.add("smsNumber", "1");
                JsonUtil.add("projectCode", "IOT");
                RequestBody body1 = JsonUtil.getBody();
                netManager.netWork(iService.getRegisterPhone(body1), pr, requestCode);
                break;

            case 20://邮箱注册
                // Same body as case 10 with phone and email swapped: params[0] is the email,
                // params[1] the check code and params[2] the password.
                JsonUtil.add("checkCode", params[1]);
                JsonUtil.add("userPhone", null);
                JsonUtil.add("userEmail", params[0]);
                JsonUtil.add("password", params[2]);
                JsonUtil.add("smsNumber", "1");
                JsonUtil.add("projectCode", "IOT");
                RequestBody body2 = JsonUtil.getBody();
                netManager.netWork(iService.getRegisterEmail(body2), pr, requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter pr, Object[] params) {

    }
}
