package com.selrivia.datalibrary;

/**
 * EventBus event: the default chart parameters changed.
 */
public class UpdateDeviceDefaultParametersMessageEvent {
    private boolean update;

    public UpdateDeviceDefaultParametersMessageEvent(boolean update) {
        this.update = update;
    }

    public boolean getUpdate() {
        return update;
    }
}
