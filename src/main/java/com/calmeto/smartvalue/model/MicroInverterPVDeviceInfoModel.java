/*
 * Fetches collector and product details for two types. getData looks up the service on the current
 * base URL. Type 17 passes args[0] as a string, and type 110 sends args[0] as productId. Each call
 * goes through the shared NetManager with the presenter and the type.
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

public class MicroInverterPVDeviceInfoModel implements ICommonModel{

    private NetManager manager;
    private IService iService;

    {
        manager = NetManager.getNetManager();
        // The lookup at the start of getData overwrites this before any request.
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {

        iService = NetManager.getNetService(UrlConstant.isUrl());

        Map<String,Object> map;
        switch (type){
            case 17:
                // The cast throws ClassCastException if args[0] is not a String; a null arg passes
                // the cast.
                manager.netWork(iService.Collector((String) args[0]),presenter,type);
                break;
            case 110:
                map = new HashMap<>();
                map.put("productId",args[0]);
                manager.netWork(iService.productInfoInDeviceDetail(map),presenter,type);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

    }
}
