/*
 * Request model whose getData and getDataWithLoadType both ignore every cmd, so nothing is sent.
 * It only obtains the shared NetManager and service the way the other models do.
 */
package com.example.smartlink.Model;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

public class CollectorWifiModel implements ICommonModel {
    private NetManager netManager=NetManager.getNetManager();
    private IService iService=NetManager.mIService;
    @Override
    public void getData(int cmd, ICommonPresenter iCommonPresenter, Object[] data) {

    }

    @Override
    public void getDataWithLoadType(int cmd, int loadType, ICommonPresenter iCommonPresenter, Object[] data) {

    }
}
