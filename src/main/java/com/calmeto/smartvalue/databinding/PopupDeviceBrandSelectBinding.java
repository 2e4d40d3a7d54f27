/*
 * Gives typed access to the popup_device_brand_select resource, whose root LinearLayout holds one
 * required RecyclerView. inflate builds the tree and hands it to bind. bind exposes the root both
 * through getRoot and as the public field llRoot. bind throws, naming rv_brand, if that child
 * cannot be found.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopupDeviceBrandSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView. bind stores the cast root here rather than looking it up by id.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvBrand;

    private PopupDeviceBrandSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoot, @NonNull RecyclerView rvBrand) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.rvBrand = rvBrand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDeviceBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDeviceBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null inflater always fails the negated instanceof, so
        // XMLParseInstrumentation.inflate is used, without attaching.
        View root = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.popup_device_brand_select, parent, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.popup_device_brand_select, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDeviceBrandSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
missingId: {
            // Throws ClassCastException if the root is not a LinearLayout. This happens before any
            // id is assigned, so no lookup error is possible at this point.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.rv_brand;
            // rv_brand is the only id checked, so it is the only name the exception can report.
            RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
            if (rvBrand == null) {
                break missingId;
            }

            return new PopupDeviceBrandSelectBinding((LinearLayout) rootView, llRoot, rvBrand);
        }
        // Reached only when rv_brand is absent. Its numeric id is converted to the
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
