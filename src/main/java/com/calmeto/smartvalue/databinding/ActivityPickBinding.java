/*
 * Binds the activity_pick layout: a ConstraintLayout root holding a search field, a list, a
 * SideBar from the countrypicker library and a letter TextView. inflate creates the tree and
 * passes the root to bind, and bind can also be called directly on an existing root. bind finds
 * all four children by id in a fixed order. It returns the binding only when every child is
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.sahooz.library.countrypicker.SideBar;

public final class ActivityPickBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvPick;

    @NonNull
    public final SideBar side;

    @NonNull
    public final TextView tvLetter;

    /**
     * Private so that only bind, after its null checks, can create instances.
     */
    private ActivityPickBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch, @NonNull RecyclerView rvPick, @NonNull SideBar side,
            @NonNull TextView tvLetter) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvPick = rvPick;
        this.side = side;
        this.tvLetter = tvLetter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching, and the parent, when requested, is joined by
        // addView below, so bind always receives the layout's own root; requesting attachment with
        // a null parent throws NullPointerException.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPickBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Breaking out of this labeled block skips the return and reaches the exception, with id
        // still naming the lookup that failed.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rv_pick;
            RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
            if (rvPick == null) {
                break missingId;
            }

            id = R.id.side;
            // The SideBar type comes from the assignment, so a view under this id of a different
            // class throws ClassCastException, not the missing-view NullPointerException.
            SideBar side = ViewBindings.findChildViewById(rootView, id);
            if (side == null) {
                break missingId;
            }

            id = R.id.tv_letter;
            TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvLetter == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a non-ConstraintLayout root
            // fails here with ClassCastException.
            return new ActivityPickBinding((ConstraintLayout) rootView, etSearch, rvPick, side,
                    tvLetter);
        }
        // Only the first absent id in lookup order appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
