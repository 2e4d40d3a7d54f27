/*
 * Binds the activity_project_manager layout. inflate parses it and can attach it to a parent, then
 * bind looks up ten required ids, wraps the view under home_bar in HomeTitleLayoutBinding, and
 * hands everything to the private constructor. As in the project-info binding, the first id that
 * cannot be found ends the lookup and is reported by resource name in a NullPointerException, so a
 * returned instance always has every field set.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Unlike the project-info binding, no field here aliases the root, so the root view is reachable
 * only through getRoot().
 */
public final class ActivityProjectManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addProject;

    @NonNull
    public final RecyclerView hengRecy;

    /**
     * homeBar holds the binding built from the included view under R.id.home_bar, not the raw
     * view.
     */
    @NonNull
    public final HomeTitleLayoutBinding homeBar;

    /**
     * bind only finds the map view and calls no method on it; whatever the map needs beyond being
     * found is left to the code that holds this binding.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final RelativeLayout mapliner;

    @NonNull
    public final ImageView replace;

    @NonNull
    public final TextView replaceText;

    @NonNull
    public final LinearLayout shouLiner;

    @NonNull
    public final EditText shouSuo;

    @NonNull
    public final RelativeLayout titleBar;

    private ActivityProjectManagerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView addProject, @NonNull RecyclerView hengRecy,
            @NonNull HomeTitleLayoutBinding homeBar, @NonNull MapView map,
            @NonNull RelativeLayout mapliner, @NonNull ImageView replace,
            @NonNull TextView replaceText, @NonNull LinearLayout shouLiner,
            @NonNull EditText shouSuo, @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.addProject = addProject;
        this.hengRecy = hengRecy;
        this.homeBar = homeBar;
        this.map = map;
        this.mapliner = mapliner;
        this.replace = replace;
        this.replaceText = replaceText;
        this.shouLiner = shouLiner;
        this.shouSuo = shouSuo;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred, so false is passed whatever attachToParent says. A
        // non-null inflater always takes the XMLParseInstrumentation.inflate branch.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.activity_project_manager, parent, false) : inflater.inflate(R.layout.activity_project_manager, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectManagerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            // Lookups run in this order, so if add_project and title_bar were both absent, only
            // add_project would be named in the message.
            id = R.id.add_project;
            ImageView addProject = ViewBindings.findChildViewById(rootView, id);
            if (addProject == null) {
                break missingId;
            }

            id = R.id.heng_recy;
            // The generic result is cast to the declared type, so a view with this id that is not
            // a RecyclerView throws a ClassCastException here.
            RecyclerView hengRecy = ViewBindings.findChildViewById(rootView, id);
            if (hengRecy == null) {
                break missingId;
            }

            id = R.id.home_bar;
            View homeBar = ViewBindings.findChildViewById(rootView, id);
            if (homeBar == null) {
                break missingId;
            }
            // The included view is bound only after its null check has passed.
            HomeTitleLayoutBinding binding_homeBar = HomeTitleLayoutBinding.bind(homeBar);

            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.mapliner;
            RelativeLayout mapliner = ViewBindings.findChildViewById(rootView, id);
            if (mapliner == null) {
                break missingId;
            }

            id = R.id.replace;
            ImageView replace = ViewBindings.findChildViewById(rootView, id);
            if (replace == null) {
                break missingId;
            }

            id = R.id.replace_text;
            TextView replaceText = ViewBindings.findChildViewById(rootView, id);
            if (replaceText == null) {
                break missingId;
            }

            id = R.id.shou_liner;
            LinearLayout shouLiner = ViewBindings.findChildViewById(rootView, id);
            if (shouLiner == null) {
                break missingId;
            }

            id = R.id.shou_suo;
            EditText shouSuo = ViewBindings.findChildViewById(rootView, id);
            if (shouSuo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters, and the cast fails if
            // the root is not a LinearLayout.
            return new ActivityProjectManagerBinding((LinearLayout) rootView, addProject,
                    hengRecy, binding_homeBar, map, mapliner, replace, replaceText,
                    shouLiner, shouSuo, titleBar);
        }
        // This converts the id of the first failed lookup into its package:id/entry resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
