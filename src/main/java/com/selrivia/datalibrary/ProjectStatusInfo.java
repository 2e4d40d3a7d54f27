package com.selrivia.datalibrary;

import java.util.Map;

/**
 * Result {code, data = device online counts by project id}.
 */
public class ProjectStatusInfo {
    public int code;
    public Map<Integer, DeviceOnlineStatusVO> data;

    public static class DeviceOnlineStatusVO {
        public int onLineNum;
        public int offLineNum;
    }
}
