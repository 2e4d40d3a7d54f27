/*
 * Handles account deletion (id 56), sending a phone verification code (id 9) and sending an email
 * verification code (id 8). Every getData call rebuilds three services: the account service at the
 * base URL plus Constants.PPR, the phone service and the email service. It also resets projectId
 * and number by whether the current URL equals Constants.Online, then the request id picks the
 * service to call.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogOutModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService service,iServicePhone,iServiceEmail;
    /**
     * These starting values match the online branch and are overwritten at the start of each
     * getData call.
     */
    private String projectId  = "15";
    private String number  = "26";
    /**
     * Kept in a field so case 8 can pass it on after its try block.
     */
    private RequestBody body;
    @Override
    public void getData(Context context, int st, ICommonPresenter mPresenter, Object... obj) {
        HashMap<String,Object> map = null;
        service = NetManager.getNetService(UrlConstant.isUrl()+Constants.PPR);
        iServicePhone = NetManager. getNetService(UrlConstant.phoneUrl());
        iServiceEmail = NetManager. getNetService(UrlConstant.emailUrl());
        String i18n = LanguageUtil.getI18n();
        // Online gives projectId 15 and number 26; any other URL gives 8 and 30.
        if (UrlConstant.isUrl().equals(Constants.Online)) {
            projectId = "15";
            number = "26";
        }else {
            projectId = "8";
            number = "30";
        }
        switch (st){
            case 56:
                map = new HashMap<>();
                map.put("userId",obj[0]);
                map.put("password",obj[1]);
                Gson gson = new Gson();
                String jsonKU = GsonInstrumentation.toJson(gson,map);
                RequestBody bodyKY = MyUtil.getBody(jsonKU);
                netManager.netWork(service.DeleteUser(bodyKY),mPresenter,st);
                break;
            case 9: //获取手机验证码
                Map<String, Object> mapi = new HashMap<>();
                // Phone is obj[0] and country code obj[1]; number is sent here as the literal "1",
                // not the number field.
                mapi.put("countryCode",obj[1]);
                mapi.put("applicationId",1);
                mapi.put("i18n",i18n);
                mapi.put("projectId",projectId);
                mapi.put("number","1");
                mapi.put("phone",obj[0]);
                mapi.put("smsTypeId",9);
                netManager.netWork(iServicePhone.getPhoneCode(mapi),mPresenter,st);
                break;
            case 8:
                JSONObject json = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    // dto holds one fixed label.
                    array.put("注册");
                    json.put("projectId", projectId);
                    json.put("countryCode", "86");
                    json.put("applicationId", "1");
                    json.put("number", number);
                    json.put("email", obj[0]);
                    // The language comes from obj[2] rather than the i18n read above; obj[1] is
                    // not used in this case.
                    json.put("i18n", obj[2]);
                    json.put("dto", array);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iServiceEmail.getEmailCode(body),mPresenter,st);
                break;
        }
    }
    /**
     * Does nothing.
     */
    @Override
    public void getDataWithLoadType(Context context, int st, int loadType, ICommonPresenter mPresenter, Object... obj) {

    }
}
