/*
 * Builds and sends the request that submits a whole new project in one call, and only for API id
 * 85. The project basic info and attribute info are read from the application-wide
 * SmartLinkApplication state. They are combined with the device object passed in pMS[0],
 * serialised with Gson, and handed to NetManager together with the presenter that receives the
 * result under the same id.
 */
package com.calmeto.smartvalue.monitoring.project.create.three;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.datalibrary.CreateProjectAttributeInfo;
import com.selrivia.datalibrary.CreateProjectBasicInfo;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ProjectPropertyModel implements ICommonModel {

    private NetManager netManager;

    private IService iService;

    public ProjectPropertyModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }


    @Override
    public void getData(Context pContext, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {

        // Fetched again on every call, so the service follows whichever base URL UrlConstant.isUrl
        // selects for this context.
        iService = NetManager.getNetService(UrlConstant.isUrl(pContext));

        if (whichApi == 85) {
            CreateProjectBasicInfo basicInfo = SmartLinkApplication.getFrameApplication().getCreateProjectInfo();
            CreateProjectAttributeInfo attributeInfo = SmartLinkApplication.getFrameApplication().getCreateProjectAttributeInfo();
            // The three keys become the top-level JSON field names of the body. The device object
            // is taken as-is from pMS[0], so callers must pass at least one argument.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("createItemAttributeVo", attributeInfo);
            hashMap.put("createItemvo", basicInfo);
            hashMap.put("deviceDTO", pMS[0]);
            RequestBody requestBody = MyUtil.getBody(new Gson().toJson(hashMap));
            netManager.netWork(iService.getCreateProjectAllInfoPPrBody(requestBody), pPresenter, whichApi);
        }
    }

    /**
     * Left empty, so load-type requests sent to this model do nothing.
     */
    @Override
    public void getDataWithLoadType(Context pContext, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
