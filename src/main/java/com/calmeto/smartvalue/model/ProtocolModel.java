/*
 * Handles collector setup requests: looking up a collector by a string argument, fetching
 * protocols for a brand and type, registering a new collector, and checking a device code for
 * download. getData rebuilds the service from the context's base URL and dispatches on the API id.
 * ParamMap carries query parameters, while the registration case posts a nested JSON body. Ids
 * without a case send nothing.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;
    /**
     * JSON body built by case 25 inside the try block and read after it when the request is sent.
     */
    private RequestBody body;

    public ProtocolModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext));
        switch (pWhichApi) {
            case 17:
                // pMS[0] must be a String; any other type throws ClassCastException here.
                netManager.netWork(iService.Collector((String) pMS[0]), pPresenter, pWhichApi);
                break;
            case 24:
                ParamMap.clears();
                ParamMap.add("devbrand", pMS[0]);
                ParamMap map1 = ParamMap.add("devtype", pMS[1]);
                netManager.netWork(iService.CollecotrProtocol(map1), pPresenter, pWhichApi);
                break;
            case 25:
                // Builds a nested body from eleven arguments. At the top level are pMS[0] pn, [5]
                // devcode, [6] baudrate and [7] devaddr. Under extra are [1] pid, [2] alias, [3]
                // address, [4] timezone, [8] lon, [9] lat and [10] imgUrl.
                JSONObject object = new JSONObject();
                JSONObject jsonObject = new JSONObject();
                try {
                    object.put("pn", pMS[0]);
                    // Concatenating with "" sends the value as a JSON string, so 9600 becomes
                    // "9600".
                    object.put("baudrate", "" + pMS[6]);
                    object.put("devcode", "" + pMS[5]);
                    object.put("devaddr", pMS[7]);
                    object.put("devcodeBind", true);
                    jsonObject.put("alias", pMS[2]);
                    jsonObject.put("address", pMS[3]);
                    jsonObject.put("lon", pMS[8]);
                    jsonObject.put("lat", pMS[9]);
                    jsonObject.put("pid", pMS[1]);
                    jsonObject.put("timezone", pMS[4]);
                    jsonObject.put("imgUrl", pMS[10]);
                    object.put("extra", jsonObject);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iService.AddCollector(body), pPresenter, pWhichApi);
                break;
            case 26:
                ParamMap.clears();
                ParamMap map3 = ParamMap.add("devcode", pMS[0]);
                netManager.netWork(iService.AbleDownLoad(map3), pPresenter, pWhichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
