/*
 * Sends PV device requests chosen by type. On each call, getData looks up the service on the
 * current base URL, fills a map from args and passes the call to the shared NetManager with the
 * presenter and the type. The warnings list pages and filters. Cases 105, 111 and 107 take
 * devaddr, devcode, pn and sn in that order, and cases 108 and 109 add a date as a fifth arg.
 * Other types send nothing, and getDataWithLoadType is empty.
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

public class MicroInverterPVModel implements ICommonModel {

    private NetManager manager;
    private IService iService;

    {
        manager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {

        iService = NetManager.getNetService(UrlConstant.isUrl());

        Map<String, Object> map;
        switch (type) {
            case 79:

                // pageSize is fixed at 15. An empty sn, or any filter equal to "-1", is left out.
                // So args {3, "A1", -1, -1, -1, -1} send page 3, pageSize 15 and sn A1.
                map = new HashMap<>();
                map.put("page", args[0]);
                map.put("pageSize", 15);
                if (!"".equals(String.valueOf(args[1]))) {
                    map.put("sn", args[1]);
                }
                if (!"-1".equals(String.valueOf(args[2]))) {
                    map.put("handle", args[2]);
                }
                if (!"-1".equals(String.valueOf(args[3]))) {
                    map.put("pn", args[3]);
                }
                if (!"-1".equals(String.valueOf(args[4]))) {
                    map.put("devcode", args[4]);
                }
                if (!"-1".equals(String.valueOf(args[5]))) {
                    map.put("devaddr", args[5]);
                }

                manager.netWork(iService.getDeviceWarningslistInfoPPrBody(map), presenter, type);

                break;

                //获取设备详情内容
            case 105:
                // Here the args start with devaddr, while case 105 in MicroInverterModel starts
                // with pn; callers of each model must keep to its own order.
                map = new HashMap<>();
                map.put("devaddr", args[0]);
                map.put("devcode", args[1]);
                map.put("pn", args[2]);
                map.put("sn", args[3]);
                manager.netWork(iService.singleDeviceInfoPV(map), presenter, type);
                break;


            case 111:
                map = new HashMap<>();
                map.put("devaddr", args[0]);
                map.put("devcode", args[1]);
                map.put("pn", args[2]);
                map.put("sn", args[3]);
                manager.netWork(iService.querySPMicroLastData(map), presenter, type);
                break;



            case 107:
                map = new HashMap<>();
                map.put("devaddr", args[0]);
                map.put("devcode", args[1]);
                map.put("pn", args[2]);
                map.put("sn", args[3]);
                manager.netWork(iService.queryPVDeviceEnergyFlow(map), presenter, type);
                break;


            case 108:
                map = new HashMap<>();
                map.put("devaddr", args[0]);
                map.put("devcode", args[1]);
                map.put("pn", args[2]);
                map.put("sn", args[3]);
                // args[4] is sent unchanged as date, so the format is whatever the caller passes.
                map.put("date", args[4]);
                manager.netWork(iService.energyDetailPV(map), presenter, type);


                break;


            case 109:
                map = new HashMap<>();
                map.put("devaddr", args[0]);
                map.put("devcode", args[1]);
                map.put("pn", args[2]);
                map.put("sn", args[3]);
                map.put("date", args[4]);

                // This is the last case, so it needs no break, but any case added after it would
                // need one.
                manager.netWork(iService.getDayEconomizeSum(map), presenter, type);

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

    }

}
