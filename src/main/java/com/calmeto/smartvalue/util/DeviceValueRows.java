package com.calmeto.smartvalue.util;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrivia.datalibrary.QuerySPDeviceLastData;

import java.util.List;

/**
 * Fills a device screen's value list (activity_device_values) with "name: value unit" rows.
 */
public class DeviceValueRows {

    public static void clear(LinearLayout parent) {
        parent.removeAllViews();
    }

    public static void add(LinearLayout parent, String name, String value, String unit) {
        TextView row = new TextView(parent.getContext());
        row.setText(name + ": " + (value == null ? "--" : value) + (unit == null || unit.isEmpty() ? "" : " " + unit));
        parent.addView(row);
    }

    /** The parameters of a group (pv_, gd_ ...) of a device's last data, if it has any. */
    public static void add(LinearLayout parent, List<QuerySPDeviceLastData.QuerySPDeviceLastParam> params) {
        if (params == null) return;
        for (QuerySPDeviceLastData.QuerySPDeviceLastParam p : params) {
            add(parent, p.getPar(), p.getVal(), p.getUnit());
        }
    }
}
