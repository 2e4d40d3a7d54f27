/*
 * Binds the item_map_search layout, a ConstraintLayout root holding a RoundOrCircleImage and two
 * TextViews for the project name and sub-name. inflate builds the tree and calls bind, which looks
 * up img_map_project, tv_map_project_name and tv_map_project_sub_name in that order. The binding
 * is created only when all three are found, and the first one missing is named in a
 * NullPointerException. The image field is typed as RoundOrCircleImage, so the view under that id
 * must be of that class.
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

import com.calmeto.manager.widget.RoundOrCircleImage;
import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemMapSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundOrCircleImage imgMapProject;

    @NonNull
    public final TextView tvMapProjectName;

    @NonNull
    public final TextView tvMapProjectSubName;

    /**
     * Parameter order matches the lookup order in bind; no argument is null when this runs.
     */
    private ItemMapSearchBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RoundOrCircleImage imgMapProject, @NonNull TextView tvMapProjectName,
                                 @NonNull TextView tvMapProjectSubName) {
        this.rootView = rootView;
        this.imgMapProject = imgMapProject;
        this.tvMapProjectName = tvMapProjectName;
        this.tvMapProjectSubName = tvMapProjectSubName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        if (inflater instanceof LayoutInflater) {
            // attachToRoot stays false here; attaching, if asked for, happens after inflation.
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_map_search, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_map_search, parent, false);
        }
        // With true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id set to the view that failed, skipping the return.
        missingId: {
            id = R.id.img_map_project;
            // The generic lookup takes its type from this assignment, so a view of another class
            // under this id throws ClassCastException here rather than returning null.
            RoundOrCircleImage imgMapProject = ViewBindings.findChildViewById(rootView, id);
            if (imgMapProject == null) {
                break missingId;
            }

            id = R.id.tv_map_project_name;
            TextView tvMapProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvMapProjectName == null) {
                break missingId;
            }

            // The sub-name is checked last; with both text views missing, only tv_map_project_name
            // is reported.
            id = R.id.tv_map_project_sub_name;
            TextView tvMapProjectSubName = ViewBindings.findChildViewById(rootView, id);
            if (tvMapProjectSubName == null) {
                break missingId;
            }

            return new ItemMapSearchBinding((ConstraintLayout) rootView, imgMapProject, tvMapProjectName,
                    tvMapProjectSubName);
        }
        // Trace: with the image and the name present but no sub-name view, id is
        // R.id.tv_map_project_sub_name and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
