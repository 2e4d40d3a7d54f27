/*
 * Binds the item_important_parameters_no_skin layout, which uses the same four child ids as the
 * item_important_parameters layout: icon, name, unit and value. Only the layout resource in the
 * two inflate methods differs from that binding, so the lookup rules and error behaviour are the
 * same. inflate produces the tree and calls bind, bind resolves each child and passes them to the
 * private constructor, and a missing child ends in an exception naming its id. Both bindings share
 * the same R.id constants, so a view set on one layout can be addressed by the same field name on
 * the other.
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

public final class ItemImportantParametersNoSkinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImportantParametersIcon;

    @NonNull
    public final TextView tvImportantParametersName;

    @NonNull
    public final TextView tvImportantParametersUnit;

    @NonNull
    public final TextView tvImportantParametersValue;

    /**
     * Reachable only from bind; each argument has already passed its null check there.
     */
    private ItemImportantParametersNoSkinBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView ivImportantParametersIcon,
                                                 @NonNull TextView tvImportantParametersName,
                                                 @NonNull TextView tvImportantParametersUnit,
                                                 @NonNull TextView tvImportantParametersValue) {
        this.rootView = rootView;
        this.ivImportantParametersIcon = ivImportantParametersIcon;
        this.tvImportantParametersName = tvImportantParametersName;
        this.tvImportantParametersUnit = tvImportantParametersUnit;
        this.tvImportantParametersValue = tvImportantParametersValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImportantParametersNoSkinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent; the caller adds the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImportantParametersNoSkinBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if (inflater instanceof LayoutInflater) {
            // Inflation keeps attachToRoot false so that the parent, if given, supplies layout
            // params while attaching stays below.
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_important_parameters_no_skin, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_important_parameters_no_skin, parent, false);
        }
        // When true, parent must be non-null; otherwise addView runs on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImportantParametersNoSkinBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one shared exit for all four null checks, each of which first
        // stores its id.
        missingId: {
            id = R.id.iv_important_parameters_icon;
            // Lookups search under the root; the root's own id is never matched.
            ImageView ivImportantParametersIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivImportantParametersIcon == null) {
                break missingId;
            }

            id = R.id.tv_important_parameters_name;
            TextView tvImportantParametersName = ViewBindings.findChildViewById(rootView, id);
            if (tvImportantParametersName == null) {
                break missingId;
            }

            id = R.id.tv_important_parameters_unit;
            TextView tvImportantParametersUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvImportantParametersUnit == null) {
                break missingId;
            }

            // If only tv_important_parameters_value is missing, the first three checks pass and
            // this one reports it.
            id = R.id.tv_important_parameters_value;
            TextView tvImportantParametersValue = ViewBindings.findChildViewById(rootView, id);
            if (tvImportantParametersValue == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root class throws
            // ClassCastException after all four lookups succeed.
            return new ItemImportantParametersNoSkinBinding((ConstraintLayout) rootView, ivImportantParametersIcon,
                    tvImportantParametersName, tvImportantParametersUnit, tvImportantParametersValue);
        }
        // id holds the lookup that failed, and its resource name is appended to the fixed message
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
