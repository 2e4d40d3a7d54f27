package com.selrivia.datalibrary;

/**
 * A project's record (old screens).
 */
public class ProjectMessageInfo {
    public String deviceGroupName;
    public String deviceGroupImage;
    public String address;
    public String remark;
    public int devNum;
}
