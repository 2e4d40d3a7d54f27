/*
 * Turns a request code and its positional parameters into one of three socket requests and hands
 * it to NetManager with the presenter, which gets the answer under the same code. The order of
 * params differs for each code, so callers must pass them as listed in that case; any other code
 * sends nothing.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of OutletDeviceManagementActivity: the outlets of the socket (203: pn, devcode,
 * devaddr, sn), renaming one (208: devcode, devaddr, pn, sn, name, order, index) and deleting
 * the ticked ones (211: pn, sn, devcode, devaddr, their indexes as int[]).
 */
public class OutletDeviceManagementModel implements ICommonModel {
    private final NetManager manager = NetManager.getNetManager();
    private IService iService;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object... params) {
        // The service is fetched again on each call, with the base address UrlConstant.isUrl gives
        // at that moment.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map = new HashMap<>();
        switch (requestCode) {
            case 203:
                map.put("pn", params[0]);
                map.put("devcode", params[1]);
                map.put("devaddr", params[2]);
                map.put("sn", params[3]);
                // The list request passes the map itself; the rename and delete requests send it
                // as a JSON body instead.
                manager.netWork(iService.getSocketList(map), presenter, requestCode);
                break;
            case 208:
                map.put("devcode", params[0]);
                map.put("devaddr", params[1]);
                map.put("pn", params[2]);
                map.put("sn", params[3]);
                map.put("name", params[4]);
                map.put("order", params[5]);
                map.put("index", params[6]);
                // Gson turns the map into JSON text and MyUtil.getBody wraps that text into the
                // request body.
                manager.netWork(iService.updateSocketName(MyUtil.getBody(new Gson().toJson(map))), presenter, requestCode);
                break;
            case 211:
                map.put("pn", params[0]);
                map.put("sn", params[1]);
                map.put("devcode", params[2]);
                map.put("devaddr", params[3]);
                // For deletion, index carries the ticked outlets' indexes as an int array, which
                // Gson writes as a JSON array.
                map.put("index", params[4]);
                manager.netWork(iService.deleteSocketList(MyUtil.getBody(new Gson().toJson(map))), presenter, requestCode);
                break;
            default:
                break;
        }
    }

    /**
     * Load types are not used by this model, so nothing is sent.
     */
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object... params) {
    }
}
