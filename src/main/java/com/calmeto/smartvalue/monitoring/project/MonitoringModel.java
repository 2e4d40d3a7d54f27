/*
 * Sends request 62 with the user id from params[0] as the only map entry, and hands the response
 * to the presenter under that same id. Every other request id is ignored.
 */
package com.calmeto.smartvalue.monitoring.project;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the older monitoring tab (MonitoringFragment): whether the user has projects (62).
 */
public class MonitoringModel implements ICommonModel {
    /**
     * The network manager is shared; the service, by contrast, is looked up on each call.
     */
    private NetManager manager = NetManager.getNetManager();
    private IService iService;

    @Override
    public void getData(Context context, int requestId, ICommonPresenter mPresenter, Object... params) {
        // Fetched anew for each request from UrlConstant.isUrl(), so its value at call time picks
        // the service.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (requestId) {
            case 62://是否有项目  params: userId
                Map<String, Object> map = new HashMap<>();
                map.put("userId", params[0]);
                manager.netWork(iService.isHasItemPPrBody(map), mPresenter, requestId);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestId, int loadType, ICommonPresenter mPresenter, Object... params) {
    }
}
