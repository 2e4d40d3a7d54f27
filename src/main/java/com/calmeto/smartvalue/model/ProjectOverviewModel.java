/*
 * Turns a numeric API id and a positional argument array into one network request for project
 * statistics, energy flow, battery, load, grid and device data. getData first rebuilds the service
 * from the context's base URL. The matching case then fills the shared static ParamMap and hands
 * the service call to NetManager together with the presenter and the id, which lets the response
 * be matched to its request. Nothing is returned here, and ids without a case send nothing.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

public class ProjectOverviewModel implements ICommonModel
{
    private NetManager manager;
    private IService iService;

    public ProjectOverviewModel()
    {
        manager = NetManager.getNetManager();
        // Placeholder only; getData replaces this service before any request is made.
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS)
    {
        // Rebuilt on every call so that the base URL chosen for the current context is used, not
        // the one captured at construction.
        iService=NetManager.getNetService(MyUtil.isUrl(pContext));
        switch (pWhichApi)
        {
            case 138:
                // ParamMap is static shared state, so it is cleared first; otherwise keys from an
                // earlier request, such as startTime from case 145, would be sent along with pid.
                ParamMap.clears();
                ParamMap param = ParamMap.add("pid", pMS[0]);
                manager.netWorkByObserver(iService.getHandleStatistics(param),pPresenter, pWhichApi);
                break;
            case 139:
                ParamMap.clears();
                ParamMap.add("pid", pMS[0]);
                // Only the map returned by the last add is passed, so pid reaches the request
                // because both adds write into the same cleared map.
                ParamMap param2 = ParamMap.add("urlStr", UrlConstant.BASE_URL);
                manager.netWorkByObserver(iService.queryPlantEnergyFlow(param2),pPresenter, pWhichApi);
                break;
            case 140:
                ParamMap.clears();
                ParamMap param3 = ParamMap.add("pid", pMS[0]);
                manager.netWorkByObserver(iService.queryPlantBatteryParam(param3),pPresenter, pWhichApi);
                break;
            case 141:
                ParamMap.clears();
                ParamMap.add("itemId", pMS[0]);
                // The business id is the fixed string "4" here and in case 146; only the item id
                // comes from the caller.
                ParamMap param4 = ParamMap.add("itemBusinessId", "4");
                manager.netWorkByObserver(iService.getInstrumentViewOfItemId(param4),pPresenter, pWhichApi);
                break;
            case 142:
                ParamMap.clears();
                ParamMap param5 = ParamMap.add("pid", pMS[0]);
                manager.netWorkByObserver(iService.queryPlantEnergyParam(param5),pPresenter, pWhichApi);
                break;
            case 143:
                ParamMap.clears();
                ParamMap param6 = ParamMap.add("pid", pMS[0]);
                manager.netWorkByObserver(iService.queryPlantLoadEnergyParam(param6),pPresenter, pWhichApi);
                break;
            case 144:
                ParamMap.clears();
                ParamMap param7 = ParamMap.add("pid", pMS[0]);
                manager.netWorkByObserver(iService.queryPlantGridEnergyParam(param7),pPresenter, pWhichApi);
                break;
            case 145:
                ParamMap.clears();
                // Expects pMS in this order: startTime, endTime, day, pid. A shorter array throws
                // ArrayIndexOutOfBoundsException before any request is sent.
                ParamMap.add("startTime", pMS[0]);
                ParamMap.add("endTime", pMS[1]);
                ParamMap.add("day", pMS[2]);
                ParamMap params8 = ParamMap.add("pid", pMS[3]);
                manager.netWorkByObserver(iService.rangeLevStatistics(params8),pPresenter, pWhichApi);
                break;
            case 146:
                ParamMap.clears();
                ParamMap.add("itemId", pMS[0]);
                ParamMap param9 = ParamMap.add("itemBusinessId", "4");
                manager.netWorkByObserver(iService.allEssECERIncomeOfItemId(param9),pPresenter, pWhichApi);
                break;
            case 148:
                ParamMap.clears();
                // pMS[0..3] map to devaddr, devcode, pn and sn in that order, the same as in case
                // 149.
                ParamMap.add("devaddr", pMS[0]);
                ParamMap.add("devcode", pMS[1]);
                ParamMap.add("pn", pMS[2]);
                ParamMap params = ParamMap.add("sn", pMS[3]);
                manager.netWorkByObserver(iService.queryDeviceEnergyFlow(params),pPresenter, pWhichApi);
                break;
            case 149:
                ParamMap.clears();
                ParamMap.clears();
                ParamMap.add("devaddr", pMS[0]);
                ParamMap.add("devcode", pMS[1]);
                ParamMap.add("pn", pMS[2]);
                ParamMap params10 = ParamMap.add("sn", pMS[3]);
                manager.netWorkByObserver(iService.querySPDeviceLastData(params10),pPresenter, pWhichApi);
                break;
        }
    }

    /**
     * This method has no body, so a caller that uses the load-type entry point gets no request
     * from this model.
     */
    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
