/*
 * Inflates R.layout.footer_map_search and keeps its LinearLayout root and one LinearLayout child.
 * The inflate overloads pass the tree to bind. bind finds the child directly without a labeled
 * block and throws NullPointerException naming ll_more_device when it is absent.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FooterMapSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMoreDevice;

    private FooterMapSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMoreDevice) {
        this.rootView = rootView;
        this.llMoreDevice = llMoreDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // A non-null LayoutInflater always fails this negated test, so the else branch inflates.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.footer_map_search, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.footer_map_search, parent, false);
        }
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterMapSearchBinding bind(@NonNull View rootView) {
        // With a single child, the id is named directly in the lookup and the error, so no id
        // variable is kept.
        LinearLayout llMoreDevice = ViewBindings.findChildViewById(rootView, R.id.ll_more_device);
        if (llMoreDevice == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ll_more_device);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new FooterMapSearchBinding((LinearLayout) rootView, llMoreDevice);
    }
}
