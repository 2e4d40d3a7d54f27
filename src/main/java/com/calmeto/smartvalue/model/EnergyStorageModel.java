/*
 * Fetches energy detail, remote communication unit status, design annual generation and planned
 * generation income through the shared NetManager. getData builds the service from
 * UrlConstant.isUrl() on each call and picks the request by id; getDataWithLoadType does nothing.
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

public class EnergyStorageModel implements ICommonModel {

    private NetManager manager;
    private IService iService;
    public EnergyStorageModel(){
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }


    @Override
    public void getData(Context context, int requestId, ICommonPresenter mPresenter, Object... params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Created before the switch so case 124 can send it empty; cases 123 and 137 replace it
        // with a fresh map.
        HashMap<String,Object> map = new HashMap<>();
        Map<String, Object> pro;
        switch(requestId){
            case 124: //能源详情
                manager.netWork(iService.getEnergyDetail(map),mPresenter,requestId);
                break;
            case 109://远程通信单元状态
                pro = new HashMap<>();
                pro.put("itemBusinessId",params[0]);
                // itemBusinessId comes from params[0] here, while cases 123 and 137 send the fixed
                // value "4".
                manager.netWork(iService.getDeviceStatusInfo(pro),mPresenter,requestId);
                break;
            case 123://设计年发电量
                map = new HashMap<>();
                map.put("itemBusinessId","4");
                manager.netWork(iService.getItemBusinessDesignPower(map),mPresenter,requestId);
                break;
            case 137://计划年发电量和收益详情
                map = new HashMap<>();
                map.put("itemBusinessId","4");
                // params[0] is passed through unchanged as the planned total.
                map.put("sumIIPlanGeneratedEnergy",params[0]);
                manager.netWork(iService.getECERIncome(map),mPresenter,requestId);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestId, int loadType, ICommonPresenter mPresenter, Object... params) {

    }
}
