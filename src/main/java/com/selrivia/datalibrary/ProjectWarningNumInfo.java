package com.selrivia.datalibrary;

/**
 * Result {code, data} of a project's alarm counts.
 */
public class ProjectWarningNumInfo {
    public int code;
    public DataBean data;

    public static class DataBean {
        public int nomarlStatusNum;
        public int warningStatusNum;
    }
}
