/*
 * Old brand list as a status code plus brand entries, each holding only a name.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * Device brands (old list).
 */
public class DeviceBrandInfo {
    public int code;
    public List<DeviceBrand> data;

    public static class DeviceBrand {
        public String brandName;
    }
}
