package com.calmeto.smartvalue.monitoring.device.details.historical_data;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of HistoricalDataFragment: the day's records of a device, paged (92 getDeviceDats), the
 * parameters it can chart with the default choice (114) and one parameter's values over a period
 * (116).
 */
public class HistoricalDataModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public HistoricalDataModel() {
        netManager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object... values) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map = new HashMap<>();
        switch (action) {
            case 92:    //getDeviceDats: page, pageSize, pn, sn, devaddr, devcode, date
                map.put("page", values[0]);
                map.put("pageSize", values[1]);
                map.put("pn", values[2]);
                map.put("sn", values[3]);
                map.put("devaddr", values[4]);
                map.put("devcode", values[5]);
                map.put("date", values[6]);
                netManager.netWork(iService.getDeviceDats(map), iCommonPresenter, action);
                break;
            case 114:   //the chart parameters: devaddr, devcode, pn, sn
                map.put("devaddr", values[0]);
                map.put("devcode", values[1]);
                map.put("pn", values[2]);
                map.put("sn", values[3]);
                netManager.netWork(iService.queryDeviceChartsOptional(map), iCommonPresenter, action);
                break;
            case 116:   //one parameter's values: devaddr, devcode, pn, sn, optional, start, end, interval (min)
                map.put("devaddr", values[0]);
                map.put("devcode", values[1]);
                map.put("pn", values[2]);
                map.put("sn", values[3]);
                map.put("optional", values[4]);
                map.put("startTime", values[5]);
                map.put("endTime", values[6]);
                map.put("interval", values[7]);
                netManager.netWork(iService.queryDeviceChartsValue(map), iCommonPresenter, action);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object... values) {
    }
}
