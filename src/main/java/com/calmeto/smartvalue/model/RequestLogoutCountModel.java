/*
 * Sends the account-cancellation check. For requestCode 1031 it wraps params[0] as userId in a
 * JSON body and posts it through the proxy built from the base URL plus Constants.PPR; every other
 * code does nothing.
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

public class RequestLogoutCountModel implements ICommonModel {
    /**
     * The mIService default is replaced at the start of each getData call, so getData always uses
     * the PPR proxy.
     */
    private IService iService = NetManager.mIService;
    private NetManager netManager = NetManager.getNetManager();

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter pr, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        if (requestCode == 1031) { //请求注销账户
            // Only params[0] is read; Gson turns the one-entry map into the request body.
            Map<String, Object> param = new HashMap<>();
            param.put("userId", params[0]);
            String json = new Gson().toJson(param);
            RequestBody body = MyUtil.getBody(json);
            netManager.netWork(iService.CheckAllowlogOut(body), pr, requestCode);
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter pr, Object[] params) {

    }
}
