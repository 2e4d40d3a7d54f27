// Stand-in for Tencent Bugly's CrashReport (crash-report service): keeps the user id that
// reports would carry; nothing is sent anywhere.
package com.tencent.bugly.crashreport;

public class CrashReport {

    private static volatile String userId;

    public static void setUserId(String id) {
        userId = id;
    }
}
