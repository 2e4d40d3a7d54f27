/*
 * Wraps the pop_permission layout, whose LinearLayout root is the only view it exposes. No child
 * is looked up, so bind succeeds for any LinearLayout root, and inflate only builds the tree,
 * optionally attaches it, and wraps it.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PopPermissionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if(!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_permission, parent, false);;
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_permission, parent, false);
        }
        // parent must be non-null here, because the view is added to it after being inflated
        // unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPermissionBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a binding with a null root could be
        // built. The message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a LinearLayout.
        return new PopPermissionBinding((LinearLayout) rootView);
    }
}
