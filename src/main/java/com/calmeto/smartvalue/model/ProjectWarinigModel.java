/*
 * Fetches a page of project warnings through the load-type entry point. That entry point rebuilds
 * the service from the context's base URL and sends the filtered query, passing pLoadType through
 * to NetManager.netWork along with the presenter and id.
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

public class ProjectWarinigModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public ProjectWarinigModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext) + Constants.PPR);
    }

    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadType, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext));
        switch (pWhichApi) {
            case 36:
                ParamMap.clears();
                // Keys are added in a different order from the arguments: pMS[0] handle, [1]
                // level, [2] page, [3] pid, [4] startTime, [5] endTime, so the array needs six
                // elements.
                ParamMap.add("endTime", pMS[5]);
                ParamMap.add("handle", pMS[0]);
                ParamMap.add("level", pMS[1]);
                ParamMap.add("page", pMS[2]);
                ParamMap.add("pid", pMS[3]);
                ParamMap params = ParamMap.add("startTime", pMS[4]);
                netManager.netWork(iService.ProjectWarinig(params), pPresenter, pWhichApi, pLoadType);
                break;
        }

    }

}
