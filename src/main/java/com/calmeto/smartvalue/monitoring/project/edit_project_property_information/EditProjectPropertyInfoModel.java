/*
 * Serves the edit screen's network request. getData looks up the service for the current base URL,
 * and for request code 82 serializes params[0] to JSON. It then hands the call to NetManager
 * together with the presenter, which delivers the result under the same code.
 */
package com.calmeto.smartvalue.monitoring.project.edit_project_property_information;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import okhttp3.RequestBody;

public class EditProjectPropertyInfoModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] params) {
        // The service is fetched again on each request, so a change reported by UrlConstant.isUrl
        // takes effect without rebuilding the model.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (requestCode) {
            case 82:
                // params[0] is the bean passed by the activity, sent as the JSON request body.
                RequestBody body = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), params[0]));
                netManager.netWork(iService.updateProjectDetailsPropertyInfoPPrBody(body), presenter, requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object[] params) {

    }
}
