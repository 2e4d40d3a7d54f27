// Stand-in for AMap search's ServiceSettings: the privacy calls the SDK wants before use. The
// stand-in reaches no service, so there is nothing for consent to open.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
