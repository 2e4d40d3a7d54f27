/*
 * Turns a numeric request id plus a positional argument array into one solar-power API call.
 * getData first rebinds iService to the service for the base URL that MyUtil.isUrl gives for the
 * context. The switch then picks the endpoint and packs pMS values under fixed keys. It hands the
 * call, the presenter and the id to NetManager.netWorkByObserver. Parameters travel either in a
 * fresh local HashMap or in the static ParamMap, which each case clears and refills.
 * getDataWithLoadType has an empty body, so only getData issues requests.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

import java.util.HashMap;

/**
 * 光能功能界面的数据、状态Model
 */
public class SolarPowerModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    /**
     * Only a starting value; getData replaces it before every request.
     */
    private IService iService = NetManager.mIService;

    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadingType, ICommonPresenter pPresenter, Object[] pMS) {

    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext));
        // Made new on each call, so cases using it never carry keys from an earlier request; the
        // ParamMap cases do not read it.
        HashMap<String, Object> params = new HashMap<>();
        // Ids without a case match nothing in the switch, and no request is made.
        switch (pWhichApi){
            case 150://首页概览
                // ParamMap is used through static calls: clears comes first, then each add puts
                // one key, and only the value returned by the last add is sent, so it must hold
                // every key added since the clear.
                ParamMap.clears();
                ParamMap map = ParamMap.add("itemBusinessId","1");
                manager.netWorkByObserver(iService.getSolarPowerOverview(map),pPresenter,pWhichApi);
                break;
            case 141://仪表盘显示
                // pMS[0] is the item id; itemBusinessId is fixed at "1", as in most cases here.
                params.put("itemId", pMS[0]);
                params.put("itemBusinessId", "1");
                manager.netWorkByObserver(iService.getInstrumentViewOfItemId(params),pPresenter,pWhichApi);
                break;
            case 164://首页电费
                ParamMap.clears();
                ParamMap.add("itemBusinessId","1");
                ParamMap ecerIncomeMap = ParamMap.add("sumIIPlanGeneratedEnergy",pMS[0]);
                manager.netWorkByObserver(iService.getECERIncome(ecerIncomeMap),pPresenter,pWhichApi);
                break;
            case 165://获取总发电量和电费
                ParamMap.clears();
                ParamMap.add("itemBusinessId","1");
                ParamMap psMap = ParamMap.add("itemId",pMS[0]);
                manager.netWorkByObserver(iService.getSolarPowerECERIncomeOfItemId(psMap),pPresenter,pWhichApi);
                break;
            case 109://设备状态信息
                ParamMap.clears();
                // Unlike the other cases, the business id comes from the caller: pMS[0] is the
                // business id and pMS[1] the pid.
                ParamMap.add("itemBusinessId",pMS[0]);
                ParamMap dsMap = ParamMap.add("pid",pMS[1]);
                manager.netWorkByObserver(iService.getDeviceStatusInfo(dsMap),pPresenter,pWhichApi);
                break;
            case 151://查看天、月、年、总 电站详情
                ParamMap.clears();
                // Expects five values in order: date, devaddr, devcode, pn, sn; a shorter pMS
                // throws ArrayIndexOutOfBoundsException.
                ParamMap.add("date",pMS[0]);
                ParamMap.add("devaddr",pMS[1]);
                ParamMap.add("devcode",pMS[2]);
                ParamMap.add("pn",pMS[3]);
                ParamMap vgMap = ParamMap.add("sn", pMS[4]);
                manager.netWorkByObserver(iService.getSolarPowerEnergyDetail(vgMap),pPresenter,pWhichApi);
                break;
            case 166: //设备管理 电站详情
                params.put("date",pMS[0]);
                params.put("plantId",pMS[1]);
                manager.netWorkByObserver(iService.getSolarPowerPlantEnergyDetail(params),pPresenter,pWhichApi);
                break;
            case 169://气象选址分布图
                // Takes no parameters, so pMS is not read and may be empty.
                manager.netWorkByObserver(iService.getPowerDistributionStatistics(),pPresenter,pWhichApi);
                break;
            case 167:    //设备管理 设备状态信息
                params.put("pid", pMS[0]);
                manager.netWorkByObserver(iService.getSolarPowerDeviceNumber(params),pPresenter,pWhichApi);
                break;
            case 168: //设备管理单个设备状态
                params.put("pid", pMS[0]);
                manager.netWorkByObserver(iService.getSolarPowerDeviceEnvironmentalData(params),pPresenter,pWhichApi);
                break;
            case 170:
                params.put("itemId", pMS[0]);
                params.put("itemBusinessId", "1");
                manager.netWorkByObserver(iService.getItemFullHour(params),pPresenter,pWhichApi);
                break;
        }
    }
}
