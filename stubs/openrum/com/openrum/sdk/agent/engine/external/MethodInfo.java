// Stand-in for the OpenRUM APM agent's MethodInfo: click trace hooks, which do nothing.
package com.openrum.sdk.agent.engine.external;

import android.view.View;

public class MethodInfo {

    public static void onClickEventEnter(View view, Object owner) {
    }

    public static void onClickEventEnd() {
    }

    public static void onItemClickEnter(View parent, int position, Object owner) {
    }

    public static void onItemClickEnd() {
    }
}
