/*
 * Logs a user out by posting a JSON body that holds only the userId to the account service at
 * UrlConstant.isUrl() plus Constants.PPR. The result is reported through the shared NetManager
 * under request id 57. The service is rebuilt on every getData call, so a change of base URL
 * applies to the next logout.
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

import java.util.HashMap;

import okhttp3.RequestBody;

public class LogOutResultModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService service;

    @Override
    public void getData(Context context, int st, ICommonPresenter mPresenter, Object... obj) {
        HashMap<String,Object> map ;
        service = NetManager.getNetService(UrlConstant.isUrl()+Constants.PPR);
        switch (st){
            case 57://退出登录
                map = new HashMap<>();
                // obj[0] is the only value read; any extra arguments are ignored.
                map.put("userId",obj[0]);
                Gson gson = new Gson();
                // GsonInstrumentation.toJson serializes the map with the plain Gson, giving one
                // object with the single key userId.
                String json = GsonInstrumentation.toJson(gson,map);
                RequestBody body = MyUtil.getBody(json);
                netManager.netWork(service.LogOutUser(body),mPresenter,st);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int st, int loadType, ICommonPresenter mPresenter, Object... obj) {

    }

}
