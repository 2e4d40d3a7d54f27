/*
 * Sends project survey requests: a project status query with a JSON body, plus warning-count and
 * device-type queries keyed by a project id. getData resolves the service from the context's base
 * URL. The case for the given API id then builds the parameters and passes the call, presenter and
 * id to NetManager.netWork; other ids send nothing.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectSurveyModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public ProjectSurveyModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext));
        switch (pWhichApi) {
            case 27:
                ParamMap.clears();
                // The body is {"pids": pMS[0]}. If put throws, the exception is only logged and
                // the request still goes out with an empty object.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pids", pMS[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                netManager.netWork(iService.ProjectStatus(body), pPresenter, pWhichApi);
                break;
            case 38:
                ParamMap.clears();
                // The map is cleared just before, so only pid is sent; cases 38 and 39 differ only
                // in the service method they call.
                ParamMap map = ParamMap.add("pid", pMS[0]);
                netManager.netWork(iService.ProjectWarningNum(map), pPresenter, pWhichApi);
                break;
            case 39:
                ParamMap.clears();
                ParamMap map6 = ParamMap.add("pid", pMS[0]);
                netManager.netWork(iService.DeviceType(map6), pPresenter, pWhichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadType, ICommonPresenter pPresenter, Object[] pObjects) {

    }
}
