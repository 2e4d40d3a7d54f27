/*
 * Sends project requests from a presenter to the network layer. Each method clears the static
 * ParamMap and fills it with this request's parameters. It then passes the service call, the
 * presenter and the request code to NetManager, so the reply is routed back under the same code.
 * getData sends one project's id to ProjectNum, and getDataWithLoadType asks Project for a page of
 * projects filtered by group name.
 */
package com.example.smartlink.Model;

import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class ProjectModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(int request, ICommonPresenter iPresenter, Object[] objects) {
        ParamMap.clears();
        // objects[0] must be a ProjectInfo.ItemsBean; any other type throws ClassCastException
        // before a request is built.
        ParamMap prams = ParamMap.add("pid", ((ProjectInfo.ItemsBean) objects[0]).id);

        manager.netWork(iService.ProjectNum(prams), iPresenter, request);
    }

    @Override
    public void getDataWithLoadType(int request, int loadType, ICommonPresenter iPresenter, Object[] objects) {
        // Only request code 1 is handled; any other code sends nothing.
        switch (request) {
            case 1:
                ParamMap.clears();
                ParamMap.add("page", objects[0]);
                // objects[0] is the page number and objects[1] the group name; the page size is
                // fixed at 10 rows.
                ParamMap.add("pageSize", 10);
                ParamMap param = ParamMap.add("deviceGroupName", objects[1]);
                manager.netWorkByObserver(iService.Project(param), iPresenter, request, loadType);
                break;
        }
    }
}
