/*
 * Binds the fragment_device_every_day_additions layout, rooted at a ConstraintLayout, to typed
 * fields for a LineChart, two LinearLayouts, a RecyclerView and a TextView. inflate builds the
 * tree with attachToRoot false, attaches it to parent only on request, and then delegates to bind.
 * bind looks the five ids up one after another and builds the binding only if every lookup
 * succeeds. Otherwise it throws with the missing id's resource name.
 */
package com.calmeto.smartvalue.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.charts.LineChart;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Immutable holder: its only constructor is private and is reached only through bind, after all
 * views are checked.
 */
public final class FragmentDeviceEveryDayAdditionsBinding implements ViewBinding {
    /**
     * Returned by getRoot. Casting it to ConstraintLayout in bind is what fixes this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LineChart lineChartDevicesDayAdd;

    @NonNull
    public final LinearLayout llDevNoData;

    @NonNull
    public final LinearLayout llNewDevicesAddedToday;

    @NonNull
    public final RecyclerView rvParameterLegend;

    @NonNull
    public final TextView tvNewDevicesAddedToday;

    /**
     * Stores the views as given. Non-null is guaranteed by bind's checks, not by this constructor.
     */
    private FragmentDeviceEveryDayAdditionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineChart lineChartDevicesDayAdd, @NonNull LinearLayout llDevNoData,
            @NonNull LinearLayout llNewDevicesAddedToday, @NonNull RecyclerView rvParameterLegend,
            @NonNull TextView tvNewDevicesAddedToday) {
        this.rootView = rootView;
        this.lineChartDevicesDayAdd = lineChartDevicesDayAdd;
        this.llDevNoData = llDevNoData;
        this.llNewDevicesAddedToday = llNewDevicesAddedToday;
        this.rvParameterLegend = rvParameterLegend;
        this.tvNewDevicesAddedToday = tvNewDevicesAddedToday;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static FragmentDeviceEveryDayAdditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("NewApi")
    @NonNull
    public static FragmentDeviceEveryDayAdditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 1. 加载布局为 View 对象
        View root;
        // attachToRoot stays false in both branches, so the inflated view is the layout's own root
        // and can be bound directly.
        if (!(inflater instanceof LayoutInflater)) {
            // 非 LayoutInflater 实例时，直接调用 inflate 方法
            root = inflater.inflate(R.layout.fragment_device_every_day_additions, parent, false);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) inflater;

            // OpenRUM 插桩 XMLParseInstrumentation，动态加载布局 XML → View
            root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_device_every_day_additions, parent, false);
        }
        
        // 2. 可选：将 View 附加到父容器（遵循 ViewBinding 约定）
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true. The root is added as
            // parent's last child.
            parent.addView(root);
        }

        // 3. 绑定 View 到 ViewBinding 对象
        return bind(root);
    }

    /**
     * Resolves line_chart_devices_day_add, ll_dev_no_data, ll_new_devices_added_today,
     * rv_parameter_legend and tv_new_devices_added_today in that order. The first one that comes
     * back null decides the exception message.
     */
    @NonNull
    public static FragmentDeviceEveryDayAdditionsBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check lands after this block, skipping the return, with id left at the
        // id that failed.
        missingId: {
            // Example: if only rv_parameter_legend is absent, the first three lookups pass, id
            // becomes R.id.rv_parameter_legend, and the break carries that value to the error
            // path.
            id = R.id.line_chart_devices_day_add;
            LineChart lineChartDevicesDayAdd = ViewBindings.findChildViewById(rootView, id);
            if (lineChartDevicesDayAdd == null) {
                break missingId;
            }

            id = R.id.ll_dev_no_data;
            LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
            if (llDevNoData == null) {
                break missingId;
            }

            id = R.id.ll_new_devices_added_today;
            LinearLayout llNewDevicesAddedToday = ViewBindings.findChildViewById(rootView, id);
            if (llNewDevicesAddedToday == null) {
                break missingId;
            }

            id = R.id.rv_parameter_legend;
            RecyclerView rvParameterLegend = ViewBindings.findChildViewById(rootView, id);
            if (rvParameterLegend == null) {
                break missingId;
            }

            id = R.id.tv_new_devices_added_today;
            TextView tvNewDevicesAddedToday = ViewBindings.findChildViewById(rootView, id);
            if (tvNewDevicesAddedToday == null) {
                break missingId;
            }

            // ClassCastException here if rootView is not a ConstraintLayout.
            return new FragmentDeviceEveryDayAdditionsBinding((ConstraintLayout) rootView, lineChartDevicesDayAdd,
                    llDevNoData, llNewDevicesAddedToday, rvParameterLegend, tvNewDevicesAddedToday);
        }
        // Turns the numeric id into its package:id/name form so that the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
