/*
 * Reads and changes the settings of a device. Both requests name the device by pn, sn, devcode and
 * devaddr, in that pMS order; reading (41) sends only those, while adjusting (42) also sends the
 * setting id and its new value. Parameters are gathered in the static ParamMap, and the map from
 * the last add is passed to the service.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class ChildDeviceSettingModel implements ICommonModel{
    private NetManager netManager = NetManager.getNetManager();
    private IService iService=NetManager.mIService;
    @Override
    public void getData(Context context, int which_api, ICommonPresenter pPresenter, Object... pMS) {
        iService = NetManager.getNetService( MyUtil.isUrl(context));
        switch (which_api)
        {
            case 41:  //获取设备设置
                // clears() runs before the adds because the map is reached only through static
                // calls.
                ParamMap.clears();
                ParamMap.add("pn",pMS[0]);
                ParamMap.add("sn",pMS[1]);
                // devcode and devaddr become strings by concatenation, so an Integer 1 is sent as
                // "1".
                ParamMap.add("devcode",""+pMS[2]);
                ParamMap paramMap = ParamMap.add("devaddr",""+pMS[3]);
                netManager.netWork(iService.DeviceSetting(paramMap),pPresenter,which_api);
                break;
            case 42:  //调整设备参数
                ParamMap.clears();
                ParamMap.add("pn",pMS[0]);
                ParamMap.add("sn",pMS[1]);
                ParamMap.add("devcode",""+pMS[2]);
                ParamMap.add("devaddr",""+pMS[3]);
                ParamMap.add("id",pMS[4]);
                ParamMap paramMaps = ParamMap.add("val",pMS[5]);
                netManager.netWork(iService.CtrlDevice(paramMaps),pPresenter,which_api);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int which_api, int loadType, ICommonPresenter pPresenter, Object... pMS) {

    }
}
