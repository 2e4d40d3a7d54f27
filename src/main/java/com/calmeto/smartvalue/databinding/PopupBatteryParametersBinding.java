/*
 * Gives typed access to the views of the popup_battery_parameters resource, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds ten required
 * children by id in a fixed order and either constructs the binding or throws, naming the first id
 * it could not resolve. Every field is final and set once in the private constructor.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * 电池参数弹窗
 */
public final class PopupBatteryParametersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBatteryBg;

    /**
     * The lookup only ensures this RecyclerView exists. No adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvImportantParameters;

    @NonNull
    public final TextView tvBatteryParametersName;

    @NonNull
    public final TextView tvCurrentBatteryLevelName;

    @NonNull
    public final TextView tvCurrentBatteryLevelValue;

    @NonNull
    public final TextView tvTotalBatteryCapacityName;

    @NonNull
    public final TextView tvTotalBatteryCapacityValue;

    /**
     * Typed as plain View, so using anything beyond View's API needs a cast.
     */
    @NonNull
    public final View viewBlankBattery;

    /**
     * Also a plain View, located the same way as viewBlankBattery.
     */
    @NonNull
    public final View viewEntityBattery;

    /**
     * Private, so instances come only from bind, once each argument has been found non-null.
     */
    private PopupBatteryParametersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llBatteryBg,
            @NonNull RecyclerView rvImportantParameters,
            @NonNull TextView tvBatteryParametersName,
            @NonNull TextView tvCurrentBatteryLevelName,
            @NonNull TextView tvCurrentBatteryLevelValue,
            @NonNull TextView tvTotalBatteryCapacityName,
            @NonNull TextView tvTotalBatteryCapacityValue,
            @NonNull View viewBlankBattery, @NonNull View viewEntityBattery) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llBatteryBg = llBatteryBg;
        this.rvImportantParameters = rvImportantParameters;
        this.tvBatteryParametersName = tvBatteryParametersName;
        this.tvCurrentBatteryLevelName = tvCurrentBatteryLevelName;
        this.tvCurrentBatteryLevelValue = tvCurrentBatteryLevelValue;
        this.tvTotalBatteryCapacityName = tvTotalBatteryCapacityName;
        this.tvTotalBatteryCapacityValue = tvTotalBatteryCapacityValue;
        this.viewBlankBattery = viewBlankBattery;
        this.viewEntityBattery = viewEntityBattery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBatteryParametersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBatteryParametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null inflater always fails the negated instanceof, so
        // XMLParseInstrumentation.inflate is the branch taken. Both branches inflate without
        // attaching.
        View root = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.popup_battery_parameters, parent, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.popup_battery_parameters, parent, false);
        // Attaching here keeps root as the layout's root. A null parent together with
        // attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been added, so a missing child throws even though parent
        // already holds the view.
        return bind(root);
    }

    @NonNull
    public static PopupBatteryParametersBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
// A failed lookup breaks out of this labelled block, and id still holds the value being checked.
missingId: {
            id = R.id.iv_close;
            // Lookups are checked from iv_close through view_entity_battery. For example, if
            // ll_battery_bg and tv_total_battery_capacity_value are both absent, the exception
            // names ll_battery_bg.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_battery_bg;
            LinearLayout llBatteryBg = ViewBindings.findChildViewById(rootView, id);
            if (llBatteryBg == null) {
                break missingId;
            }

            id = R.id.rv_important_parameters;
            RecyclerView rvImportantParameters = ViewBindings.findChildViewById(rootView, id);
            if (rvImportantParameters == null) {
                break missingId;
            }

            id = R.id.tv_battery_parameters_name;
            TextView tvBatteryParametersName = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryParametersName == null) {
                break missingId;
            }

            id = R.id.tv_current_battery_level_name;
            TextView tvCurrentBatteryLevelName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBatteryLevelName == null) {
                break missingId;
            }

            id = R.id.tv_current_battery_level_value;
            TextView tvCurrentBatteryLevelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentBatteryLevelValue == null) {
                break missingId;
            }

            id = R.id.tv_total_battery_capacity_name;
            TextView tvTotalBatteryCapacityName = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBatteryCapacityName == null) {
                break missingId;
            }

            id = R.id.tv_total_battery_capacity_value;
            TextView tvTotalBatteryCapacityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBatteryCapacityValue == null) {
                break missingId;
            }

            id = R.id.view_blank_battery;
            // Even a plain View must be present, because a null here aborts the bind like any
            // other lookup.
            View viewBlankBattery = ViewBindings.findChildViewById(rootView, id);
            if (viewBlankBattery == null) {
                break missingId;
            }

            id = R.id.view_entity_battery;
            View viewEntityBattery = ViewBindings.findChildViewById(rootView, id);
            if (viewEntityBattery == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The root cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new PopupBatteryParametersBinding((ConstraintLayout) rootView, ivClose,
                    llBatteryBg, rvImportantParameters, tvBatteryParametersName,
                    tvCurrentBatteryLevelName, tvCurrentBatteryLevelValue,
                    tvTotalBatteryCapacityName, tvTotalBatteryCapacityValue, viewBlankBattery,
                    viewEntityBattery);
        }
        // Converts the failing numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException that names the view, instead of a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
