/*
 * Sends the two requests behind changing an account's email: requestCode 8 asks the email service
 * for a code sent to the new address, and 48 submits that code with the address to the account
 * service. Each getData call rebuilds both service proxies and resets projectId and number from
 * the current base URL before the switch. Any other request code sends nothing.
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplaceEmailModel implements ICommonModel {
    private IService iService;
    private IService iServiceEmail;
    private RequestBody body;
    private NetManager netManager = NetManager.getNetManager();
    private String projectId = "15";
    private String number = "26";
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter pr, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        // Unlike RegistModel, the email proxy is built from UrlConstant.emailUrl() directly rather
        // than from the base URL plus Constants.EMAIL.
        iServiceEmail = NetManager.getNetService(UrlConstant.emailUrl());
        if (UrlConstant.isUrl().equals(Constants.Online)) {
            projectId = "15";
            number = "26";
        } else {
            projectId = "8";
            number = "30";
        }

        switch (requestCode) {
            case 8:
                // Reads params[0] as the email and params[2] as the i18n setting; the dto array
                // holds this flow's own label instead of the registration one.
                JSONObject jsonObject = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    array.put("绑定邮箱");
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
            case 48://更换邮箱提交给后台
                // Parameter order differs from case 8: params[0] is the check code and params[1]
                // the new email, and smsNumber is fixed at "25".
                JsonUtil.add("checkCode", params[0]);
                JsonUtil.add("userEmail", params[1]);
                JsonUtil.add("smsNumber", "25");
                RequestBody bodyJson = JsonUtil.getBody();
                netManager.netWork(iService.ReplaceEmailNum(bodyJson), pr,requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter pr, Object[] params) {

    }
}
