/*
 * Holds direct references to the label and icon of the item_home_function layout, whose root is a
 * ConstraintLayout. Both inflate overloads funnel into bind, which looks up function_name and then
 * iv_function_icon and builds the binding only when both exist. Because the fields are final and
 * set once, each binding stays tied to the one view tree it was built from.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemHomeFunctionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView functionName;

    @NonNull
    public final ImageView ivFunctionIcon;

    /**
     * Private so that instances come only from bind, which ensures that no argument is null.
     */
    private ItemHomeFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView functionName,
                                    @NonNull ImageView ivFunctionIcon) {
        this.rootView = rootView;
        this.functionName = functionName;
        this.ivFunctionIcon = ivFunctionIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root stays detached and the caller adds it wherever
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        if (inflater instanceof LayoutInflater) {
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_home_function, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_home_function, parent, false);
        }
        // When true, parent must be non-null; the root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFunctionBinding bind(@NonNull View rootView) {
        int id;
        // The label is checked before the icon, so if both are missing only function_name is
        // reported.
        missingId: {
            id = R.id.function_name;
            TextView functionName = ViewBindings.findChildViewById(rootView, id);
            if (functionName == null) {
                break missingId;
            }

            id = R.id.iv_function_icon;
            ImageView ivFunctionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFunctionIcon == null) {
                break missingId;
            }

            return new ItemHomeFunctionBinding((ConstraintLayout) rootView, functionName, ivFunctionIcon);
        }
        // For example, a layout lacking iv_function_icon reaches here with id equal to
        // R.id.iv_function_icon, and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
