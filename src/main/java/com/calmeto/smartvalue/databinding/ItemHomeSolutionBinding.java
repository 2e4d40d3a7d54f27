/*
 * Binds the item_home_solution layout, whose ConstraintLayout root appears twice, as getRoot and
 * as the clSolution field, next to the ImageView iv_solution. inflate creates the tree and passes
 * it to bind, which takes clSolution from the root itself and looks up only the image by id.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemHomeSolutionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSolution;

    @NonNull
    public final ImageView ivSolution;

    /**
     * bind passes the same object as both rootView and clSolution.
     */
    private ItemHomeSolutionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSolution,
                                    @NonNull ImageView ivSolution) {
        this.rootView = rootView;
        this.clSolution = clSolution;
        this.ivSolution = ivSolution;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        if (inflater instanceof LayoutInflater) {
            // The root is inflated unattached whatever attachToParent says; attaching, if asked
            // for, follows below.
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_home_solution, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_home_solution, parent, false);
        }
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSolutionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No id lookup is made for clSolution because it is the root; findChildViewById
            // searches beneath the root, not the root itself. The cast runs before any lookup, so
            // a root of another class fails with ClassCastException first.
            ConstraintLayout clSolution = (ConstraintLayout) rootView;

            // id is first assigned here, so the error path below can only see the image's id.
            id = R.id.iv_solution;
            ImageView ivSolution = ViewBindings.findChildViewById(rootView, id);
            if (ivSolution == null) {
                break missingId;
            }

            return new ItemHomeSolutionBinding((ConstraintLayout) rootView, clSolution, ivSolution);
        }
        // iv_solution is the only view this method can report as missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
