/*
 * Read-only counts of devices by state, all int and 0 when absent; no code checks that the five
 * state counts add up to totalNum.
 */
package com.selrivia.datalibrary;

/**
 * Device counts by state.
 */
public class DeviceStatusInfoBean {
    private int totalNum;
    private int nomarlStatusNum;
    private int standbyStatusNum;
    private int faultStatusNum;
    private int warningStatusNum;
    private int offLineStatusNum;

    public int getTotalNum() {
        return totalNum;
    }

    public int getNomarlStatusNum() {
        return nomarlStatusNum;
    }

    public int getStandbyStatusNum() {
        return standbyStatusNum;
    }

    public int getFaultStatusNum() {
        return faultStatusNum;
    }

    public int getWarningStatusNum() {
        return warningStatusNum;
    }

    public int getOffLineStatusNum() {
        return offLineStatusNum;
    }
}
