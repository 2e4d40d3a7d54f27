package com.selrivia.datalibrary;

/**
 * A tab of the monitoring options bar.
 */
public class MonitoringOptionsData {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
