/*
 * Wraps the item_log_info layout, a LinearLayout root with one required TextView, tv_log. inflate
 * creates the tree and calls bind, which resolves tv_log and returns the binding or throws if the
 * view is absent.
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

public final class ItemLogInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLog;

    /**
     * Only bind calls this, so tvLog is never null.
     */
    private ItemLogInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLog) {
        this.rootView = rootView;
        this.tvLog = tvLog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        if (inflater instanceof LayoutInflater) {
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_log_info, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_log_info, parent, false);
        }
        // The root joins parent only when asked, and then parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogInfoBinding bind(@NonNull View rootView) {
        int id;
        // A single check guards the return; a missing tv_log breaks out to the error below.
        missingId: {
            id = R.id.tv_log;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after tv_log
            // was found.
            return new ItemLogInfoBinding((LinearLayout) rootView, tvLog);
        }
        // The only id that can reach here is R.id.tv_log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
