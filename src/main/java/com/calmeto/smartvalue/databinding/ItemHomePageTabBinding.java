/*
 * Wraps the item_home_page_tab layout, a LinearLayout root with a single required TextView,
 * tv_tab_name. inflate builds the tree and hands it to bind, which resolves the text view and
 * returns the binding; bind also accepts a tree inflated elsewhere.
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

public final class ItemHomePageTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTabName;

    /**
     * Stores the root and the tab label, both checked or cast by bind before this runs.
     */
    private ItemHomePageTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabName) {
        this.rootView = rootView;
        this.tvTabName = tvTabName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout given to bind, typed more narrowly than the View that
        // ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static ItemHomePageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        if (inflater instanceof LayoutInflater) {
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_home_page_tab, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_home_page_tab, parent, false);
        }
        // With attachToParent false the caller owns adding the root; with true, a null parent
        // fails at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageTabBinding bind(@NonNull View rootView) {
        int id;
        // With one required child, this block has a single exit path, which leads to the error
        // below.
        missingId: {
            id = R.id.tv_tab_name;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // tv_tab_name is present.
            return new ItemHomePageTabBinding((LinearLayout) rootView, tvTabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
