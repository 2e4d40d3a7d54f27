package com.selrivia.datalibrary;

/**
 * A load tag of a datalogger (old screen).
 */
public class LoadTagInfo {
    public int num;
    public boolean isTrue;
}
