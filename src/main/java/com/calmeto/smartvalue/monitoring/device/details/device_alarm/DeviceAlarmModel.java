/*
 * Builds the alarm-list requests for the shared NetManager. getData handles only ignoring alarms,
 * with a JSON body of ids. getDataWithLoadType fills one query map with the page and a fixed page
 * size and adds the filters for the account list or the device list through put. It sends the map
 * with the caller's load type so the reply can be matched to a refresh or a next page.
 */
package com.calmeto.smartvalue.monitoring.device.details.device_alarm;

import android.content.Context;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the alarm lists: the account's alarms, paged by 15 (75: page, search, handle, level,
 * start, end, project id; "-1" or empty = no filter), ignoring alarms (76: the ids) and the alarms
 * of one device, paged by 15 (79: page, pn, sn, devcode, devaddr, handle).
 */
public class DeviceAlarmModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public DeviceAlarmModel() {
        netManager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int action, ICommonPresenter presenter, Object... values) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        if (action == 76) {
            Map<String, Object> body = new HashMap<>();
            body.put("ids", (List<?>) values[0]);
            // Posts {"ids": [...]} as UTF-8 JSON built with plain Gson. values[0] must be a List
            // or the cast throws ClassCastException, and any other action sends nothing.
            netManager.netWork(iService.ignoreWarningsPPrBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body))), presenter, action);
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter presenter, Object... values) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // values[0] is read for every action; 75 needs seven values and 79 needs six, and fewer
        // throw ArrayIndexOutOfBoundsException.
        Map<String, Object> map = new HashMap<>();
        map.put("page", values[0]);
        // The page size goes in as the number 15, while put stores every filter as text.
        map.put("pageSize", 15);
        switch (action) {
            case 75:
                put(map, "search", values[1]);
                put(map, "handle", values[2]);
                put(map, "level", values[3]);
                put(map, "startTime", values[4]);
                put(map, "endTime", values[5]);
                put(map, "pid", values[6]);
                netManager.netWork(iService.getUserWarningsPPrBody(map), presenter, action, loadType);
                break;
            case 79:
                // For the device fragment's refresh, (1, "P", "S", 3, 1, "-1") gives page 1,
                // pageSize 15, pn "P", sn "S", devcode "3", devaddr "1" and no handle key.
                put(map, "pn", values[1]);
                put(map, "sn", values[2]);
                put(map, "devcode", values[3]);
                put(map, "devaddr", values[4]);
                put(map, "handle", values[5]);
                netManager.netWork(iService.getDeviceWarningslistInfoPPrBody(map), presenter, action, loadType);
                break;
            default:
                break;
        }
    }

    /** Puts the value as text, unless it is null, empty or "-1" (no filter). */
    private static void put(Map<String, Object> map, String key, Object value) {
        String text = String.valueOf(value);
        // String.valueOf turns null into "null", hence that check. An Integer -1 is dropped like
        // "-1", while 0 is kept as "0".
        if (value != null && !text.isEmpty() && !"null".equals(text) && !"-1".equals(text)) {
            map.put(key, text);
        }
    }
}
