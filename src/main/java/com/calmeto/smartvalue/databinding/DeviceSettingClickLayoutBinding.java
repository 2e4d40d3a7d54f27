/*
 * Binds the device_setting_click_layout layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds the click_icon, select and setting_name children and stores
 * them with the LinearLayout root. The constructor is private, so inflate and bind are the only
 * entry points, and bind throws rather than return a partial binding.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DeviceSettingClickLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clickIcon;

    @NonNull
    public final ImageView select;

    @NonNull
    public final TextView settingName;

    private DeviceSettingClickLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView clickIcon, @NonNull ImageView select,
            @NonNull TextView settingName) {
        this.rootView = rootView;
        this.clickIcon = clickIcon;
        this.select = select;
        this.settingName = settingName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceSettingClickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceSettingClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and attachment happens below, so root is the layout's own
        // root; LayoutInflater would return parent instead if it attached. For any non-null
        // inflater the instanceof test holds, so XMLParseInstrumentation.inflate is the branch
        // used.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.device_setting_click_layout, parent, false) :  inflater.inflate(R.layout.device_setting_click_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceSettingClickLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found.
        int id;
        missingId: {
            // id is set before each lookup, so if both select and setting_name are absent the
            // message names select, the first one checked.
            id = R.id.click_icon;
            ImageView clickIcon = ViewBindings.findChildViewById(rootView, id);
            if (clickIcon == null) {
                break missingId;
            }

            id = R.id.select;
            ImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.setting_name;
            TextView settingName = ViewBindings.findChildViewById(rootView, id);
            if (settingName == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a LinearLayout.
            return new DeviceSettingClickLayoutBinding((LinearLayout) rootView, clickIcon, select,
                    settingName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
