/*
 * Drives the password-recovery requests: codes 8 and 9 send an email or SMS code, 31 fetches a
 * check code, 32 verifies the image code the user typed, and 33 and 35 verify the phone or email
 * code. Each getData call rebuilds four proxies from the current base URL, on the root, PPR, PHONE
 * and EMAIL paths, and resets projectId and number for the environment before switching on
 * requestCode. Bodies are built as an org.json object, a parameter map or through JsonUtil. Each
 * resulting call goes to the shared NetManager with pr and requestCode.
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

public class RetrievePasswordModel implements ICommonModel {
    /**
     * The mIService default never reaches a request, because getData reassigns iService to the
     * root-URL proxy before the switch.
     */
    private IService iService = NetManager.mIService;
    private IService iServicePPR;
    private IService iServiceEmail;
    private IService iServicePhone;
    private NetManager netManager = NetManager.getNetManager();
    private RequestBody body;
    private String projectId = "15";
    private String number = "26";


    @Override
    public void getData(Context context, int requestCode, ICommonPresenter pr, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl() );
        iServicePPR = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.isUrl() + Constants.PHONE);
        iServiceEmail = NetManager.getNetService(UrlConstant.isUrl() + Constants.EMAIL);
        // Example: an online base URL yields projectId "15" and number "26", and any other yields
        // "8" and "30"; projectId is read by cases 8 and 9, number only by case 8.
        if (UrlConstant.isUrl().equals(Constants.Online)) {
            projectId = "15";
            number = "26";
        } else {
            projectId = "8";
            number = "30";
        }
        switch (requestCode) {
            case 8://邮箱验证码发送
                // params[0] is the email and params[2] the i18n setting; here the dto array
                // carries a fixed string rather than a label.
                JSONObject jsonObject = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    array.put("666666");
                    jsonObject.put("projectId", projectId);
                    jsonObject.put("countryCode", "86");
                    jsonObject.put("applicationId", "1");
                    jsonObject.put("number", number);
                    jsonObject.put("email", params[0]);
                    jsonObject.put("i18n", params[2]);
                    jsonObject.put("dto", array);
                    MediaType strType = MediaType.parse("application/json; charset=utf-8");
                    String strRequestBody = jsonObject.toString();
                    body = RequestBody.create(strType, strRequestBody);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body), pr,requestCode);
                break;
            case 9://手机号验证码发送
                // params[0] is the phone, params[1] the country code and params[2] the i18n
                // setting; smsTypeId is 4 here, against 2 for sign-up and 5 for a phone change.
                Map<String, Object> map = new HashMap<>();
                map.put("countryCode", params[1]);
                map.put("applicationId", 1);
                map.put("i18n", params[2]);//国际化设置
                map.put("number", "1");//序号
                map.put("projectId", projectId);
                map.put("phone",  params[0]);
                map.put("smsTypeId", 4);//短信作用编号
                netManager.netWork(iServicePhone.getPhoneCode(map), pr,requestCode);
                break;
            case 31://生成校验码
                // Sends no body at all and uses the root-URL proxy, not the PPR one.
                netManager.netWork(iService.YanZhenCode(), pr,requestCode);
                break;
            case 32://校验用户输入校验码
                // params[0] is the account, params[1] a checkId and params[2] the image code the
                // user typed.
                JsonUtil.add("account", params[0]);
                JsonUtil.add("checkId", params[1]);
                JsonUtil.add("imageCode", params[2]);
                RequestBody bodyYan = JsonUtil.getBody();
                netManager.netWork(iServicePPR.JiaoYanCode(bodyYan), pr,requestCode);
                break;
            case 33://校验手机验证码
                // Needs four params, in this order: account, check code, checkId and phone; number
                // is fixed at "1".
                JsonUtil.add("account", params[0]);
                JsonUtil.add("checkCode", params[1]);
                JsonUtil.add("checkId", params[2]);
                JsonUtil.add("number", "1");
                JsonUtil.add("phone", params[3]);
                RequestBody bodyJiaoPhone = JsonUtil.getBody();
                netManager.netWork(iServicePPR.jiaoYanPhone(bodyJiaoPhone), pr,requestCode);
                break;
            case 35://校验邮箱验证码
                // Same four-param layout as case 33, with params[3] holding the email instead of
                // the phone.
                JsonUtil.add("account", params[0]);
                JsonUtil.add("checkCode", params[1]);
                JsonUtil.add("checkId", params[2]);
                JsonUtil.add("email", params[3]);
                JsonUtil.add("number", "1");
                RequestBody bodyJiaoEmail = JsonUtil.getBody();
                netManager.netWork(iService.JiaoYanEmail(bodyJiaoEmail), pr,requestCode);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter pr, Object[] params) {

    }
}
