/*
 * Pages through a project's items with a load type: cmd 13 calls ProjectDevice and cmd 28 calls
 * QuaryCollector. Both pass page data[0], search data[1], project id data[2] and a page size of
 * 10. getData ignores every request.
 */
package com.example.smartlink.Model;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class ProjectDeviceModel implements ICommonModel {
    private IService service;
    private NetManager netManager= NetManager.getNetManager();
    public ProjectDeviceModel(){
        service= NetManager.mIService;
    }

    @Override
    public void getData(int cmd, ICommonPresenter iCommonPresenter, Object[] data) {

    }

    @Override
    public void getDataWithLoadType(int cmd, int loadType, ICommonPresenter iCommonPresenter, Object[] data) {
        switch (cmd){
            case 13:
                ParamMap.clears();
                ParamMap.add("page",data[0]);
                ParamMap.add("pageSize",10);
                ParamMap.add("search",data[1]);
                // Concatenating with "" sends pid as a String, so 42 becomes "42".
                ParamMap map=ParamMap.add("pid",""+data[2]);
                netManager.netWorkByObserver(service.ProjectDevice(map),iCommonPresenter,cmd,loadType);
                break;
            case 28:
                ParamMap.clears();
                ParamMap.add("page",data[0]);
                ParamMap.add("pageSize", 10);
                ParamMap.add("search",data[1]);
                // Reuses the map variable declared in case 13. Switch cases share one scope, and
                // this assignment gives it a value before it is used.
                map=ParamMap.add("pid",""+data[2]);
                netManager.netWorkByObserver(service.QuaryCollector(map),iCommonPresenter,cmd,loadType);
                break;
        }

    }
}
