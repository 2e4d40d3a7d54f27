/*
 * Fetches the details of one sub-project for code 16, passing the call, the presenter and the code
 * to NetManager after rebuilding the service from the context's base address.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

public class ChildProjectMessageModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context context, int which_api, ICommonPresenter iCommonPresenter, Object... objects)
    {
        iService = NetManager.getNetService( MyUtil.isUrl(context));
        switch (which_api)
        {
            case 16:  //子项目信息
                // objects[0] must be a String holding a decimal integer, so "42" becomes 42;
                // another type throws ClassCastException and other text throws
                // NumberFormatException.
                netManager.netWork(iService.ProjectMessage(Integer.parseInt((String) objects[0])), iCommonPresenter, which_api);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int which_api, int loadType, ICommonPresenter iCommonPresenter, Object... objects) {

    }
}
