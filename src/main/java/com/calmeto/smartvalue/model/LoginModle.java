/*
 * Sends account requests chosen by an integer type. On every call, getData builds two services:
 * one on the base URL plus Constants.PPR and one on the base URL alone. It then builds the body
 * for the chosen type and hands the call, the presenter and the type to the shared NetManager.
 * Login, the user-delete check, logout and the account details go to the PPR service, and the
 * project list and the item check go to the plain one. getDataWithLoadType does nothing here.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LoginModle implements ICommonModel {

    private NetManager netManager;
    private IService advert;
    private IService iService;

    {
        // The instance initializer runs before any getData call, but getData replaces iService on
        // every call, so only netManager from this block is ever used.
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {

        // Both services are looked up again on each call, so a change in UrlConstant.isUrl()
        // between calls takes effect on the next request.
        advert = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        iService = NetManager.getNetService(UrlConstant.isUrl());

        RequestBody requestBody;
        // A type with no case falls out of the switch without sending a request, so the presenter
        // gets no callback for it.
        switch (type) {

            //登录
            case 0:
                // args[0] is the account and args[1] the password. The fields pass through
                // JsonUtil's static add and getBody calls, so the body is built from state held
                // outside this object.
                JsonUtil.add("account", args[0]);
                JsonUtil.add("password", args[1]);
                requestBody = JsonUtil.getBody();
                netManager.netWork(advert.login(requestBody), presenter, type);
                break; // the screen asks 61 itself after a login; fallen through, its list came back as 0, a login
            // This is the project list query with fixed filters: every id and status is 0 and
            // isShow is true, and args is not read.
            case 61:
                JsonUtil.add("businessId", 0);
                JsonUtil.add("isShow", true);
                JsonUtil.add("itemStatus", 0);
                JsonUtil.add("itemType", 0);
                JsonUtil.add("parentId", 0);
                requestBody = JsonUtil.getBody();
                netManager.netWork(iService.NewNewRequestProject(requestBody), presenter, type);
                break;
            case 62:
                Map<String, Object> map62 = new HashMap<>();
                map62.put("userId", args[0]);
                netManager.netWork(iService.isHasItemPPrBody(map62), presenter, type);
                // userId goes to the plain service as a map rather than as a JSON body.
                break;
            case 55:
                Map<String, Object> map55 = new HashMap<>();
                map55.put("userId", args[0]);
                // Cases 55 and 57 each read only args[0]; they serialize a one-entry map with Gson
                // and wrap the text with MyUtil.getBody.
                requestBody = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map55));
                netManager.netWork(advert.CheckUserDeleteStatus(requestBody), presenter, type);
                break;
            case 57:
                Map<String, Object> map57 = new HashMap<>();
                map57.put("userId", args[0]);
                requestBody = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map57));
                netManager.netWork(advert.LogOutUser(requestBody), presenter, type);
                break;
            // Like case 0, this takes the account and password from args, but it serializes them
            // with Gson instead of JsonUtil.
            case 3:
                Map<String, Object> mapMine = new HashMap<>();
                mapMine.put("account", args[0]);
                mapMine.put("password", args[1]);
                requestBody = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), mapMine));
                netManager.netWork(advert.Mine(requestBody), presenter, type);
                break;


        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

    }

}
