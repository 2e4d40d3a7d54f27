/*
 * Sends the device details screen's requests through the shared NetManager, picks the IService
 * call by the type code and passes that code back to the presenter with the reply. Renaming and
 * deleting post a JSON body built from a map, while the details request passes four typed
 * arguments straight to the service. The paged entry point does nothing.
 */
package com.calmeto.smartvalue.monitoring.device.details;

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

/**
 * Requests of DeviceDetailsActivity: the device's details (100), renaming it (45) and deleting it
 * (81).
 */
public class DeviceDetailsModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public DeviceDetailsModel() {
        netManager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object... args) {
        // Looked up on each call, so a base URL change through UrlConstant.isUrl() applies to the
        // next request.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        RequestBody requestBody;
        Map<String, Object> map;
        switch (type) {
            case 45: //修改设备名称: devRatePower, devaddr, devcode, deviceName, pn, sn
                map = new HashMap<>();
                map.put("devRatePower", args[0]);
                map.put("devaddr", args[1]);
                map.put("devcode", args[2]);
                map.put("deviceName", args[3]);
                map.put("pn", args[4]);
                map.put("sn", args[5]);
                // Serialised with Gson and wrapped by MyUtil.getBody. Values keep the types the
                // caller passed, so an Integer devcode goes out as a JSON number.
                requestBody = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map));
                netManager.netWork(iService.deviceArtificialInfo(requestBody), presenter, type);
                break;
            case 100: //设备详情: devaddr, devcode, pn, sn
                // The casts throw ClassCastException if, for example, devaddr arrives as a String,
                // and fewer than four args throw ArrayIndexOutOfBoundsException.
                netManager.netWork(iService.singleDeviceInfo_APP((Integer) args[0], (Integer) args[1], (String) args[2], (String) args[3]), presenter, type);
                break;
            // Same body keys as action 81 in DataCollectorDetailsModel, so both screens delete a
            // device with one request shape.
            case 81: //删除设备: pn, sn, devcode, devaddr
                map = new HashMap<>();
                map.put("pn", args[0]);
                map.put("sn", args[1]);
                map.put("devcode", args[2]);
                map.put("devaddr", args[3]);
                requestBody = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map));
                netManager.netWork(iService.deleteDeviceInfoPPrBody(requestBody), presenter, type);
                break;
            // Other types send nothing and never call back.
            default:
                break;
        }
    }

    /**
     * Paged requests made through this model send nothing and get no reply.
     */
    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object... args) {
    }
}
