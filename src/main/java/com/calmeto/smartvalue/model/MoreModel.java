/*
 * Builds and sends one request that saves a user's ordered list of functions under the zone
 * "home". The constructor takes the shared NetManager. getData builds the IService again from
 * UrlConstant.isUrl() on every call, so a change of base URL applies to the next request. Only
 * whatCode 50 is handled. That case builds a JSON body and hands upUserFun to NetManager.netWork
 * with the presenter and the same code.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.openrum.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.selrivia.datalibrary.MyFunctionInfo;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public MoreModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int whatCode, ICommonPresenter presenter, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (whatCode) {
            case 50:
                JSONObject object = new JSONObject();

                JSONArray array = new JSONArray();
                // params[0] must hold the user id and params[2] a List of MyFunctionInfo. A null
                // list throws NullPointerException at isEmpty, before anything is sent.
                List<MyFunctionInfo> list = (List<MyFunctionInfo>) params[2];
                // An empty list still sends one entry, with functionName "12" and sort 0.
                if (list.isEmpty()){
                    try {
                        array.put(new JSONObject()
                                .put("functionName", "12")
                                .put("sort", 0));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    // Each entry's sort is its list index, so the list order becomes the saved
                    // order: a list [A, B] sends A with sort 0 and B with sort 1.
                    for (int i = 0; i < list.size() ; i++) {
                        try {
                            array.put(new JSONObject()
                                    .put("functionName", list.get(i).functionName)
                                    .put("sort", i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A JSONException here is only printed, and the request below is still sent with
                // whatever the object holds by then.
                try {
                    object.put("appUserFunctionListDTO", array)
                            .put("userId", params[0])
                            .put("zoneId", "home");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(mediaType, JSONObjectInstrumentation.toString(object));
                netManager.netWork(iService.upUserFun(body), presenter, whatCode);

                break;

        }

    }

    @Override
    public void getDataWithLoadType(Context context, int whatCode, int loadType, ICommonPresenter presenter, Object[] params) {

    }

}
