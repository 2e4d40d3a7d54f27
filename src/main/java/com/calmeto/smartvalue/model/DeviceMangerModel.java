/*
 * Loads paged lists through getDataWithLoadType. Code 28 calls QuaryCollector and code 2 calls
 * Device, each with page from pMS[0], search from pMS[1] and a fixed pageSize of 10. These go
 * through netWorkByObserver, which also receives loadType. getData only switches the service to
 * the base URL plus Constants.PPR and sends nothing.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class DeviceMangerModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context mContext, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        // getDataWithLoadType replaces this service with one built from the base URL alone, so the
        // list requests never use it.
        iService = NetManager.getNetService(MyUtil.isUrl(mContext) + Constants.PPR);
    }

    @Override
    public void getDataWithLoadType(Context mContext, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(mContext));
        switch (whichApi) {
            case 28:
                ParamMap.clears();
                ParamMap.add("page", pMS[0]);
                ParamMap.add("pageSize", 10);
                ParamMap pm11 = ParamMap.add("search", pMS[1]);
                // loadType is passed through unchanged, and this method never inspects it.
                manager.netWorkByObserver(iService.QuaryCollector(pm11), pPresenter, whichApi, loadType);
                break;
            case 2:
                ParamMap.clears();
                ParamMap.add("page", pMS[0]);
                ParamMap.add("pageSize", 10);
                ParamMap pm2 = ParamMap.add("search", pMS[1]);
                manager.netWorkByObserver(iService.Device(pm2), pPresenter, whichApi, loadType);
                break;
        }
    }

}
