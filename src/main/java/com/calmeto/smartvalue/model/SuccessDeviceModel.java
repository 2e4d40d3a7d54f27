/*
 * Requests one page of the device list for id 74, filtered by optional search text, device type,
 * status and pid. Only getDataWithLoadType issues the request; it passes pLoadingType on to
 * NetManager.netWork. getData is empty.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

/**
 * 设备管理界面
 */
public class SuccessDeviceModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadingType, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext));
        // Made new per call, so a filter left unset in this call is absent from the request.
        HashMap<String,Object> propMap = new HashMap<>();
        switch (pWhichApi){
            case 74:
                propMap.put("page",pMS[0]);
                // Page size is always ten rows; pMS[0] picks the page.
                propMap.put("pageSize","10");
                // "-1" or an empty search means the filter is not set
                if(!"".equals(String.valueOf(pMS[1]))){
                    propMap.put("search",pMS[1]);
                }
                // String.valueOf makes an Integer -1 and the String "-1" both count as unset. For
                // example, pMS = {1, "", -1, 2, -1} sends only page 1, pageSize "10" and
                // deviceStatus 2.
                if(!"-1".equals(String.valueOf(pMS[2]))){
                    propMap.put("devTypeId",pMS[2]);
                }
                if(!"-1".equals(String.valueOf(pMS[3]))){
                    propMap.put("deviceStatus",pMS[3]);
                }
                if(!"-1".equals(String.valueOf(pMS[4]))){
                    propMap.put("pid",pMS[4]);
                }
                netManager.netWork(iService.getlistTDeviceInfoPPrBody(propMap), pPresenter, pWhichApi,pLoadingType);
                break;
        }
    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
