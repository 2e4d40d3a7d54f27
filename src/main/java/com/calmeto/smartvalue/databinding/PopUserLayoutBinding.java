/*
 * Gives typed access to the four required child views of the pop_user_layout resource. inflate
 * creates the tree and bind resolves the children by id in a fixed order. It returns the binding
 * only if all four are found, and otherwise throws naming the first absent id. The root is exposed
 * only through getRoot.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopUserLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout rlCreateDealer;

    @NonNull
    public final RelativeLayout rlCreateProject;

    @NonNull
    public final TextView tvAddDevice;

    @NonNull
    public final TextView tvCreateProject;

    /**
     * Private, so instances come only from bind, after every view has been checked to be non-null.
     */
    private PopUserLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout rlCreateDealer, @NonNull RelativeLayout rlCreateProject,
            @NonNull TextView tvAddDevice, @NonNull TextView tvCreateProject) {
        this.rootView = rootView;
        this.rlCreateDealer = rlCreateDealer;
        this.rlCreateProject = rlCreateProject;
        this.tvAddDevice = tvAddDevice;
        this.tvCreateProject = tvCreateProject;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null inflater the negated instanceof is always false, so
        // XMLParseInstrumentation.inflate is used. Neither branch attaches the view.
        View root = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.pop_user_layout, parent, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.pop_user_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUserLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
// Any null lookup breaks to the error code after this block, with id left at the value that
// failed.
missingId: {
            id = R.id.rl_create_dealer;
            RelativeLayout rlCreateDealer = ViewBindings.findChildViewById(rootView, id);
            if (rlCreateDealer == null) {
                break missingId;
            }

            id = R.id.rl_create_project;
            RelativeLayout rlCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (rlCreateProject == null) {
                break missingId;
            }

            id = R.id.tv_add_device;
            TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = R.id.tv_create_project;
            TextView tvCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateProject == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all four lookups have passed. A
            // different root type throws ClassCastException at this point.
            return new PopUserLayoutBinding((FrameLayout) rootView, rlCreateDealer, rlCreateProject,
                    tvAddDevice, tvCreateProject);
        }
        // id names the first failing lookup. For example, if only rl_create_project is absent,
        // rl_create_dealer passes and id is left at rl_create_project.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
