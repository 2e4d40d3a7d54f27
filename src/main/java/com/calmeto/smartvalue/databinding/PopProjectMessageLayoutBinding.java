/*
 * Binds the pop_project_message_layout layout, a LinearLayout root with three required text views:
 * addDevice, popBianJi and popShanChu. inflate builds the tree and passes its root to bind. bind
 * finds the three views by id in that order and throws if any is absent, naming the first missing
 * id.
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

public final class PopProjectMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addDevice;

    @NonNull
    public final TextView popBianJi;

    @NonNull
    public final TextView popShanChu;

    /**
     * The constructor is private, so instances come only from bind after all three lookups have
     * succeeded.
     */
    private PopProjectMessageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addDevice, @NonNull TextView popBianJi, @NonNull TextView popShanChu) {
        this.rootView = rootView;
        this.addDevice = addDevice;
        this.popBianJi = popBianJi;
        this.popShanChu = popShanChu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopProjectMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopProjectMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if(!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_project_message_layout, parent, false);;
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_project_message_layout, parent, false);
        }
        // parent must be non-null when attachToParent is true. The view is added only after being
        // inflated unattached, so that bind sees this layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopProjectMessageLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each search. If add_device exists but pop_bian_ji does not, the
        // block is left with id equal to R.id.pop_bian_ji, and pop_shan_chu is never searched.
        missingId: {
            id = R.id.add_device;
            TextView addDevice = ViewBindings.findChildViewById(rootView, id);
            if (addDevice == null) {
                break missingId;
            }

            id = R.id.pop_bian_ji;
            TextView popBianJi = ViewBindings.findChildViewById(rootView, id);
            if (popBianJi == null) {
                break missingId;
            }

            id = R.id.pop_shan_chu;
            TextView popShanChu = ViewBindings.findChildViewById(rootView, id);
            if (popShanChu == null) {
                break missingId;
            }

            // The LinearLayout cast applies to the root itself, so a different root type throws a
            // ClassCastException here.
            return new PopProjectMessageLayoutBinding((LinearLayout) rootView, addDevice, popBianJi,
                    popShanChu);
        }
        // Converts the stored id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
