/*
 * Binds the device_type_adapter layout, which needs one child with id device_type under a
 * LinearLayout root. llDeviceType is the cast root itself, not a looked-up child, so it and
 * getRoot() are the same view. inflate always ends in bind.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DeviceTypeAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deviceType;

    @NonNull
    public final LinearLayout llDeviceType;

    private DeviceTypeAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceType,
            @NonNull LinearLayout llDeviceType) {
        this.rootView = rootView;
        this.deviceType = deviceType;
        this.llDeviceType = llDeviceType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so root stays the layout root. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.device_type_adapter, parent, false) :  inflater.inflate(R.layout.device_type_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceTypeAdapterBinding bind(@NonNull View rootView) {
        // Set before the lookup so that, after a break, id names the view that was not found; here
        // device_type is the only possible value.
        int id;
        missingId: {
            id = R.id.device_type;
            TextView deviceType = ViewBindings.findChildViewById(rootView, id);
            if (deviceType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root element is not a LinearLayout.
            LinearLayout llDeviceType = (LinearLayout) rootView;

            return new DeviceTypeAdapterBinding((LinearLayout) rootView, deviceType, llDeviceType);
        }
        // getResourceName turns the id into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
