/*
 * Sends two device requests through the shared NetManager: a lookup of one device's info by pn,
 * sn, devcode and devaddr (id 100), and an update of its rated power, name, currency and price (id
 * 45). getData picks the call by request id st and builds the service from UrlConstant.isUrl() on
 * each call.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

import okhttp3.RequestBody;

public class EditDeviceModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context context, int st, ICommonPresenter mPresenter, Object... obj) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        HashMap<String, Object> map;
        switch (st){
            case 100:
                map = new HashMap<>();
                map.put("pn",obj[0]);
                map.put("sn",obj[1]);
                map.put("devcode",obj[2]);
                map.put("devaddr",obj[3]);
                // Sent as a map of parameters, while case 45 sends a JSON body.
                netManager.netWork(iService.singleDeviceInfo(map),mPresenter,st);
                break;
            case 45:
                map = new HashMap<>();
                map.put("devRatePower",obj[0]);
                map.put("devaddr",obj[1]);
                map.put("devcode",obj[2]);
                map.put("deviceName",obj[3]);
                map.put("pn",obj[4]);
                map.put("sn",obj[5]);
                map.put("currency",obj[6]);
                map.put("price",obj[7]);
                Gson gson = new Gson();
                // GsonInstrumentation.toJson serializes the map with the plain Gson, giving one
                // JSON object of the eight values from obj[0] to obj[7].
                String jsonKU = GsonInstrumentation.toJson(gson,map);
                RequestBody bodyKY = MyUtil.getBody(jsonKU);
                netManager.netWork(iService.deviceArtificialInfo(bodyKY),mPresenter,st);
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
