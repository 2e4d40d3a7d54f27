/*
 * Loads the socket list and toggles a socket for a device identified by pn, devcode, devaddr and
 * sn. requestCode 203 fetches the list with a parameter map, and 209 posts an on/off command as
 * JSON. The proxy is rebuilt from the base URL on each call, and unknown codes send nothing.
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartSocketModel implements ICommonModel {
    private IService iService = NetManager.mIService;
    private NetManager manager = NetManager.getNetManager();
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter pr, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (requestCode) {
            case 203:
                // params[0] to params[3] are pn, devcode, devaddr and sn, passed to getSocketList
                // as a map rather than as a JSON body.
                Map<String, Object> param = new HashMap<>();
                param.put("pn", params[0]);
                param.put("devcode", params[1]);
                param.put("devaddr", params[2]);
                param.put("sn", params[3]);

                manager.netWork(iService.getSocketList(param), pr, requestCode);
                break;
            case 209:
                // Mirrors case 209 of SmartSocketDetailsModel, with params in the order sn, pn,
                // devaddr, devcode, order, name, off. If building the JSON throws, no request is
                // sent, because netWork sits inside the try.
                JSONObject json = new JSONObject();
                try {
                    json.put("sn", params[0])
                            .put("pn", params[1])
                            .put("devaddr", params[2])
                            .put("devcode", params[3])
                            .put("order", params[4])
                            .put("name", params[5])
                            .put("off", params[6]);
                    MediaType strType = MediaType.parse("application/json; charset=utf-8");
                    String strRequestBody = json.toString();
                    RequestBody body = RequestBody.create(strType, strRequestBody);
                    manager.netWork(iService.ctrSocketOff(body), pr, requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter pr, Object[] params) {

    }
}
