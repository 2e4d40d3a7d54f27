/*
 * Sends the requests for changing an account's phone number: requestCode 9 asks the phone service
 * for an SMS code, and 47 submits that code with the new number to the account service. Both
 * proxies are rebuilt from the current URLs on every getData call, and other codes send nothing.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ReplacePhoneModel implements ICommonModel {
    private IService iService;
    private IService iServicePhone;
    private NetManager netManager = NetManager.getNetManager();

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter pr, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iServicePhone = NetManager.getNetService(UrlConstant.phoneUrl());
        switch (requestCode) {
            case 9:
                // projectId is a local worked out only for this case: "15" when the base URL
                // equals Constants.Online, otherwise "8".
                String projectId;
                if (UrlConstant.isUrl().equals(Constants.Online)) {
                    projectId = "15";
                } else {
                    projectId = "8";
                }
                // params[0] is the phone, params[1] the country code and params[2] the i18n
                // setting; smsTypeId 5 is what sets this apart from the sign-up code request,
                // which sends 2.
                Map<String, Object> map1 = new HashMap<>();
                map1.put("phone", params[0]);
                map1.put("countryCode", params[1]);
                map1.put("projectId", projectId);
                map1.put("applicationId", 1);
                map1.put("i18n", params[2]);
                map1.put("number", "1");
                map1.put("smsTypeId", 5);//获取用于更换手机号的验证码
                netManager.netWork(iServicePhone.getPhoneCode(map1), pr, requestCode);
                break;
            case 47://更换手机号提交给后台
                // params[0] is the check code and params[1] the new phone; the map is serialised
                // with Gson and wrapped by MyUtil.getBody rather than collected through JsonUtil.
                Map<String, Object> map = new HashMap<>();
                map.put("checkCode", params[0]);
                map.put("userPhone", params[1]);
                String json = new Gson().toJson(map);
                RequestBody bodyJson = MyUtil.getBody(json);
                netManager.netWork(iService.ReplacePhoneNum(bodyJson), pr, requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter pr, Object[] params) {

    }
}
