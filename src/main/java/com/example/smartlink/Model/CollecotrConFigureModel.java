/*
 * Fetches collector configuration lists: cmd 22 asks for all collector types with no parameters,
 * and cmd 23 asks for brands filtered by device type data[0] and brand data[1]. Any other cmd is
 * ignored.
 */
package com.example.smartlink.Model;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class CollecotrConFigureModel implements ICommonModel {
    private NetManager netManager=NetManager.getNetManager();
    private IService iService=NetManager.mIService;
    @Override
    public void getData(int cmd, ICommonPresenter iCommonPresenter, Object[] data) {
        switch (cmd){
            case 22:
                netManager.netWork(iService.AllCollecotrType(),iCommonPresenter,cmd);
                break;
            case 23:
                // Resets the shared static ParamMap first. The map returned by the last add
                // carries both keys.
                ParamMap.clears();
                ParamMap.add("devtype",data[0]);
                ParamMap map=ParamMap.add("devbrand",data[1]);
                netManager.netWork(iService.CollecotrBrand(map),iCommonPresenter,cmd);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(int cmd, int loadType, ICommonPresenter iCommonPresenter, Object[] data) {

    }
}
