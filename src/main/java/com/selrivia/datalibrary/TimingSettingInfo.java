package com.selrivia.datalibrary;

/**
 * A timer of a smart socket.
 */
public class TimingSettingInfo {
    public String date;
}
