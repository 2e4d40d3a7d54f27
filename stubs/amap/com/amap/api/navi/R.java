// Stand-in for the R class of AMap's navi library: layout names the app's code has used.
// DeviceListFragment passes two of them to Resources.getStringArray, which wants string-array ids,
// so no layout id would serve there; they are 0 (no resource).
package com.amap.api.navi;

public final class R {

    private R() {
    }

    public static final class layout {
        public static final int ae_navigation_footer_portrait = 0;
        public static final int ae_simnavi_port_footer = 0;
        public static final int amap_navi_lbs_activity_search = 0;
        public static final int amap_navi_lbs_activity_navi = 0;

        private layout() {
        }
    }
}
