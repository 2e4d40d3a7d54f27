/*
 * Issues two requests over the service at the context's base URL plus Constants.PPR. Code 5 sends
 * DianYa with a devcode and a fixed i18n value, and code 4 sends Line with device identifiers and
 * a time range. Both clear ParamMap, add entries in order, and hand the map returned by the last
 * add to NetManager with the presenter and code. Other codes do nothing.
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

public class DataLineModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context mContext, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(mContext) + Constants.PPR);
        switch (whichApi) {
            case 5:
                ParamMap.clears();
                // Only pMS[0] is read, as the devcode. The i18n entry is a fixed string and does
                // not come from pMS.
                ParamMap.add("devcode", pMS[0]);
                ParamMap pMap5 = ParamMap.add("i18n", "2131952449");
                netManager.netWork(iService.DianYa(pMap5), pPresenter, whichApi);
                break;
            case 4:
                ParamMap.clears();
                // pMS must hold seven values in this order: devaddr, devcode, pn, sn, optional,
                // startTime, endTime.
                ParamMap.add("devaddr", pMS[0]);
                ParamMap.add("devcode", pMS[1]);
                ParamMap.add("pn", pMS[2]);
                ParamMap.add("sn", pMS[3]);
                ParamMap.add("optional", pMS[4]);
                ParamMap.add("startTime", pMS[5]);
                ParamMap pMap4 = ParamMap.add("endTime", pMS[6]);
                netManager.netWork(iService.Line(pMap4), pPresenter, whichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context mContext, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
