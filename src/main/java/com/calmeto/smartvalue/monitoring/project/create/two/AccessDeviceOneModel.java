/*
 * Sends network requests for the access-device screen on behalf of a presenter. For apiType 84 it
 * builds a parameter map holding pn from pMS[0], and NetManager.netWork runs the call and reports
 * back to the presenter tagged with that same apiType.
 */
package com.calmeto.smartvalue.monitoring.project.create.two;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class AccessDeviceOneModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int apiType, ICommonPresenter iCommonPresenter, Object[] pMS) {
        // The service is fetched again on every call, with the base address chosen from the
        // context, so the value the field was given at creation is replaced here.
        iService = NetManager.getNetService(UrlConstant.isUrl(context));
        // collector meta load info request
        if (apiType == 84) {
            ParamMap.clears();
            // pMS must hold at least one element; its first entry is sent as pn.
            ParamMap map = ParamMap.add("pn", pMS[0]) ;//传入参数
            netManager.netWork(iService.getCollectorMetaLoadInfoPPrBody(map), iCommonPresenter, apiType);
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int apiType, int loadType, ICommonPresenter iCommonPresenter, Object[] pMS) {
    }
}
