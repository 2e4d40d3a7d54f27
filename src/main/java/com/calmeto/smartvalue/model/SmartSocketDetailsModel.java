/*
 * Sends the requests behind a smart socket's detail screen, chosen by requestCode: 207 fetches
 * energy statistics, 208 renames a socket, 209 switches it on or off and 211 deletes sockets by
 * index. Each getData call rebuilds the proxy from the base URL, builds a body from params and
 * hands the call to the shared NetManager with pr and requestCode. Bodies come from org.json
 * objects in 207, 209 and 211 and from a Gson-serialised map in 208.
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmartSocketDetailsModel implements ICommonModel {
    /**
     * Replaced by a base-URL proxy at the start of getData, before any case reads it.
     */
    private IService iService = NetManager.mIService;
    private NetManager manager = NetManager.getNetManager();
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter pr, Object[] params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (requestCode) {
            case 207://获取插座统计量
                // Expects seven params: devcode, devaddr, sn, pn, dateType, dayDate and
                // socketOrder. The network call sits inside the try, so if a put throws
                // JSONException no request is sent, and a null param makes org.json drop that key
                // instead of failing.
                JSONObject json = new JSONObject();
                try {
                    json.put("devcode",params[0])
                            .put("devaddr",params[1])
                            .put("sn",params[2])
                            .put("pn",params[3])
                            .put("dateType",params[4])
                            .put("dayDate",params[5])
                            .put("socketOrder",params[6]);
                    MediaType strType= MediaType.parse("application/json; charset=utf-8");
                    String strRequestBody = json.toString();
                    RequestBody body = RequestBody.create(strType,strRequestBody);
                    manager.netWork(iService.getSocketEnergyDetail(body),pr,requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 208://更改插座名称
                // Parameter order here is devaddr, devcode, pn, sn, name, order, index, which
                // differs from cases 207 and 209, so callers must match it slot by slot.
                Map<String, Object> param = new HashMap<>();
                param.put("devaddr",params[0]);
                param.put("devcode",params[1]);
                param.put("pn",params[2]);
                param.put("sn",params[3]);
                param.put("name",params[4]);
                param.put("order",params[5]);
                param.put("index",params[6]);
                String s = new Gson().toJson(param);
                RequestBody body = MyUtil.getBody(s);
                manager.netWork(iService.updateSocketName(body),pr,requestCode);
                break;
            case 209://插座开关控制
                // Same body and endpoint as case 209 in SmartSocketModel: sn, pn, devaddr,
                // devcode, order, name and off, taken from params[0] to params[6].
                JSONObject json2 = new JSONObject();
                try {
                    json2.put("sn",params[0])
                            .put("pn",params[1])
                            .put("devaddr",params[2])
                            .put("devcode",params[3])
                            .put("order",params[4])
                            .put("name",params[5])
                            .put("off",params[6]);
                    MediaType strType= MediaType.parse("application/json; charset=utf-8");
                    String strRequestBody = json2.toString();
                    RequestBody body2 = RequestBody.create(strType,strRequestBody);
                    manager.netWork(iService.ctrSocketOff(body2),pr,requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 211:
                JSONObject json4 = new JSONObject();
                try {
                    // params[4] must be an int[]; any other type fails the cast with a
                    // ClassCastException, which this catch does not handle. The ints become the
                    // "index" array, so {1, 3} gives "index":[1,3].
                    JSONArray jsonArray2 = new JSONArray((int[]) params[4]);
                    json4.put("pn",params[0])
                            .put("sn",params[1])
                            .put("devcode",params[2])
                            .put("devaddr",params[3])
                            .put("index",jsonArray2);
                    MediaType strType= MediaType.parse("application/json; charset=utf-8");
                    String strRequestBody = json4.toString();
                    RequestBody body3 = RequestBody.create(strType,strRequestBody);
                    manager.netWork(iService.deleteSocketList(body3),pr,requestCode);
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
