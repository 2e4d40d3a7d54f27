/*
 * Asks the update service whether a newer app version exists, sending the app name and version
 * name read through the Context. Unlike the other models, the service is bound once at
 * construction to Constants.UPDATE and is not rebuilt on each call.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class GenXinModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.getNetService(Constants.UPDATE);

    @Override
    public void getData(Context context, int st, ICommonPresenter mPresenter, Object... obj) {
        HashMap<String,Object> map ;
        switch (st){
            case 51:
                map = new HashMap<>();
                map.put("action","checkAppVersion");
                map.put("appName", MyUtil.getApplicationName(context));
                map.put("version",MyUtil.getAppVersionName(context));
                // client, patch and region are fixed values; only appName and version depend on
                // the installed app.
                map.put("client","1");
                map.put("patch",Constants.UPDATE);
                map.put("region","中国广东省");
                netManager.netWork(iService.UpdateApp(map),mPresenter,st);
                break;
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void getDataWithLoadType(Context context, int st,  int loadType,ICommonPresenter mPresenter, Object... obj) {

    }
}
