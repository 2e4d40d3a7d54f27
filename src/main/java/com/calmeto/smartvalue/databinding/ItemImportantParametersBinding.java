/*
 * Binds the item_important_parameters item, a ConstraintLayout root with an icon and three text
 * views for name, unit and value. Either inflate overload produces the view tree and calls bind.
 * bind resolves the four children in a fixed order and passes them to the private constructor. If
 * any child is absent, bind throws a NullPointerException naming the first missing id. The root is
 * cast, not looked up, so the layout's top-level element must be a ConstraintLayout.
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

public final class ItemImportantParametersBinding implements ViewBinding {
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
     * Five references, all proven non-null by bind before this constructor runs; the root is kept
     * private and exposed only through getRoot.
     */
    private ItemImportantParametersBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemImportantParametersBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the resulting root has no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImportantParametersBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if (inflater instanceof LayoutInflater) {
            // Passing the parent while keeping attachToRoot false lets the inflater size the root
            // for that parent without adding it yet.
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_important_parameters, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_important_parameters, parent, false);
        }
        // The root is added only after inflation succeeded; a null parent with true would fail on
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImportantParametersBinding bind(@NonNull View rootView) {
        int id;
        // The block exits normally only through the return; every break skips to the error path
        // with id holding the failed lookup.
        missingId: {
            id = R.id.iv_important_parameters_icon;
            // The icon is checked first, so an item missing both the icon and a text view reports
            // the icon.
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

            // The value view is checked last; if unit and value are both missing, only the unit is
            // reported.
            id = R.id.tv_important_parameters_value;
            TextView tvImportantParametersValue = ViewBindings.findChildViewById(rootView, id);
            if (tvImportantParametersValue == null) {
                break missingId;
            }

            // Arguments follow the lookup order: icon, name, unit, value.
            return new ItemImportantParametersBinding((ConstraintLayout) rootView, ivImportantParametersIcon,
                    tvImportantParametersName, tvImportantParametersUnit, tvImportantParametersValue);
        }
        // getResourceName turns the numeric id into its full resource name so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
