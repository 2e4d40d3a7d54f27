// Stand-in for the OpenRUM APM agent's AppStateInfo: application start trace hooks, which do nothing.
package com.openrum.sdk.agent.engine.external;

import android.content.Context;

public class AppStateInfo {

    public static void attachBaseContextBegin(Object application, Context base) {
    }

    public static void attachBaseContextEnd() {
    }

    public static void onCreateAppBegin(String name) {
    }

    public static void onCreateAppEnd(String name) {
    }
}
