package com.selrivia.datalibrary;

import java.util.ArrayList;

/**
 * What the history chart marker shows at a point: the time and each parameter's value.
 */
public class DeviceHistoryCustomMarkerViewParameterBean {
    private String time;
    private ArrayList<DeviceHistoryCustomMarkerViewParameterData> parameterDataList;

    public DeviceHistoryCustomMarkerViewParameterBean(String time, ArrayList<DeviceHistoryCustomMarkerViewParameterData> parameterDataList) {
        this.time = time;
        this.parameterDataList = parameterDataList;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<DeviceHistoryCustomMarkerViewParameterData> getParameterDataList() {
        return parameterDataList;
    }
}
