/*
 * Holds a protocol's configuration: loop commands, three lists of SystemVC, flow info, an address
 * offset, two write function codes and device addresses. Each getter returns the stored reference
 * and each setter stores its argument unchecked, so any of these may be null, and edits to a
 * returned list or array change this object.
 */
package com.calmeto.wifi.bean;

import java.util.List;

public class Configuration {
    /**
     * Loop commands; null until set.
     */
    private List<PlainVC> LoopCMDs;
    private List<SystemVC> SystemFlowVC;//状态UI配置文件
    private FlowInfoVC flowInfoVC;
    private AddressOffset addressOffset;//地址偏移量
    private List<SystemVC> SystemSettingVC;
    private List<SystemVC> SystemInfoVC;
    /**
     * Stored as an int here, while PlainSlf and Segment keep their function codes as Strings.
     */
    private int writeOneFunCode;
    private int writeMoreFunCode;
    /**
     * Kept as Strings, not numbers.
     */
    private String[] devAddrs;


    public List<SystemVC> getSystemFlowVC() {
        return SystemFlowVC;
    }

    public void setSystemFlowVC(List<SystemVC> systemFlowVC) {
        SystemFlowVC = systemFlowVC;
    }

    public List<PlainVC> getLoopCMDs() {
        return LoopCMDs;
    }

    public void setLoopCMDs(List<PlainVC> loopCMDs) {
        LoopCMDs = loopCMDs;
    }

    public FlowInfoVC getFlowInfoVC() {
        return flowInfoVC;
    }

    public void setFlowInfoVC(FlowInfoVC flowInfoVC) {
        this.flowInfoVC = flowInfoVC;
    }

    public AddressOffset getAddressOffset() {
        return addressOffset;
    }

    public void setAddressOffset(AddressOffset addressOffset) {
        this.addressOffset = addressOffset;
    }

    public List<SystemVC> getSystemSettingVC() {
        return SystemSettingVC;
    }

    public void setSystemSettingVC(List<SystemVC> systemSettingVC) {
        SystemSettingVC = systemSettingVC;
    }

    public List<SystemVC> getSystemInfoVC() {
        return SystemInfoVC;
    }

    public void setSystemInfoVC(List<SystemVC> systemInfoVC) {
        SystemInfoVC = systemInfoVC;
    }

    public int getWriteOneFunCode() {
        return writeOneFunCode;
    }

    public void setWriteOneFunCode(int writeOneFunCode) {
        this.writeOneFunCode = writeOneFunCode;
    }

    public int getWriteMoreFunCode() {
        return writeMoreFunCode;
    }

    public void setWriteMoreFunCode(int writeMoreFunCode) {
        this.writeMoreFunCode = writeMoreFunCode;
    }

    /**
     * Returns the array itself, not a copy.
     */
    public String[] getDevAddrs() {
        return devAddrs;
    }

    public void setDevAddrs(String[] devAddrs) {
        this.devAddrs = devAddrs;
    }
}
