/*
 * Fetches device summary data. For codes 52, 53 and 54, getData rebuilds the service from the
 * context's base URL and fills ParamMap with a single pid entry. It then passes the matching
 * endpoint call, with the presenter and code, to NetManager. pMS is never read, and other codes,
 * as well as getDataWithLoadType, do nothing.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class DataCountentModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context mContext, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(mContext));
        switch (whichApi) {
            case 53:
                // ParamMap is used only through static calls in every model here, so each case
                // calls clears() before add(). The map returned by the last add() is the one sent.
                ParamMap.clears();
                ParamMap pm = ParamMap.add("pid", "");
                netManager.netWork(iService.DeviceStatus(pm), pPresenter, whichApi);
                break;

            case 52:
                ParamMap.clears();
                ParamMap pm1 = ParamMap.add("pid", "");
                netManager.netWork(iService.DeviceCount(pm1), pPresenter, whichApi);

                break;
            case 54:
                ParamMap.clears();
                ParamMap pm2 = ParamMap.add("pid", "");
                netManager.netWork(iService.DeviceTypeContent(pm2), pPresenter, whichApi);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context mContext, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
