/*
 * Queries system messages for type 175. getData looks up the service on the current base URL and
 * builds a BaseQueryMap from the args plus fixed values. It then passes the call to the shared
 * NetManager with the presenter and the type. Other types send nothing.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;

public class MessageNotificationModel implements ICommonModel {

    private NetManager manager;
    private IService service;

    {
        manager = NetManager.getNetManager();
    }


    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {
        service = NetManager.getNetService(UrlConstant.isUrl());

        BaseQueryMap baseQueryMap;
        switch (type){
            case 175:
                // args[0] is the page, args[1] the page size and args[2] the message type.
                // customMade is "android0000" and status is 1 on every request.
                baseQueryMap = new BaseQueryMap()
                        .add("current", args[0])
                        .add("size", args[1])
                        .add("customMade", "android0000")
                        .add("msgType", args[2])
                        .add("status", 1);

                manager.netWork(service.queryAndroidSystemMessage(baseQueryMap),presenter,type);


        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

    }

}
