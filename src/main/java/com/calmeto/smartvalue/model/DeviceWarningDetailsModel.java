/*
 * Sends one request, code 37, to the service at the context's base URL plus Constants.PPR. It
 * wraps pMS[0] in a one-element JSON array under "ids", turns that object into a UTF-8 JSON body,
 * and passes the HuLueWarning call to NetManager with the presenter and code. Other codes and
 * getDataWithLoadType do nothing.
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

public class DeviceWarningDetailsModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context mContext, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(mContext) + Constants.PPR);
        switch (whichApi) {
            case 37:
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // One id per call. For pMS[0] = 42 the body becomes {"ids":[42]}.
                jsonArray.put( pMS[0]);
                try {
                    jsonObject.put("ids",jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is built outside the try, so if put failed the request still goes out
                // with an empty object.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                netManager.netWork(iService.HuLueWarning(body), pPresenter, whichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context mContext, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
