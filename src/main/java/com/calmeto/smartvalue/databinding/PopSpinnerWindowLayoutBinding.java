/*
 * Binds the pop_spinner_window_layout layout, a LinearLayout root holding a required ListView.
 * inflate builds the tree and hands its root to bind. bind finds the list by id, throws naming
 * that id if it is absent, and stores the root under two fields.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopSpinnerWindowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listview;

    /**
     * This is the same object that getRoot returns: bind assigns the cast root here instead of
     * searching for a child.
     */
    @NonNull
    public final LinearLayout rootPopLayout;

    private PopSpinnerWindowLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listview, @NonNull LinearLayout rootPopLayout) {
        this.rootView = rootView;
        this.listview = listview;
        this.rootPopLayout = rootPopLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSpinnerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSpinnerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if(!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_spinner_window_layout, parent, false);;
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_spinner_window_layout, parent, false);
        }
        // A null parent with attachToParent set to true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSpinnerWindowLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.listview;
            // findChildViewById searches only beneath rootView and returns null if no descendant
            // has this id.
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it needs no missing-id check. A root
            // that is not a LinearLayout throws a ClassCastException here.
            LinearLayout rootPopLayout = (LinearLayout) rootView;

            return new PopSpinnerWindowLayoutBinding((LinearLayout) rootView, listview,
                    rootPopLayout);
        }
        // Reached only when listview is missing, since that is the one lookup that can break out
        // of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
