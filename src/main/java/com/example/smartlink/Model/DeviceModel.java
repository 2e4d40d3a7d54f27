/*
 * Pages through lists with a load type: cmd 2 calls Device and cmd 28 calls QuaryCollector. Each
 * passes page data[0], search text data[1] and a fixed page size of 10. getData ignores all
 * requests, so callers must use getDataWithLoadType.
 */
package com.example.smartlink.Model;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class DeviceModel implements ICommonModel {
    private NetManager manager=NetManager.getNetManager();
    private IService mIservice= NetManager.mIService;
    @Override
    public void getData(int cmd, ICommonPresenter iCommonPresenter, Object[] data) {

    }

    @Override
    public void getDataWithLoadType(int cmd, int loadType, ICommonPresenter iCommonPresenter, Object[] data) {
        switch (cmd){
            case 2:
                ParamMap.clears();
                ParamMap.add("page",data[0]);
                ParamMap.add("pageSize", 10);
                ParamMap map=ParamMap.add("search",data[1]);
                // netWorkByObserver also receives loadType, unlike the netWork calls used by
                // getData-based models.
                manager.netWorkByObserver(mIservice.Device(map),iCommonPresenter,cmd,loadType);
                break;
            case 28:
                ParamMap.clears();
                ParamMap.add("page",data[0]);
                ParamMap.add("pageSize", 10);
                ParamMap map1=ParamMap.add("search",data[1]);
                manager.netWorkByObserver(mIservice.QuaryCollector(map1),iCommonPresenter,cmd,loadType);
                break;
        }
    }
}
