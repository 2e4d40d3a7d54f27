/*
 * Plain data holder for a response with a numeric code, a message, and a DataBean of per-status
 * counts.
 */
package com.selrivia.datalibrary;

public class ProjectNumInfo {
    public DataBean data;
    public int code;
    public String message;

    public static class DataBean{
        public int offLineStatusNum;
        public int standbyStatusNum;
        public int nomarlStatusNum;
        public int warningStatusNum;
        public int faultStatusNum;
        public int errorStatusNum;
        public int protocolErrorStatusNum;
        /**
         * Stored independently; no code here computes it from the status counts.
         */
        public int totalNum;
        public int id;
    }
}
