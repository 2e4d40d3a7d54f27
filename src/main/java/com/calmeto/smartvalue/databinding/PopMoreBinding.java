/*
 * Binds the pop_more layout, whose LinearLayout root holds one required VerticalRecyclerView.
 * inflate builds the tree and passes the root to bind, which finds the list by id, throws naming
 * that id if it is absent, and otherwise wraps both views.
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
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind finds this view by id under the root, so it is never null in a constructed binding.
     */
    @NonNull
    public final VerticalRecyclerView recyclerView;

    private PopMoreBinding(@NonNull LinearLayout rootView,
            @NonNull VerticalRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if(!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_more, parent, false);;
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_more, parent, false);
        }
        // parent must be non-null when attachToParent is true. The view was inflated unattached so
        // that bind receives this layout's own LinearLayout and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before the search so that, after the break, the throw below can name
            // recycler_view.
            id = R.id.recycler_view;
            VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, and any other root type throws
            // a ClassCastException here.
            return new PopMoreBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
