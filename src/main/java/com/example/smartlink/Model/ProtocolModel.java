/*
 * Builds collector-related network requests and picks the endpoint by request code. Code 17
 * fetches Collector by a string argument, 24 asks CollecotrProtocol with a brand and a type, 25
 * posts a JSON body to AddCollector, and 26 queries AbleDownLoad with a device code. Each call
 * hands the service result, the presenter and the code to NetManager, so the reply comes back
 * under the same code. Unlisted codes, and every call to getDataWithLoadType, send nothing.
 */
package com.example.smartlink.Model;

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
    private NetManager netManager = NetManager.getNetManager();
    private IService service = NetManager.mIService;

    private RequestBody requestBody;
    @Override
    public void getData(int request, ICommonPresenter iPresenter, Object[] objects) {
        switch (request) {
            case 17:
                // objects[0] must be a String or the cast throws.
                netManager.netWork(service.Collector((String) objects[0]),
                        iPresenter, request);
                break;
            case 25:
                // Expected argument layout: [0] pn, [1] pid, [2] alias, [3] address, [4] timezone,
                // [5] the value stored under protocol key "1". The result looks like
                // {"pn":…,"pid":…,"alias":…,"timezone":…,"protocols":{"1":…},"extra":{"address":…,"town":"",…,"lon":…,"lat":…}}.
                JSONObject collectorJson = new JSONObject();
                JSONObject protocolJson = new JSONObject();
                JSONObject extraJson = new JSONObject();
                try {
                    collectorJson.put("pn", objects[0]);
                    collectorJson.put("pid", objects[1]);
                    collectorJson.put("alias", objects[2]);
                    collectorJson.put("timezone", objects[4]);
                    protocolJson.put("1", objects[5]);
                    collectorJson.put("protocols", protocolJson);
                    extraJson.put("address", objects[3]);
                    // Only the address comes from the caller; the other place names go out as
                    // empty strings, and lon and lat as the fixed strings below.
                    extraJson.put("town", "");
                    extraJson.put("city", "");
                    extraJson.put("province", "");
                    extraJson.put("country", "");
                    extraJson.put("lon", "113.92372865699001");
                    extraJson.put("lat", "22.513368903686324");
                    collectorJson.put("extra", extraJson);

                    // The JSON text is sent as the raw request body with a UTF-8 JSON content
                    // type, not as form parameters.
                    requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), collectorJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(service.AddCollector(requestBody),
                        iPresenter, request);
                break;
            case 24:
                ParamMap.clears();
                // Brand and type are both needed; the second add returns the map that is passed to
                // the service.
                ParamMap.add("devbrand", objects[0]);
                ParamMap paramMap1 = ParamMap.add("devtype", objects[1]);
                netManager.netWork(service.CollecotrProtocol(paramMap1),
                        iPresenter, request);
                break;
            case 26:
                ParamMap.clears();
                // A single devcode parameter, taken from objects[0].
                ParamMap addCollect = ParamMap.add("devcode", objects[0]);
                netManager.netWork(service.AbleDownLoad(addCollect),
                        iPresenter, request);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(int request, int loadType, ICommonPresenter iPresenter, Object[] objects) {
    }
}
