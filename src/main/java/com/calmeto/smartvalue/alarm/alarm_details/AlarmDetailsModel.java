/*
 * Turns the activity's request codes into network calls and passes each result to the presenter
 * under the same code, which the activity's onDataBack later switches on. Code 78 picks one of two
 * warning-detail requests based on the second argument; code 99 fetches ignored-warning details.
 */
package com.calmeto.smartvalue.alarm.alarm_details;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

/**
 * 告警详情模块
 */
public class AlarmDetailsModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public AlarmDetailsModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }


    @Override
    public void getData(Context context, int what, ICommonPresenter presenter, Object... in) {

        // The service is fetched again on every request using the current UrlConstant.isUrl()
        // value, so the instance set in the constructor is replaced before any request uses it.
        iService = NetManager.getNetService(UrlConstant.isUrl());

        switch (what) {
            case 78:
                // For code 78, in[1] must be an Integer; a call with only the id would fail here,
                // and in[0] is always sent as its String.valueOf text.
                int waringType = (int) in[1];
                if (waringType == 0) {
                    netManager.netWork(iService.warningsDetailsInfoPPrBody(String.valueOf(in[0])), presenter, 78);
                } else {
                    netManager.netWork(iService.strategyWarningsDetailsInfoPPrBody(String.valueOf(in[0])), presenter, 78);
                }
                break;

            case 99:
                netManager.netWork(iService.warningsIgnoreDetailsInfoPPrBody(String.valueOf(in[0])), presenter, 99);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int what, int loadType, ICommonPresenter presenter, Object... in) {

    }
}
