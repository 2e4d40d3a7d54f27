/*
 * Saves the node devices found under a mesh gateway after a scan. For requestCode 202 it packs the
 * gateway's pn, the node data and the meshId into a JSON body and posts it through a proxy on the
 * base URL; any other code sends nothing.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ScanMeshGatewayNodesModel implements ICommonModel {
    private IService iService;
    private NetManager manager = NetManager.getNetManager();

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter pr, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (requestCode) {
            case 202://扫码之后添加节点，保存网关下的所有节点设备
                // params[1] goes in under "json" as given; if it is a String holding JSON, Gson
                // writes it as one escaped string value, not as nested objects.
                Map<String, Object> map = new HashMap<>();
                map.put("pn", params[0]);
                map.put("json", params[1]);
                map.put("meshId", params[2]);
                String json = new Gson().toJson(map);
                RequestBody body = MyUtil.getBody(json);
                manager.netWork(iService.saveSocketLis(body), pr, requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter pr, Object[] params) {

    }
}
