/*
 * Sends a request to ignore warnings by posting their ids as JSON. The service is built from the
 * context's base URL with Constants.PPR appended. Only API id 37 is handled; any other id sends
 * nothing.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectWarningDetailsModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public ProjectWarningDetailsModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext) + Constants.PPR);
        RequestBody body;
        switch (pWhichApi) {
            case 37:
                JSONObject jsonObject = new JSONObject();
                // The single id is wrapped in an array, so pMS[0] = 5 yields the body {"ids":[5]}.
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(pMS[0]);
                try {
                    jsonObject.put("ids", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                netManager.netWork(iService.HuLueWarning(body), pPresenter, pWhichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
