/*
 * Sends a delete request for project ids through the shared NetManager. Only getData with api id
 * 14 does any work, and getDataWithLoadType is empty.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class ProjectMessageModel implements ICommonModel{
    private NetManager netManager;
    private IService iService;

    public ProjectMessageModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService= NetManager.getNetService(MyUtil.isUrl(context));
        switch (whichApi){
            case 14:
                ParamMap.clears();
                // The two ids are joined with a comma into one ids value, e.g. pMS[0] = 5 and
                // pMS[1] = 7 give "5,7". Clearing first keeps earlier keys in the static ParamMap
                // out of this request.
                ParamMap maps = ParamMap.add("ids",pMS[0]+","+pMS[1]);//添加一个参数成对的key,value
                netManager.netWork(iService.NewDelProject(maps), pPresenter, whichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
