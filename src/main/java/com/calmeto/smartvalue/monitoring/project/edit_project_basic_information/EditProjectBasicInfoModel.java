/*
 * Turns a request code and its arguments into one network call, then hands that call, the
 * presenter and the code to NetManager, which reports the outcome to the presenter. Region lookups
 * take an integer id in values[0]. The project update serializes values[0] to JSON and sends it as
 * the request body.
 */
package com.calmeto.smartvalue.monitoring.project.edit_project_basic_information;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;

import okhttp3.RequestBody;

public class EditProjectBasicInfoModel implements ICommonModel
{
    private NetManager netManager;
    private IService iService;

    public EditProjectBasicInfoModel()
    {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int reqCode, ICommonPresenter iCommonPresenter, Object... values) 
    {
        // Fetched again on every call for the current UrlConstant.isUrl() choice, replacing the
        // service the constructor stored.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        String i18n = LanguageUtil.getI18n();
        switch (reqCode)
        {
            case 199:
                netManager.netWork(iService.getAllCountry(i18n), iCommonPresenter, reqCode);
                break;
            case 200:
                // values[0] must be a boxed Integer. Any other type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                netManager.netWork(iService.getAllProvince((int) values[0],i18n), iCommonPresenter, reqCode);
                break;
            case 201:
                netManager.netWork(iService.getAllCity((int) values[0],i18n), iCommonPresenter, reqCode);
                break;
            // Same call as code 201. Only the request code handed back to the presenter differs,
            // which lets the caller tell the two replies apart.
            case 202:
                netManager.netWork(iService.getAllCity((int) values[0],i18n), iCommonPresenter, reqCode);
                break;


            case 83:
                Gson mGson = new Gson();
               // Gson writes the object's fields as they stand when the caller hands it over, so
               // any changes must be made before this call.
               String jsonProject = mGson.toJson(values[0]);
                RequestBody body = MyUtil.getBody(jsonProject);
                netManager.netWork(iService.getUpdateProjectBasicInfoPPrBody(body), iCommonPresenter, reqCode);
                break;
            default:
                // An unknown code sends nothing, so the presenter gets no reply for it.
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int reqCode, int loadType,ICommonPresenter iCommonPresenter, Object... values)
    {

    }
}
