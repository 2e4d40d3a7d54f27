/*
 * Requests the real-time parameter list of one device, identified by devaddr, devcode, pn and sn
 * taken in that order from the first four arguments.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class RealTimeParameterModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public RealTimeParameterModel() {
        // Only the manager is set here; the service is assigned in getData before its first use.
        this.netManager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext));
        switch (pWhichApi) {
            case 147:
                ParamMap.clears();
                ParamMap.add("devaddr", pMS[0]);
                ParamMap.add("devcode", pMS[1]);
                ParamMap.add("pn", pMS[2]);
                ParamMap.add("sn", pMS[3]);
                // lang is a fixed literal, taken from neither the device locale nor the arguments,
                // and it goes out with the four device keys.
                ParamMap params = ParamMap.add("lang", "国际化");
                netManager.netWork(iService.queryRealTimeList(params), pPresenter, pWhichApi);
                break;
        }

    }

    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
