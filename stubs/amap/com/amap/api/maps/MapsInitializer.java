// Stand-in for AMap's MapsInitializer: the privacy calls the map SDK wants before use. The
// stand-in reaches no service, so consent gates nothing; the context is kept for
// BitmapDescriptorFactory.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.BitmapDescriptorFactory;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        BitmapDescriptorFactory.setContext(context);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        BitmapDescriptorFactory.setContext(context);
    }
}
