package com.selrivia.datalibrary;

/**
 * EventBus event: the device overview is to refresh.
 */
public class DeviceOverviewMessageEvent {
    private boolean refresh;

    public DeviceOverviewMessageEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean getRefresh() {
        return refresh;
    }
}
