package com.selrivia.datalibrary;

/**
 * A device type and how many devices a project has of it.
 */
public class DeviceTypeInfo {
    public int count;
    public String name;
}
