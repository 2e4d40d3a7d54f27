/*
 * Queries map areas for two types. On each call, getData looks up the service on the current base
 * URL. Type 121 sends args[0] as a string, and type 122 sends a location search map. Both go
 * through the shared NetManager with the presenter and the type, and other types send nothing.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class MapModel implements ICommonModel{

    private NetManager netManager;
    private IService iService;

    {
        netManager = NetManager.getNetManager();
    }


    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {
        iService = NetManager.getNetService(UrlConstant.isUrl());

        String requestBody;
        Map<String,Object> map;
        switch (type){
            case 121:
                // String.valueOf accepts any object, so a null args[0] is sent as the text "null".
                requestBody = String.valueOf(args[0]);
                netManager.netWork(iService.getAreaFirstItem(requestBody), presenter, type);
                break;
            case 122:
                map = new HashMap<>();
                // The five args come in a fixed order: latitude, longitude, range, search text and
                // userId.
                map.put("lat", args[0]);
                map.put("lng", args[1]);
                map.put("range", args[2]);
                map.put("search", args[3]);
                map.put("userId", args[4]);
                netManager.netWork(iService.getAreaItemList(map), presenter, type);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

    }
}
