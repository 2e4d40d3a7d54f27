/*
 * Inflates R.layout.footer_product_selection and keeps its ConstraintLayout root and one TextView
 * child named brand. Both inflate overloads lead to bind. bind checks the single child directly
 * and throws NullPointerException with brand's resource name if it is missing, so a built instance
 * always has both fields set.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FooterProductSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView brand;

    private FooterProductSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brand) {
        this.rootView = rootView;
        this.brand = brand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attachment: the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterProductSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // Any non-null inflater is a LayoutInflater, so this is false and inflation goes through
        // the else branch.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.footer_product_selection, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.footer_product_selection, parent, false);
        }
        if (attachToParent) {
            // Attaching after inflation needs a non-null parent; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterProductSelectionBinding bind(@NonNull View rootView) {
        // findChildViewById looks under the root's children, so brand must be a descendant rather
        // than the root itself.
        TextView brand = ViewBindings.findChildViewById(rootView, R.id.brand);
        if (brand == null) {
            String missingId = rootView.getResources().getResourceName(R.id.brand);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new FooterProductSelectionBinding((ConstraintLayout) rootView, brand);
    }
}
