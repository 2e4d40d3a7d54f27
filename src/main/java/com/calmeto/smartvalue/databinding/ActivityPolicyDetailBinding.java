/*
 * Binds the activity_policy_detail layout, which exposes only its root ConstraintLayout and no
 * child views. inflate creates the tree and wraps its root through bind.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityPolicyDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPolicyDetailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to inflation; the addView below does it, and it throws
        // NullPointerException if attachToParent is true with a null parent.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_policy_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyDetailBinding bind(@NonNull View rootView) {
        // No child lookup would fail first on a null root, so this explicit check gives a
        // NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Nothing under the root is verified; only the root's type is checked, by this cast.
        return new ActivityPolicyDetailBinding((ConstraintLayout) rootView);
    }
}
