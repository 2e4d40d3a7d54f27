/*
 * Loads collector configuration lists: code 22 asks for every collector type with no parameters,
 * and code 23 asks for brands filtered by device type and brand name in the current language. Each
 * call goes to NetManager with the presenter and the code, using a service rebuilt from the
 * context's base address.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;
import com.selrivia.frame10.util.LanguageUtil;

public class CollecotrConFigureModel implements ICommonModel
{
    private NetManager netManager=NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context context, int which_api, ICommonPresenter pPresenter, Object... pMS)
    {
        iService = NetManager.getNetService( MyUtil.isUrl(context));
        switch (which_api)
        {
            case 22:  //获取所有的采集器类型
                netManager.netWork(iService.AllCollecotrType(),pPresenter,which_api);
                break;
            case 23://获取采集器品牌
                ParamMap.clears();
                ParamMap.add("devtype",pMS[0]);
                ParamMap.add("devbrandName",pMS[1]);
                // i18n is "zh_CN" when LanguageUtil reports Chinese and "en_US" otherwise, so
                // every other language gets English.
                ParamMap paramMap = ParamMap.add("i18n", LanguageUtil.checkLanguageZh()?"zh_CN":"en_US");
                netManager.netWork(iService.CollecotrBrand(paramMap),pPresenter,which_api);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int which_api, int loadType, ICommonPresenter pPresenter, Object... pMS) {

    }
}
