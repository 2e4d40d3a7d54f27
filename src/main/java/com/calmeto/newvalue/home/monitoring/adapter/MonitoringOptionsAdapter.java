package com.calmeto.newvalue.home.monitoring.adapter;

import com.selrivia.datalibrary.MonitoringOptionsData;
import com.selrivia.datalibrary.TabOptionsData;

import java.util.List;

/**
 * The tab strip of the monitoring tab, drawn by sv.monitoring.adapter.MonitoringOptionsAdapter
 * (a TabOptionsData is a MonitoringOptionsData); the list stays the caller's.
 */
public class MonitoringOptionsAdapter extends com.calmeto.smartvalue.monitoring.adapter.MonitoringOptionsAdapter {

    @SuppressWarnings("unchecked")
    public MonitoringOptionsAdapter(int layout, List<TabOptionsData> data) {
        super(layout, (List<MonitoringOptionsData>) (List<?>) data);
    }
}
