/*
 * Fetches the latest micro inverter data for type 111. getData looks up the service on the current
 * base URL and maps args as devaddr, devcode, pn and sn. It then passes the call to the shared
 * NetManager with the presenter and the type. Other types send nothing, and getDataWithLoadType is
 * empty.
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

public class MicroInverterPVDeviceDetailsModel implements ICommonModel{
    private NetManager manager;
    private IService iService;

    {
        manager = NetManager.getNetManager();
    }


    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {
        iService = NetManager.getNetService(UrlConstant.isUrl());

        Map<String,Object> map;
        switch (type){
            //获取设备详情内容
            case 111:
                map = new HashMap<>();
                // The caller's args must follow the order devaddr, devcode, pn, sn, because each
                // position is put under a fixed key.
                map.put("devaddr",args[0]);
                map.put("devcode",args[1]);
                map.put("pn",args[2]);
                map.put("sn",args[3]);
                manager.netWork(iService.querySPMicroLastData(map),presenter,type);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

    }
}
