package com.calmeto.smartvalue.monitoring.project.details;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of a project's screen and its overview and alarm tabs: the basic information (68), the
 * weather at the project (222), its output and design power (141), its energy figures (142) and a
 * page of its alarms (36).
 */
public class ProjectDetailsModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public ProjectDetailsModel() {
        netManager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object... values) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map = new HashMap<>();
        switch (action) {
            case 68:    //getProjectDetailsBasicInfo: values itemId
                netManager.netWork(iService.getProjectDetailsBasicInfoPPrBody(String.valueOf(values[0])), iCommonPresenter, action);
                break;
            case 222:   //weather: values latitude, longitude, type, userId
                map.put("lat", values[0]);
                map.put("lng", values[1]);
                map.put("type", values[2]);
                map.put("userId", values[3]);
                netManager.netWork(NetManager.getNetService(UrlConstant.isWeatherUrl()).getWeather(map), iCommonPresenter, action);
                break;
            case 141:   //output and design power: values itemId
                map.put("itemId", values[0]);
                netManager.netWork(iService.getInstrumentViewOfItemId(map), iCommonPresenter, action);
                break;
            case 142:   //energy figures: values pid
                map.put("pid", values[0]);
                netManager.netWork(iService.queryPlantEnergyParam(map), iCommonPresenter, action);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object... values) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        if (action == 36) {    //the project's alarms: values page, itemId
            Map<String, Object> map = new HashMap<>();
            map.put("page", values[0]);
            map.put("pageSize", 15);
            map.put("itemId", values[1]);
            netManager.netWork(iService.getProjectWarningsPPrBody(map), iCommonPresenter, action, loadType);
        }
    }
}
