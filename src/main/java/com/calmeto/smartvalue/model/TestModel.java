/*
 * Test home-page requests. Id 58 sends a user type. Id 60 logs in again with the account and
 * password kept in shared preferences. Id 59 fetches a page of search results and forwards a
 * loading type. Both entry points rebind iService from the context's base URL before the switch.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.localApi.ParamMap;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import okhttp3.RequestBody;

/**
 * 测试首页
 */
public class TestModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext));
        switch (pWhichApi){
            case 58:
                // pMS[0] must be a String, or the cast throws ClassCastException.
                String userType = (String) pMS[0];
                netManager.netWork(iService.test(userType),pPresenter,pWhichApi);
                break;
            case 60:
                // Stored credentials are read through the application context, not pContext.
                String strUserName = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), SpConfig.user);
                String strUserPassword = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), SpConfig.password);
                ParamMap.clears();
                ParamMap.add("account",strUserName);
                ParamMap autoPassword = ParamMap.add("password", strUserPassword);
                // Unlike the other requests here, this one is sent as a JSON body: Gson serialises
                // the ParamMap and MyUtil.getBody wraps the text.
                RequestBody autoBody = MyUtil.getBody(new Gson().toJson(autoPassword));
                netManager.netWork(iService.TestPPrBody(autoBody), pPresenter, pWhichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadingType, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext));
        switch (pWhichApi){
            case 59:
                ParamMap.clears();
                // Concatenating with "" turns the page number into a String.
                ParamMap.add("page",""+ pMS[0]);//page
                ParamMap.add("pageSize","10");
                ParamMap refreshMap = ParamMap.add("search", pMS[1]);//search
                netManager.netWorkByObserver(iService.RefreshTest(refreshMap), pPresenter, pWhichApi,pLoadingType);
                break;
        }
    }
}
