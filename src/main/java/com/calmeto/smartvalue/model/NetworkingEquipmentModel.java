/*
 * Sends device socket requests chosen by whatCode. Code 210 sends pn in a map to
 * getSocketJsonAndList. Code 208 sends seven fields as a Gson-built JSON body to updateSocketName.
 * Code 211 sends an index array as an org.json body to deleteSocketList. The NetManager is taken
 * once in the constructor, while the IService is looked up again from UrlConstant.isUrl() on each
 * getData call. Every case passes its call to NetManager.netWork with the presenter and the same
 * whatCode, so the presenter can tell the replies apart.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.openrum.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkingEquipmentModel implements ICommonModel {

    private NetManager manager;
    private IService iService;

    public NetworkingEquipmentModel() {
        manager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int whatCode, ICommonPresenter presenter, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (whatCode) {
            case 210:
                //获取插座列表类型
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("pn", params[0]);
                manager.netWork(iService.getSocketJsonAndList(hashMap), presenter, whatCode);

                break;
            case 208:
                //修改插座名称/插座顺序/插座状态
                HashMap<String, Object> map = new HashMap<>();
                // params must hold, in this order, devaddr, devcode, pn, sn, name, order and
                // index. An array shorter than seven throws ArrayIndexOutOfBoundsException before
                // anything is sent.
                map.put("devaddr", params[0]);
                map.put("devcode", params[1]);
                map.put("pn", params[2]);
                map.put("sn", params[3]);
                map.put("name", params[4]);
                map.put("order", params[5]);
                map.put("index", params[6]);

                Gson gson = new Gson();
                RequestBody body = MyUtil.getBody(GsonInstrumentation.toJson(gson, map));
                manager.netWork(iService.updateSocketName(body), presenter, whatCode);

                break;

            case 211:

                JSONObject object = new JSONObject();
                try {
                    // params[4] must be a String array, and any other type throws
                    // ClassCastException, which this catch does not handle.
                    String[] index = (String[]) params[4];
                    // The JSON array keeps the element order, so {"1", "3"} becomes ["1","3"].
                    JSONArray jsonArray = new JSONArray(index);
                    object.put("devaddr", params[0])
                            .put("devcode", params[1])
                            .put("pn", params[2])
                            .put("sn", params[3])
                            .put("index", jsonArray);

                    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body2 = RequestBody.create(mediaType, JSONObjectInstrumentation.toString(object));
                    manager.netWork(iService.deleteSocketList(body2), presenter, whatCode);

                } catch (JSONException e) {
                    // On JSONException the request is not sent at all, unlike case 208, so the
                    // presenter gets no reply for this code.
                    e.printStackTrace();
                }


                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int whatCode, int loadType, ICommonPresenter presenter, Object[] params) {

    }
}
