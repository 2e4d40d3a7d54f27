/*
 * Sends two collector requests chosen by which_api: code 40 resyncs a collector by pn through
 * query parameters, and code 115 stores the default options for a device's history charts. Both
 * gather their values in the static ParamMap; the chart request then turns that map into a JSON
 * body with Gson. The service is rebuilt from the context's base address on each call.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

import okhttp3.RequestBody;

public class CollectorLoadMoad implements ICommonModel
{
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context context, int which_api, ICommonPresenter pPresenter, Object... pMS) {
        iService = NetManager.getNetService( MyUtil.isUrl(context));
        switch (which_api)
        {
            case 40: //上传同步采集器信息
                ParamMap.clears();
                ParamMap paramMaps = ParamMap.add("pn",pMS[0]);
                netManager.netWork(iService.CollectorLoad(paramMaps),pPresenter,which_api);
                break;
            case 115:   //留存label选项
                ParamMap.clears();
                // Expects pMS as devaddr, devcode, pn, sn and then the default options, each added
                // unchanged.
                ParamMap.add("devaddr", pMS[0]);
                ParamMap.add("devcode", pMS[1]);
                ParamMap.add("pn", pMS[2]);
                ParamMap.add("sn", pMS[3]);

                ParamMap param = ParamMap.add("defaultOptionals", pMS[4]);
                // Gson serialises the ParamMap returned by the last add, so everything it holds
                // becomes the body.
                String jsonParam = new Gson().toJson(param);
                RequestBody body = MyUtil.getBody(jsonParam);
                netManager.netWork(iService.setHistoryChartsDefaultOptional(body), pPresenter, which_api);
                break;
        }

    }

    @Override
    public void getDataWithLoadType(Context context, int which_api, int loadType, ICommonPresenter pPresenter, Object... pMS) {

    }
}
