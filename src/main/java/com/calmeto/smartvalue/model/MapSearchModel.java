/*
 * Runs a paged, filtered item search for type 66, and only through getDataWithLoadType, since
 * getData is empty. The filter fields go in a JSON body, and the page number and size go in a
 * separate map. NetManager receives loadType as well as the type and the presenter.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;
import android.util.Log;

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

public class MapSearchModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    {
        netManager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {

    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

        iService = NetManager.getNetService(UrlConstant.isUrl());
        if (type == 66) {
            Map<String, Object> map = new HashMap<>();
            map.put("parentId", args[1]);
            // Filters use sentinels: an empty string drops itemName, and "-1" drops each of the
            // other three. So args {2, 7, "", -1, 3, -1} give the body
            // {"parentId":7,"itemType":3}. A null arg turns into "null" and is kept.
            if (!"".equals(String.valueOf(args[2]))) {
                map.put("itemName", args[2]);
            }
            if (!"-1".equals(String.valueOf(args[3]))) {
                map.put("businessId", args[3]);
            }
            if (!"-1".equals(String.valueOf(args[4]))) {
                map.put("itemType", args[4]);
            }
            if (!"-1".equals(String.valueOf(args[5]))) {
                map.put("itemStatus", args[5]);
            }

            String json = GsonInstrumentation.toJson(new Gson(), map);
            RequestBody requestBody = MyUtil.getBody(json);
            // The filter JSON is logged at error level on every search.
            Log.e("FFH", "ParamMap: " + json);

            Map<String, Object> urlPagingMap = new HashMap<>();
            urlPagingMap.put("current", args[0]);
            // The page size is fixed at 15, and args[0] gives the page number as current.
            urlPagingMap.put("size", 15);

            netManager.netWork(iService.getInfoByParamsPPrBody(requestBody, urlPagingMap), presenter, type, loadType);
        }
    }
}
