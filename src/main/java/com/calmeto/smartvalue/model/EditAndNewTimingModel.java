/*
 * Builds socket-timer requests for editing (id 205), deleting (id 206) and saving (id 211), and
 * hands each to the shared NetManager with the caller's presenter and request id, so the presenter
 * can tell the replies apart. getData picks the request by id, and getDataWithLoadType does
 * nothing. The service from the constructor is replaced on every getData call by one built from
 * UrlConstant.isUrl(), so a change of base URL reaches the next request.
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

import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditAndNewTimingModel implements ICommonModel {


    private NetManager manager;
    private IService iService;

    public EditAndNewTimingModel(){
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int requestId, ICommonPresenter mPresenter, Object... params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        HashMap<String,Object> map = null;
        JSONObject json = null;
        Gson gson = null;
        String s1 = null;
        String[] s = null;
        JSONArray array = null;
        RequestBody body = null;

        switch (requestId) {
            // Params are positional, from 0 pn through 9 id; an array shorter than ten throws
            // ArrayIndexOutOfBoundsException before any request is built.
            case 205: //修改新增插座定时返回结果
                map = new HashMap<>();
                map.put("pn",params[0]);
                map.put("devcode",params[1]);
                map.put("devaddr",params[2]);
                map.put("sn",params[3]);
                map.put("socketOrder",params[4]);
                map.put("date",params[5]);
                map.put("repeatDay",params[6]);
                map.put("isOn",params[7]);
                map.put("isOff",params[8]);
                map.put("id",params[9]);
                gson = new Gson();
                // Gson turns the map into one JSON object, and MyUtil.getBody wraps that text as
                // the request body.
                s1 = gson.toJson(map);
                body = MyUtil.getBody(s1);
                manager.netWork(iService.updateSocketTiming(body), mPresenter, requestId);
                break;
            case 206://删除插座定时
                json = new JSONObject();
                try {
                     // params[0] must be an int[]; any other type throws ClassCastException, which
                     // the JSONException catch does not handle.
                     int[] nums  = (int[]) params[0];
                    // JSONArray accepts a primitive array, so {3, 7} is sent as index [3,7].
                    JSONArray jsonArray = new JSONArray(nums);
                    json.put("index",jsonArray);
                    RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                    manager.netWork(iService.delSocketTiming(requestBody1), mPresenter, requestId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            break;
            case 211://保存或新增插座定时
                json = new JSONObject();
                try {
                     // params[6] must be a String[]; wrapping it in a list gives JSONArray one
                     // element per day, so {"1","3"} becomes repeatDay ["1","3"].
                     s = (String[]) params[6];
                     array = new JSONArray(Arrays.asList(s));
                    // Unlike case 205, no id is sent, and a params[9] is ignored if one is passed.
                    json.put("pn",params[0]).put("devcode",params[1]).put("devaddr",params[2]).put("sn",params[3])
                            .put("socketOrder",params[4]).put("date",params[5]).put("repeatDay",array).put("isOn",params[7]).put("isOff",params[8]);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                    manager.netWork(iService.savaSocketTiming(body), mPresenter, requestId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            break;

        }
    }

    /**
     * Empty; this model answers only through getData.
     */
    @Override
    public void getDataWithLoadType(Context context, int requestId, int loadType, ICommonPresenter mPresenter, Object... params) {

    }
}
