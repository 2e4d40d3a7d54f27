/*
 * Gives typed access to the item_important_parameter_layout item: a ConstraintLayout root with one
 * ImageView and two TextViews, iv_lightning, tv_lightning_name and tv_lightning_num. Creation runs
 * from inflate to bind to the private constructor. bind checks the three children in that order
 * and throws at the first one absent, so a binding it returns has every field set. The fields are
 * public and final, so callers use the views directly, but the set of bound views cannot change.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemImportantParameterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLightning;

    @NonNull
    public final TextView tvLightningName;

    @NonNull
    public final TextView tvLightningNum;

    /**
     * Parameter order matches the lookup order in bind and the field order above.
     */
    private ItemImportantParameterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLightning,
                                                @NonNull TextView tvLightningName, @NonNull TextView tvLightningNum) {
        this.rootView = rootView;
        this.ivLightning = ivLightning;
        this.tvLightningName = tvLightningName;
        this.tvLightningNum = tvLightningNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImportantParameterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, which works only because attachToParent is passed as
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImportantParameterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if (inflater instanceof LayoutInflater) {
            // The third argument is fixed to false, so the inflater itself never attaches the
            // root.
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_important_parameter_layout, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_important_parameter_layout, parent, false);
        }
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImportantParameterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on a break, it names exactly the view that
        // could not be found.
        missingId: {
            id = R.id.iv_lightning;
            // The generic lookup takes its type from the assignment; a view of another class under
            // this id throws ClassCastException here rather than yielding null.
            ImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
            if (ivLightning == null) {
                break missingId;
            }

            id = R.id.tv_lightning_name;
            TextView tvLightningName = ViewBindings.findChildViewById(rootView, id);
            if (tvLightningName == null) {
                break missingId;
            }

            id = R.id.tv_lightning_num;
            TextView tvLightningNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLightningNum == null) {
                break missingId;
            }

            return new ItemImportantParameterLayoutBinding((ConstraintLayout) rootView, ivLightning, tvLightningName,
                    tvLightningNum);
        }
        // Trace: with iv_lightning and tv_lightning_name present but tv_lightning_num absent, the
        // third check breaks out, id equals R.id.tv_lightning_num, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
