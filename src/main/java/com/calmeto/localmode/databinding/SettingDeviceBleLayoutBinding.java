/*
 * Wraps the setting_device_ble_layout view tree. inflate builds it through XMLParseInstrumentation
 * and adds it to the parent only on request. bind then casts the root to LinearLayout and fetches
 * the required setting TextView.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class SettingDeviceBleLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView setting;

    private SettingDeviceBleLayoutBinding(LinearLayout rootView, TextView setting) {
        this.rootView = rootView;
        this.setting = setting;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SettingDeviceBleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingDeviceBleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching; addView does it instead, which needs a
        // non-null parent when attachToParent is true.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.setting_device_ble_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingDeviceBleLayoutBinding bind(View rootView) {
        TextView setting = (TextView) ViewBindings.findChildViewById(rootView, R.id.setting);
        if (setting != null) {
            return new SettingDeviceBleLayoutBinding((LinearLayout) rootView, setting);
        }
        // Reached only when no view with the setting id is found under the root; the message names
        // that id's resource so the layout mismatch is identifiable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.setting)));
    }
}
