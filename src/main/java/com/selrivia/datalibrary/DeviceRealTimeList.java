/*
 * Groups realtime values under a title; setInfos stores the given list itself, so later changes to
 * that list show through getInfos.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * The realtime values of one packet, under its title.
 */
public class DeviceRealTimeList {
    private String title;
    private List<DeviceRealTimeInfo> infos;

    public DeviceRealTimeList() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DeviceRealTimeInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<DeviceRealTimeInfo> infos) {
        this.infos = infos;
    }
}
