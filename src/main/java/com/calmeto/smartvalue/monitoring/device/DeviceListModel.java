package com.calmeto.smartvalue.monitoring.device;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the device tab (DeviceFragment), paged by 10: the devices (74, getlistTDeviceInfo)
 * and the dataloggers with their devices (89, getCollectorsList). Values: page, search text,
 * status ("" = all) and the project id ("-1" = every project of the account).
 */
public class DeviceListModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public DeviceListModel() {
        netManager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object... values) {
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object... values) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map = new HashMap<>();
        map.put("page", values[0]);
        map.put("pageSize", "10");
        put(map, "search", values[1]);
        String pid = String.valueOf(values[3]);
        if (!"-1".equals(pid)) {
            put(map, "pid", pid);
        }
        switch (action) {
            case 74:    //getlistTDeviceInfo
                put(map, "deviceStatus", values[2]);
                netManager.netWork(iService.getlistTDeviceInfoPPrBody(map), iCommonPresenter, action, loadType);
                break;
            case 89:    //getCollectorsList
                put(map, "status", values[2]);
                netManager.netWork(iService.getCollectorsList(map), iCommonPresenter, action, loadType);
                break;
            default:
                break;
        }
    }

    /** Puts the value as text, unless it is null or empty (no filter). */
    private static void put(Map<String, Object> map, String key, Object value) {
        if (value != null && !"".equals(String.valueOf(value)) && !"null".equals(String.valueOf(value))) {
            map.put(key, String.valueOf(value));
        }
    }
}
