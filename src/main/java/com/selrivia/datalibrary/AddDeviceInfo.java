package com.selrivia.datalibrary;

/**
 * Result of adding a device: the project it went into.
 */
public class AddDeviceInfo {
    public String itemId;
}
