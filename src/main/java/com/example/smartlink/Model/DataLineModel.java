/*
 * Builds device data queries: cmd 4 calls Line with device and time-range parameters, and cmd 5
 * calls DianYa with a device code. Other cmd values are ignored.
 */
package com.example.smartlink.Model;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class DataLineModel implements ICommonModel {
    private NetManager netManager=NetManager.getNetManager();
    private IService service=NetManager.mIService;
    @Override
    public void getData(int cmd, ICommonPresenter iCommonPresenter, Object[] data) {
        switch (cmd){
            case 4:
                // data must hold seven values in this order: devaddr, devcode, pn, sn, optional,
                // startTime and endTime. They are passed on as given.
                ParamMap.clears();
                ParamMap.add("devaddr",data[0]);
                ParamMap.add("devcode",data[1]);
                ParamMap.add("pn",data[2]);
                ParamMap.add("sn",data[3]);
                ParamMap.add("optional",data[4]);
                ParamMap.add("startTime",data[5]);
                ParamMap map=ParamMap.add("endTime",data[6]);
                netManager.netWork(service.Line(map),iCommonPresenter,cmd);
                break;
            case 5:
                ParamMap.clears();
                ParamMap.add("devcode",data[0]);
                // The i18n value is a fixed string, not taken from data.
                ParamMap map1= ParamMap.add("i18n", "2131755164");
                netManager.netWork(service.DianYa(map1),iCommonPresenter,cmd);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(int cmd, int loadType, ICommonPresenter iCommonPresenter, Object[] data) {

    }
}
