/*
 * Serves the product-selection flow. getData rebuilds the service from the context's base URL and
 * branches on whichApi. Codes 119 and 120 fetch a list with no parameters, code 117 fetches device
 * types for a bizType through ParamMap, and code 118 fetches a filtered product list from a
 * HashMap. Codes 179 and 80 add a device by turning a HashMap into JSON with Gson and
 * MyUtil.getBody. Every branch passes its call, the presenter and the code to NetManager.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;
import android.text.TextUtils;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

public class DeviceProductSelectionModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context mContext, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(mContext));
        switch (whichApi) {
            case 119:
                netManager.netWork(iService.getindustryList(), pPresenter, whichApi);
                break;
            case 117:
                ParamMap.clears();
                ParamMap pm1 = ParamMap.add("bizType", pMS[0]);
                netManager.netWork(iService.getDeviceTypeList(pm1), pPresenter, whichApi);
                break;
            case 120:
                netManager.netWork(iService.getbrandList(), pPresenter, whichApi);
                break;
            case 118:
                HashMap<String, Object> param0 = new HashMap<>();
                // pMS[0] must be a CharSequence or null, and brand is left out when it is null or
                // empty.
                if (!TextUtils.isEmpty((CharSequence) pMS[0])) {
                    param0.put("brand", pMS[0]);
                }
                // pMS[1] is unboxed, so it must be a non-null Integer. A value of 0 drops brandId
                // from the query.
                if ((int) pMS[1] != 0) {
                    param0.put("brandId", pMS[1]);
                }
                // These three filters are put even when their value is null, because HashMap
                // accepts null values.
                param0.put("deviceType", pMS[2]);
                param0.put("industryId", pMS[3]);
                param0.put("productNameOrId", pMS[4]);
                netManager.netWork(iService.getstorageList(param0), pPresenter, whichApi);
                break;
            case 179:
                HashMap<String, Object> param3 = new HashMap<>();
                param3.put("businessId", pMS[0]);
                param3.put("customerCode", pMS[1]);
                param3.put("deviceDTO", pMS[2]);
                param3.put("itemBusinessId", pMS[3]);
                param3.put("itemType", pMS[4]);
                param3.put("timeZone", pMS[5]);
                // Gson writes the map as one JSON object, with nested values such as deviceDTO
                // serialized as well. Key order follows HashMap iteration, not the order of the
                // puts.
                RequestBody body3 = MyUtil.getBody(new Gson().toJson(param3));
                netManager.netWork(iService.addDeviceInfo(body3), pPresenter, whichApi);
                break;
            case 80:
                HashMap<String, Object> param1 = new HashMap<>();
                param1.put("pn", pMS[0]);
                param1.put("baudrate", pMS[1]);
                param1.put("customerCode", pMS[2]);
                // pMS[3] and pMS[6] are unboxed to int, so both must be non-null Integers.
                param1.put("devcode", (int) pMS[3]);
                param1.put("devcodeBind",  pMS[4]);
                // entranceModel is omitted when pMS[5] reads as "-1", whether it is the Integer -1
                // or the String "-1". A null pMS[5] reads as "null" and is still put.
                if (!"-1".equals(String.valueOf(pMS[5]))) {
                    param1.put("entranceModel", pMS[5]);
                }
                param1.put("pitemTypeId", (int) pMS[6]);
                param1.put("extra", pMS[7]);
                // When present, pMS[8] must be an ArrayList. A null value leaves multiDevice out
                // of the map.
                if (pMS[8] != null) {
                    param1.put("multiDevice", (ArrayList) pMS[8]);
                }
                RequestBody body4 = MyUtil.getBody(new Gson().toJson(param1));
                netManager.netWork(iService.addDeviceInfoPPrBody(body4), pPresenter, whichApi);
                break;
            default:
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context mContext, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }

}
