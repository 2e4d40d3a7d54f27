/*
 * Builds device requests chosen by which_api and passes each to NetManager with the presenter and
 * the same code. Two services are rebuilt per call from the context's base address: iService for
 * most requests, and service at that base plus Constants.PPR, used only by the login request.
 * Bodies are made in three ways: Gson over a BaseQueryMap or HashMap, MyUtil.getBody on a JSON
 * string, or a map handed to the service directly.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.localApi.BaseQueryMap;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddDeviceModel implements ICommonModel
{
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    private IService service;
    @Override
    public void getData(Context context, int which_api, ICommonPresenter iCommonPresenter, Object... objects)
    {
        // Both services are recreated on every call, so a change of base address takes effect on
        // the next request.
        iService = NetManager.getNetService( MyUtil.isUrl(context));
        service = NetManager.getNetService( MyUtil.isUrl(context) + Constants.PPR);
        switch (which_api)
        {
            case 3: //登录请求
                // Login uses the account and password stored in shared preferences, not values
                // passed in objects.
                final String user = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(),
                        SpConfig.user);
                final String password = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(),
                        SpConfig.password);
                final BaseQueryMap param = new BaseQueryMap().add("account", user)
                        .add("password", password);
                String jsonParam = new Gson().toJson(param);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam);

                netManager.netWork(service.Mine(body), iCommonPresenter, which_api);
                break;
            case 68://拉取子设备信息 分组信息
                netManager.netWork(iService.getProjectDetailsBasicInfoPPrBody(String.valueOf(objects[0])), iCommonPresenter, which_api);
                break;
            case 179: //新增设备
                // Expects six objects in order: businessId, customerCode, deviceDTO,
                // itemBusinessId, itemType, timeZone.
                HashMap<Object,Object> parm = new HashMap<Object,Object>();
                parm.put("businessId",objects[0]);
                parm.put("customerCode",objects[1]);
                parm.put("deviceDTO",objects[2]);
                parm.put("itemBusinessId",objects[3]);
                parm.put("itemType",objects[4]);
                parm.put("timeZone",objects[5]);

                String Json = new Gson().toJson(parm);
                RequestBody bodys = MyUtil.getBody(Json);
                netManager.netWork(iService.addDeviceInfo(bodys), iCommonPresenter, which_api);
                break;
            case 80: //新增设备
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("pn", objects[0]);
                params.put("baudrate", objects[1]);
                params.put("customerCode", objects[2]);
                // objects[3] and objects[6] must be Integer, because the int casts unbox them and
                // throw ClassCastException for any other type.
                params.put("devcode", (int)objects[3]);
                params.put("devcodeBind", objects[4]);
                // entranceModel is left out when objects[5] prints as "-1", so both the Integer -1
                // and the string "-1" drop it.
                if (!"-1".equals(String.valueOf(objects[5]))){
                    params.put("entranceModel", objects[5]);
                }
                params.put("pitemTypeId", (int)objects[6]);
                params.put("extra", objects[7]);
                // multiDevice is sent only when objects[8] is non-null; the cast to a list of
                // string maps is not checked at runtime.
                if(objects[8] != null) {
                    params.put("multiDevice",(ArrayList<HashMap<String, String>>) objects[8]);
                }
                String Jsons = new Gson().toJson(params);
                RequestBody body1 = MyUtil.getBody(Jsons);
                netManager.netWork(iService.addDeviceInfoPPrBody(body1), iCommonPresenter, which_api);
                break;
            case 171:  //按PN过滤，不含已绑定的
                HashMap<String, Object> params1 = new HashMap<String, Object>();
                params1.put("pn", objects[0]);
                String Jsons1 = new Gson().toJson(params1);
                RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Jsons1);
                // The pn goes in the JSON body, while inclusionBound travels in a separate map as
                // the string "false", not a boolean.
                String retainNullParam_String = "false";
                HashMap<String, Object> retainNullParam = new HashMap<String, Object>();
                retainNullParam.put("inclusionBound", retainNullParam_String);
                netManager.netWork(iService.filtrationOfPn(body2,retainNullParam), iCommonPresenter, which_api);
                break;
            case 84:  //设备添加时获取子设备信息
                HashMap<String, Object> params2 = new HashMap<String, Object>();
                params2.put("pn", objects[0]);
                // Here the map itself goes to the service instead of being turned into a JSON
                // body.
                netManager.netWork(iService.getCollectorMetaLoadInfoPPrBody(params2), iCommonPresenter, which_api);
                break;
            case 183:  //添加设备时的设备信息
                // String.valueOf converts objects[0], so any type is accepted, and a null becomes
                // "null".
                netManager.netWork(iService.getCollectorMetaLoadInfo(String.valueOf(objects[0])), iCommonPresenter, which_api);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int which_api, int loadType, ICommonPresenter iCommonPresenter, Object... objects) {

    }
}
