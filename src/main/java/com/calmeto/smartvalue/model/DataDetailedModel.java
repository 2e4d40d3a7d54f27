/*
 * Requests one page of detailed data records. For code 7, getData rebuilds the service from the
 * context's base URL and loads ParamMap with six positional values from pMS plus a fixed page
 * size. It then passes the DataDetailed call to NetManager with the presenter and code. Other
 * codes and getDataWithLoadType do nothing.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class DataDetailedModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context mContext, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {

        iService = NetManager.getNetService(MyUtil.isUrl(mContext));
        switch (whichApi) {
            case 7:
                ParamMap.clears();
                // pMS must hold date, devaddr, devcode, page, pn and sn at indexes 0 to 5.
                // pageSize is not read from pMS and is always 10.
                ParamMap.add("date", pMS[0]);
                ParamMap.add("devaddr", pMS[1]);
                ParamMap.add("devcode", pMS[2]);
                ParamMap.add("page", pMS[3]);
                ParamMap.add("pageSize", 10);
                ParamMap.add("pn", pMS[4]);
                ParamMap pm = ParamMap.add("sn", pMS[5]);
                manager.netWork(iService.DataDetailed(pm), pPresenter, whichApi);
                break;
        }

    }

    @Override
    public void getDataWithLoadType(Context mContext, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
