/*
 * Loads a paged warning list for code 6. getDataWithLoadType rebuilds the service from the
 * context's base URL, fills ParamMap from nine positional pMS values, and calls netWorkByObserver
 * with the presenter, code and loadType. getData only switches the service to the base URL plus
 * Constants.PPR and sends nothing.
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

public class DeviceWarningModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context mContext, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(mContext) + Constants.PPR);
    }

    @Override
    public void getDataWithLoadType(Context mContext, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(mContext));
        switch (whichApi) {
            case 6:
                ParamMap.clears();
                // pMS order is devaddr, devcode, startTime, endTime, page, pn, sn, handle, level.
                // Unlike the device lists, no pageSize entry is added.
                ParamMap.add("devaddr", pMS[0]);
                ParamMap.add("devcode",pMS[1]);
                ParamMap.add("startTime",pMS[2]);
                ParamMap.add("endTime",pMS[3]);
                ParamMap.add("page",pMS[4]);
                ParamMap.add("pn",pMS[5]);
                ParamMap.add("sn",pMS[6]);
                ParamMap.add("handle",pMS[7]);
                ParamMap pm2 = ParamMap.add("level",pMS[8]);
                netManager.netWorkByObserver(iService.Warning(pm2), pPresenter, whichApi,loadType);
                break;
        }
    }
}
