/*
 * Sends a delete-device request: for code 18, getData collects devaddr, devcode, pn and sn from
 * pMS in that order through the static JsonUtil, builds the JSON body and hands the call to
 * NetManager with the presenter and the code. The service is rebuilt from the context's base
 * address on each call.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;

import okhttp3.RequestBody;

public class ChildDeviceModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService=NetManager.mIService;
    @Override
    public void getData(Context context, int which_api, ICommonPresenter pPresenter, Object... pMS) {
        iService = NetManager.getNetService( MyUtil.isUrl(context));
        switch (which_api)
        {
            case 18://删除设备
                JsonUtil.add("devaddr",pMS[0]);
                JsonUtil.add("devcode",pMS[1]);
                JsonUtil.add("pn",pMS[2]);
                JsonUtil.add("sn",pMS[3]);
                // getBody builds the request body from the four values added just above.
                RequestBody body = JsonUtil.getBody();
                netManager.netWork(iService.DeleteDevice(body),pPresenter,which_api);

                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int which_api, int loadType, ICommonPresenter pPresenter, Object... pMS) {

    }
}
