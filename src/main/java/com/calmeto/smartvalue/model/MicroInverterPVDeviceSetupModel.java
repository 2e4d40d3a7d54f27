/*
 * Edits, reads or deletes a single device, chosen by type. On each call, getData looks up the
 * service on the current base URL, builds a body or typed arguments from args, and passes the call
 * to the shared NetManager with the presenter and the type. Cases 45 and 81 serialize a map with
 * Gson, and case 100 passes four typed values. getDataWithLoadType is empty.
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
import java.util.Map;

import okhttp3.RequestBody;

public class MicroInverterPVDeviceSetupModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    {
        netManager = NetManager.getNetManager();
        // getData replaces this value before any request is made.
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {
        iService = NetManager.getNetService(UrlConstant.isUrl());

        RequestBody requestBody;
        Map<String, Object> map;
        switch (type) {

            //修改设备功率
            case 45:
                // The six args come in a fixed order: rated power, devaddr, devcode, device name,
                // pn and sn.
                map = new HashMap<>();
                map.put("devRatePower", args[0]);
                map.put("devaddr", args[1]);
                map.put("devcode", args[2]);
                map.put("deviceName", args[3]);
                map.put("pn", args[4]);
                map.put("sn", args[5]);
                requestBody = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map));
                netManager.netWork(iService.deviceArtificialInfo(requestBody), presenter, type);
                break;

            //获取设备详情内容
            case 100:
                // args[0] and args[1] must be Integer, and args[2] and args[3] must be String.
                // Otherwise the casts throw ClassCastException before any request is sent.
                netManager.netWork(iService.singleDeviceInfo_APP((Integer) args[0], (Integer) args[1], (String) args[2], (String) args[3]), presenter, type);
                break;
            case 81: //删除设备

                map = new HashMap<>();
                // The args come as pn, sn, devcode, devaddr and are sent as a JSON body.
                map.put("pn", args[0]);
                map.put("sn", args[1]);
                map.put("devcode", args[2]);
                map.put("devaddr", args[3]);

                requestBody = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map));
                netManager.netWork(iService.deleteDeviceInfoPPrBody(requestBody), presenter, type);

                break;

        }

    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

    }

}
