/*
 * Builds chart requests for power and energy statistics at three scopes. Ids 152 to 155 cover the
 * whole site, 156 to 159 one plant (adds plantId), and 160 to 163 one device (adds devaddr,
 * devcode, pn, sn). Each scope has four ids: one day of output power, a month by day, a year by
 * month, and totals by year. The totals ids take no date, so their pMS slots shift. getData
 * rebinds iService from the context's base URL, fills the static ParamMap after clearing it, and
 * passes the last add's result to NetManager.netWorkByObserver together with the presenter and id.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

/**
 * 统计功能界面的数据、状态Model
 */
public class SolarPowerStatisticsModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    /**
     * Replaced by getData on every call before any request uses it.
     */
    private IService iService = NetManager.mIService;
    @Override
    public void getDataWithLoadType(Context pContext, int pWhichApi, int pLoadingType, ICommonPresenter pPresenter, Object[] pMS) {

    }

    @Override
    public void getData(Context pContext, int pWhichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService = NetManager.getNetService(MyUtil.isUrl(pContext));
        // Unknown ids reach the default branch and send nothing.
        switch (pWhichApi){
            case 152: //统计---一天的发电功率
                ParamMap.clears();
                // pMS[0] is the date the server is asked about.
                ParamMap map = ParamMap.add("date",pMS[0]);
                manager.netWorkByObserver(iService.getSolarPowerOutputPowerOneDay(map),pPresenter,pWhichApi);
                break;
            case 153: //统计---一月的发电量(按天)
                ParamMap.clears();
                ParamMap pMap = ParamMap.add("date",pMS[0]);
                manager.netWorkByObserver(iService.getSolarPowerEnergyMonthPerDay(pMap),pPresenter,pWhichApi);
                break;
            case 154://统计---一年的发电量(按月)
                ParamMap.clears();
                ParamMap yearMap = ParamMap.add("date",pMS[0]);
                manager.netWorkByObserver(iService.getSolarPowerEnergyYearPerMonth(yearMap),pPresenter,pWhichApi);
                break;
            case 155://统计---总的发电量(按年)
                ParamMap.clears();
                // pMS is not read for this id, so the caller may pass an empty array.
                ParamMap totalMap = ParamMap.add("", "");
                manager.netWorkByObserver(iService.getSolarPowerEnergyTotalPerYear(totalMap),pPresenter,pWhichApi);
                break;
            case 156: //统计---一天的发电功率---项目
                ParamMap.clears();
                // Plant variants put the date first: pMS[0] is the date and pMS[1] the plantId.
                ParamMap.add("date",pMS[0]);
                ParamMap pojct = ParamMap.add("plantId", pMS[1]);
                manager.netWorkByObserver(iService.getSolarPowerOutputPowerOneDayProject(pojct),pPresenter,pWhichApi);
                break;
            case 157: //统计---一月的发电量(按天)---项目
                ParamMap.clears();
                ParamMap.add("date",pMS[0]);
                ParamMap projectEnergyMonth = ParamMap.add("plantId",pMS[1]);
                manager.netWorkByObserver(iService.getSolarPowerEnergyMonthPerDayProject(projectEnergyMonth),pPresenter,pWhichApi);
                break;
            case 158: //统计---一年的发电量(按月)---项目
                ParamMap.clears();
                ParamMap.add("date",pMS[0]);
                ParamMap energyYear = ParamMap.add("plantId", pMS[1]);
                manager.netWorkByObserver(iService.getSolarPowerEnergyYearPerMonthProject(energyYear),pPresenter,pWhichApi);
                break;
            case 159:  //统计---总的发电量(按年)---项目
                ParamMap.clears();
                // The plant-level total has no date, so pMS[0] is the plantId here.
                ParamMap totalProject = ParamMap.add("plantId", pMS[0]);
                manager.netWorkByObserver(iService.getSolarPowerEnergyTotalPerYearProject(totalProject),pPresenter,pWhichApi);
                break;
            case 160:  //统计---一天的发电功率---设备
                ParamMap.clears();
                // Device variants need five values in order: date, devaddr, devcode, pn, sn.
                ParamMap.add("date",pMS[0]);
                ParamMap.add("devaddr",pMS[1]);
                ParamMap.add("devcode",pMS[2]);
                ParamMap.add("pn",pMS[3]);
                ParamMap deviceParams = ParamMap.add("sn", pMS[4]);
                manager.netWorkByObserver(iService.getSolarPowerOutputPowerOneDayDevice(deviceParams),pPresenter,pWhichApi);
                break;
            case 161: //统计---一月的发电量(按天)---设备
                ParamMap.clears();
                ParamMap.add("date",pMS[0]);
                ParamMap.add("devaddr",pMS[1]);
                ParamMap.add("devcode",pMS[2]);
                ParamMap.add("pn",pMS[3]);
                ParamMap deviceMonth = ParamMap.add("sn", pMS[4]);
                manager.netWorkByObserver(iService.getSolarPowerEnergyMonthPerDayDevice(deviceMonth),pPresenter,pWhichApi);
                break;
            case 162:  //统计---一年的发电量( 按月)---设备
                ParamMap.clears();
                ParamMap.add("date",pMS[0]);
                ParamMap.add("devaddr",pMS[1]);
                ParamMap.add("devcode",pMS[2]);
                ParamMap.add("pn",pMS[3]);
                ParamMap deviceYear = ParamMap.add("sn", pMS[4]);
                manager.netWorkByObserver(iService.getSolarPowerEnergyYearPerMonthDevice(deviceYear),pPresenter,pWhichApi);
                break;
            case 163: //统计---总的发电量(按年)---设备
                ParamMap.clears();
                // The device total has no date, so every field moves down one slot: pMS[0] is
                // devaddr and pMS[3] is sn. Passing the five-value array used by ids 160 to 162
                // would send the date as devaddr.
                ParamMap.add("devaddr",pMS[0]);
                ParamMap.add("devcode",pMS[1]);
                ParamMap.add("pn",pMS[2]);
                ParamMap deviceTotal = ParamMap.add("sn", pMS[3]);
                manager.netWorkByObserver(iService.getSolarPowerEnergyTotalPerYearDevice(deviceTotal),pPresenter,pWhichApi);
                break;
            default:
                break;
        }
    }

}
