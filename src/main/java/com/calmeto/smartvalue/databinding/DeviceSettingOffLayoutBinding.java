/*
 * Binds the device_setting_off_layout layout, whose LinearLayout root must contain children with
 * ids off_btn, off_icon and setting_name. inflate produces the view tree and always ends in bind.
 * bind resolves the three children and wraps them with the root in a final holder, or throws
 * naming the first absent child.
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

public final class DeviceSettingOffLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView offBtn;

    @NonNull
    public final ImageView offIcon;

    @NonNull
    public final TextView settingName;

    private DeviceSettingOffLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView offBtn, @NonNull ImageView offIcon, @NonNull TextView settingName) {
        this.rootView = rootView;
        this.offBtn = offBtn;
        this.offIcon = offIcon;
        this.settingName = settingName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceSettingOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceSettingOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached even when attachToParent is true, so bind always
        // receives the layout root rather than parent.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.device_setting_off_layout, parent, false) :  inflater.inflate(R.layout.device_setting_off_layout, parent, false);
        // A true attachToParent with a null parent fails here, since addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceSettingOffLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found.
        int id;
        missingId: {
            // Checks go in the order off_btn, off_icon, setting_name. A layout lacking only
            // off_icon throws with off_icon's resource name, while one lacking off_btn as well
            // names off_btn.
            id = R.id.off_btn;
            ImageView offBtn = ViewBindings.findChildViewById(rootView, id);
            if (offBtn == null) {
                break missingId;
            }

            id = R.id.off_icon;
            ImageView offIcon = ViewBindings.findChildViewById(rootView, id);
            if (offIcon == null) {
                break missingId;
            }

            id = R.id.setting_name;
            TextView settingName = ViewBindings.findChildViewById(rootView, id);
            if (settingName == null) {
                break missingId;
            }

            // The LinearLayout cast holds only if the layout's root element is a LinearLayout; any
            // other root type throws ClassCastException.
            return new DeviceSettingOffLayoutBinding((LinearLayout) rootView, offBtn, offIcon,
                    settingName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
