/*
 * Inflates R.layout.fragment_alarm2 and holds its ConstraintLayout root and nine descendant views
 * in final fields; clAll is the root itself rather than a child. Both inflate overloads hand the
 * tree to bind, which first casts the root, then runs nine id lookups in a fixed order. The
 * private constructor runs only when all lookups succeed, so every field of a returned instance is
 * non-null. When any lookup fails, bind throws NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentAlarm2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView and getRoot(); bind fills it by casting the root, not by searching.
     */
    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final EditText etSearchName;

    @NonNull
    public final ImageView ivFail;

    @NonNull
    public final ImageView ivOverlookAlarmD;

    /**
     * Found by the same child search as the other views, so it may sit at any depth below the
     * root.
     */
    @NonNull
    public final ConstraintLayout layoutLoadFail;

    @NonNull
    public final LinearLayout rvLayout;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvAlarmName;

    @NonNull
    public final TextView tvFailTitle;

    @NonNull
    public final TextView tvLoading;

    private FragmentAlarm2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAll,
            @NonNull EditText etSearchName, @NonNull ImageView ivFail, @NonNull ImageView ivOverlookAlarmD,
            @NonNull ConstraintLayout layoutLoadFail, @NonNull LinearLayout rvLayout,
            @NonNull RelativeLayout titleBar, @NonNull TextView tvAlarmName, @NonNull TextView tvFailTitle,
            @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.etSearchName = etSearchName;
        this.ivFail = ivFail;
        this.ivOverlookAlarmD = ivOverlookAlarmD;
        this.layoutLoadFail = layoutLoadFail;
        this.rvLayout = rvLayout;
        this.titleBar = titleBar;
        this.tvAlarmName = tvAlarmName;
        this.tvFailTitle = tvFailTitle;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlarm2Binding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlarm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // The parameter is typed LayoutInflater, so a non-null inflater never takes this branch;
        // inflation runs through XMLParseInstrumentation.inflate with the same layout, parent and
        // false flag.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.fragment_alarm2, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_alarm2, parent, false);
        }
        if (attachToParent) {
            // Attaching is done here rather than by the inflate call, so root stays the layout's
            // own top view; a true flag with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlarm2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked.
            ConstraintLayout clAll = (ConstraintLayout) rootView;

            // From here each lookup sets id first; a null result breaks out with that id kept for
            // the message.
            id = R.id.et_search_name;
            EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
            if (etSearchName == null) {
                break missingId;
            }

            id = R.id.iv_fail;
            ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
            if (ivFail == null) {
                break missingId;
            }

            id = R.id.iv_overlook_alarm_d;
            ImageView ivOverlookAlarmD = ViewBindings.findChildViewById(rootView, id);
            if (ivOverlookAlarmD == null) {
                break missingId;
            }

            id = R.id.layout_load_fail;
            ConstraintLayout layoutLoadFail = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadFail == null) {
                break missingId;
            }

            id = R.id.rv_layout;
            LinearLayout rvLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Example: if the first six lookups succeed but tv_alarm_name is missing, the
            // exception names tv_alarm_name, and tv_fail_title and tv_loading are never looked up.
            id = R.id.tv_alarm_name;
            TextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmName == null) {
                break missingId;
            }

            id = R.id.tv_fail_title;
            TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFailTitle == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as clAll, so both fields refer to one
            // view.
            return new FragmentAlarm2Binding((ConstraintLayout) rootView, clAll, etSearchName, ivFail, ivOverlookAlarmD,
                    layoutLoadFail, rvLayout, titleBar, tvAlarmName, tvFailTitle, tvLoading);
        }
        // Reached only through a break; id is the failing lookup's id, turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
