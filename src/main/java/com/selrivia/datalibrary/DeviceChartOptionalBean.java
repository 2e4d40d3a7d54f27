package com.selrivia.datalibrary;

import java.util.List;

/**
 * The parameters a device offers for its history chart.
 */
public class DeviceChartOptionalBean {
    private List<DeviceParameterSelectionData> items;

    public List<DeviceParameterSelectionData> getItems() {
        return items;
    }
}
