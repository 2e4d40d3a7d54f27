/*
 * Binds the device_time_layout layout: inflate builds it, and bind looks up the data and time
 * TextViews under the LinearLayout root. The liner field is not looked up at all; it is the root
 * itself, so liner and getRoot() return the same object.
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

public final class DeviceTimeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView data;

    @NonNull
    public final LinearLayout liner;

    @NonNull
    public final TextView time;

    private DeviceTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
            @NonNull LinearLayout liner, @NonNull TextView time) {
        this.rootView = rootView;
        this.data = data;
        this.liner = liner;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root. Attaching, when asked
        // for, is done below and needs a non-null parent.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.device_time_layout, parent, false) :  inflater.inflate(R.layout.device_time_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceTimeLayoutBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found.
        int id;
        missingId: {
            // A missing data view ends the block before time is checked, so the exception names
            // data even if time is also absent.
            id = R.id.data;
            TextView data = ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }

            // No lookup can fail for liner, so id is not reassigned. The cast requires a
            // LinearLayout root and throws ClassCastException otherwise.
            LinearLayout liner = (LinearLayout) rootView;

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new DeviceTimeLayoutBinding((LinearLayout) rootView, data, liner, time);
        }
        // getResourceName gives the package:id/entry form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
