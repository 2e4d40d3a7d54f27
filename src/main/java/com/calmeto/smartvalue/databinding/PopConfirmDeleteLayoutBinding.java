/*
 * Binds pop_confirm_delete_layout, whose LinearLayout root holds three TextViews. bind looks up
 * cancel, ok and title by id and reuses the root as popupAnima, so popupAnima and getRoot() are
 * the same object. A missing child ends the lookup and throws with that view's resource name.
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

public final class PopConfirmDeleteLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView ok;

    @NonNull
    public final LinearLayout popupAnima;

    @NonNull
    public final TextView title;

    /**
     * Private, so only bind creates instances, and only after all three lookups have succeeded.
     */
    private PopConfirmDeleteLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView ok, @NonNull LinearLayout popupAnima, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.ok = ok;
        this.popupAnima = popupAnima;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopConfirmDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopConfirmDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with false. Attaching, when requested, follows through addView, which
        // needs a non-null parent.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_confirm_delete_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopConfirmDeleteLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // This cast uses no id and cannot break out. A root that is not a LinearLayout throws
            // ClassCastException here, after cancel and ok were already found.
            LinearLayout popupAnima = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as popupAnima.
            return new PopConfirmDeleteLayoutBinding((LinearLayout) rootView, cancel, ok,
                    popupAnima, title);
        }
        // Reached only through a break. id is the last value assigned, for example R.id.ok when
        // cancel was found and ok was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
