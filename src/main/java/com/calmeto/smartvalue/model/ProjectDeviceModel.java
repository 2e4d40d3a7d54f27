/*
 * Requests paged device lists for a project through the shared NetManager, passing the presenter,
 * api id and load type so the result reaches the right caller. getDataWithLoadType serves id 13
 * (ProjectDevice) and id 28 (QuaryCollector) with identical parameters. getData only rebinds the
 * service to the base URL plus Constants.PPR and sends no request.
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

public class ProjectDeviceModel implements ICommonModel{
    // 里面持有接口的实现类的对象;
    private IService iService;
    private NetManager netManager;
    public ProjectDeviceModel(){
        netManager= NetManager.getNetManager();
        iService= NetManager.mIService;
    }


    @Override
    public void getData(Context context, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService= NetManager.getNetService(MyUtil.isUrl(context) + Constants.PPR);
    }

    @Override
    public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {
        iService= NetManager.getNetService(MyUtil.isUrl(context));
        switch (whichApi){
            case 13:
                // ParamMap is used through static calls, so it is cleared first to keep keys from
                // an earlier request out of this one. The map returned by the last add is the one
                // that gets sent.
                ParamMap.clears();
                ParamMap.add("page", pMS[0]);
                ParamMap.add("pageSize", 10);
                ParamMap.add("search", pMS[1]);
                ParamMap Field = ParamMap.add("pid", "" + pMS[2]);
                netManager.netWorkByObserver(iService.ProjectDevice(Field), pPresenter, whichApi, loadType);
                break;
            //收集器下的设备列表
            case 28:
                ParamMap.clears();
                ParamMap.add("page", pMS[0]);
                ParamMap.add("pageSize", 10);
                ParamMap.add("search", pMS[1]);
                ParamMap Fields = ParamMap.add("pid", "" + pMS[2]);
                netManager.netWorkByObserver(iService.QuaryCollector(Fields), pPresenter, whichApi, loadType);
                break;
        }
    }

}
