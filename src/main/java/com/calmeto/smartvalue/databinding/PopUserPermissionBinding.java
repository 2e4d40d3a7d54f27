/*
 * Wraps the root LinearLayout of the pop_user_permission resource and holds no child views.
 * Because bind looks up no ids, it fails only on a null root or a root of the wrong type. inflate
 * creates the tree and passes it to bind.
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

public final class PopUserPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PopUserPermissionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns an unattached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // For any non-null inflater the negated instanceof is false, so
        // XMLParseInstrumentation.inflate runs, with attaching left to the code below.
        View root = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.pop_user_permission, parent, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.pop_user_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUserPermissionBinding bind(@NonNull View rootView) {
        // Casting null would succeed, and no lookup touches rootView, so without this check a
        // binding with a null root could be created.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new PopUserPermissionBinding((LinearLayout) rootView);
    }
}
