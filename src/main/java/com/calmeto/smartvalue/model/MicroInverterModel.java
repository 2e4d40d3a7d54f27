/*
 * Sends device requests for inverters and collectors, chosen by type. On each call, getData looks
 * up the service on the current base URL, fills a map from args and passes the call to the shared
 * NetManager with the presenter and the type. Most cases send the map itself, while the delete
 * case serializes it to a JSON body. The order of args differs between cases, so each caller must
 * match its case. getDataWithLoadType is empty.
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

public class MicroInverterModel implements ICommonModel {

    private NetManager manager;
    private IService iService;

    {
        manager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {

        iService = NetManager.getNetService(UrlConstant.isUrl());

        RequestBody requestBody;
        Map<String, Object> map;
        // A type with no case sends nothing, and the presenter gets no callback.
        switch (type) {
            case 79:

                // pageSize is fixed at 15. sn is dropped when args[1] is an empty string, and each
                // other filter is dropped when its arg prints as "-1". So args {1, "", -1, 5, -1,
                // -1} send page 1, pageSize 15 and pn 5.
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
                // The args come as pn, sn, devcode, devaddr, which is the same order as cases 81
                // and 200.
                map = new HashMap<>();
                map.put("pn", args[0]);
                map.put("sn", args[1]);
                map.put("devcode", args[2]);
                map.put("devaddr", args[3]);
                manager.netWork(iService.singleDeviceInfo(map), presenter, type);
                break;

            case 149:
                // The args come as devaddr, devcode, pn, sn, as they do for 185, 101 and 102.
                // Passing them in case 105's order would put the values under the wrong keys.
                map = new HashMap<>();
                map.put("devaddr", args[0]);
                map.put("devcode", args[1]);
                map.put("pn", args[2]);
                map.put("sn", args[3]);
                manager.netWork(iService.querySPDeviceLastData(map), presenter, type);
                break;
            case 185: //能量流动
                map = new HashMap<>();
                map.put("devaddr", args[0]);
                map.put("devcode", args[1]);
                map.put("pn", args[2]);
                map.put("sn", args[3]);
                manager.netWork(iService.queryEnergyFlow(map), presenter, type);
                break;
            case 81: //删除设备

                map = new HashMap<>();
                map.put("pn", args[0]);
                map.put("sn", args[1]);
                map.put("devcode", args[2]);
                map.put("devaddr", args[3]);

                // This is the only case that serializes the map with Gson into a JSON body instead
                // of passing the map itself.
                requestBody = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map));
                manager.netWork(iService.deleteDeviceInfoPPrBody(requestBody), presenter, type);

                break;
            case 101:           //发电量  节约
                map = new HashMap<>();
                map.put("devaddr", args[0]);
                map.put("devcode", args[1]);
                map.put("pn", args[2]);
                map.put("sn", args[3]);
                manager.netWork(iService.getEconomizeSum(map), presenter, type);
                break;
            case 102:  //统计数据
                map = new HashMap<>();
                map.put("devaddr", args[0]);
                map.put("devcode", args[1]);
                map.put("pn", args[2]);
                map.put("sn", args[3]);
                manager.netWork(iService.getTDPEnergyDetailTotal(map), presenter, type);
                break;
            case 200:    //采集器下发指令
                map = new HashMap<>();
                map.put("pn", args[0]);
                map.put("sn", args[1]);
                map.put("devcode", args[2]);
                map.put("devaddr", args[3]);
                manager.netWork(iService.instruction(map), presenter, type);
                break;
            case 223:
                // This case uses the camelCase keys devCode and devAddr, unlike the other cases,
                // and takes a fifth arg for devType.
                map = new HashMap<>();
                map.put("pn", args[0]);
                map.put("sn", args[1]);
                map.put("devCode", args[2]);
                map.put("devAddr", args[3]);
                map.put("devType", args[4]);
                manager.netWork(iService.getStrategyType(map), presenter, type);
                break;


        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

    }
}
