/*
 * Binds the device_setting_edit_layout layout: inflate creates the view tree from that resource
 * and passes its root to bind. bind locates the edit_select, setting_icon and setting_name
 * children and keeps them, with the LinearLayout root, in final public fields. Only inflate and
 * bind create instances, since the constructor is private.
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

public final class DeviceSettingEditLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView editSelect;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final TextView settingName;

    private DeviceSettingEditLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView editSelect, @NonNull ImageView settingIcon,
            @NonNull TextView settingName) {
        this.rootView = rootView;
        this.editSelect = editSelect;
        this.settingIcon = settingIcon;
        this.settingName = settingName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceSettingEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and attaches nothing, leaving the caller
        // to add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceSettingEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately keeps the returned view equal to the
        // layout root even when attaching. A given parent still lets the inflater build layout
        // parameters for that root.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.device_setting_edit_layout, parent, false) :  inflater.inflate(R.layout.device_setting_edit_layout, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceSettingEditLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found.
        int id;
        missingId: {
            // Lookups run edit_select, setting_icon, setting_name; the first null one ends the
            // block with id still pointing at it.
            id = R.id.edit_select;
            ImageView editSelect = ViewBindings.findChildViewById(rootView, id);
            if (editSelect == null) {
                break missingId;
            }

            id = R.id.setting_icon;
            ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingIcon == null) {
                break missingId;
            }

            id = R.id.setting_name;
            TextView settingName = ViewBindings.findChildViewById(rootView, id);
            if (settingName == null) {
                break missingId;
            }

            return new DeviceSettingEditLayoutBinding((LinearLayout) rootView, editSelect,
                    settingIcon, settingName);
        }
        // Reached only through a break; getResourceName converts the numeric id into a
        // package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
