/*
 * Inflates the activity_param_select layout, or wraps one that already exists, and exposes its
 * root ConstraintLayout and five required child views as final fields. The inflate overloads build
 * the view tree and hand its root to bind, and callers with a tree already in hand can call bind
 * directly. bind looks each child up by id in a fixed order. It either returns a binding with
 * every field filled or throws a NullPointerException naming the first id it could not find, so a
 * returned binding never holds a null view.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityParamSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final LinearLayout llBottomLayout;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView tvCkmr;

    @NonNull
    public final TextView tvYes;

    /**
     * Private, so instances come only from bind, which has already checked each view argument for
     * null before calling this.
     */
    private ActivityParamSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAll, @NonNull LinearLayout llBottomLayout,
            @NonNull LinearLayout llTitleBar, @NonNull RecyclerView mRecyclerView,
            @NonNull TextView tvCkmr, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.llBottomLayout = llBottomLayout;
        this.llTitleBar = llTitleBar;
        this.mRecyclerView = mRecyclerView;
        this.tvCkmr = tvCkmr;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParamSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller gets a detached root and must place it
        // somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParamSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always runs with attach false, and adding to the parent happens only below, so
        // bind receives the layout root itself and not the parent; if attachToParent is true with
        // a null parent, addView throws NullPointerException.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_param_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParamSelectBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the error path with id still holding the missing view's id.
        missingId: {
            // The root is cast, not looked up, so clAll and getRoot() refer to the same view; a
            // root of any other type throws ClassCastException here, before any child is checked.
            ConstraintLayout clAll = (ConstraintLayout) rootView;

            id = R.id.ll_bottom_layout;
            // findChildViewById searches below the root and returns null when no view carries this
            // id; the assigned type fixes the cast, so a view of the wrong class under this id
            // throws ClassCastException instead.
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_ckmr;
            TextView tvCkmr = ViewBindings.findChildViewById(rootView, id);
            if (tvCkmr == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            return new ActivityParamSelectBinding((ConstraintLayout) rootView, clAll,
                    llBottomLayout, llTitleBar, mRecyclerView, tvCkmr, tvYes);
        }
        // getResourceName returns the full package:type/entry name, so the message shows which
        // layout id is absent; only the first missing id in lookup order is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
