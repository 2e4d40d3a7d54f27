/*
 * Wraps the fragment_device_data layout, whose root is a NestedScrollView, and holds typed
 * references to six of its child views, among them a LineChart and a RecyclerView. inflate builds
 * the tree unattached, adds it to parent if asked, then hands it to bind. bind can also be used
 * alone on a tree inflated elsewhere. bind resolves the ids in a fixed order and stops at the
 * first one that is absent, so an instance exists only when all six views were found.
 */
package com.calmeto.smartvalue.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.github.mikephil.charting.charts.LineChart;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so a binding never changes after it is made.
 */
public final class FragmentDeviceDataBinding implements ViewBinding {
    /**
     * Private so that callers reach it through getRoot, which returns it typed as
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView dateIcon;

    @NonNull
    public final TextView dianYa;

    @NonNull
    public final LineChart linChart;

    @NonNull
    public final ImageView shaiXuanIcon;

    @NonNull
    public final RecyclerView timeRecy;

    private FragmentDeviceDataBinding(@NonNull NestedScrollView rootView, @NonNull TextView date,
            @NonNull ImageView dateIcon, @NonNull TextView dianYa, @NonNull LineChart linChart,
            @NonNull ImageView shaiXuanIcon, @NonNull RecyclerView timeRecy) {
        this.rootView = rootView;
        this.date = date;
        this.dateIcon = dateIcon;
        this.dianYa = dianYa;
        this.linChart = linChart;
        this.shaiXuanIcon = shaiXuanIcon;
        this.timeRecy = timeRecy;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attaching, the caller must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static FragmentDeviceDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("NewApi")
    @NonNull
    public static FragmentDeviceDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 1. 加载布局为 View 对象
        View root;
        // Both branches pass attachToRoot false, so the returned view is the layout root itself
        // and not parent, which is what bind needs.
        if (!(inflater instanceof LayoutInflater)) {
            // 非 LayoutInflater 实例时，直接调用 inflate 方法
            root = inflater.inflate(R.layout.fragment_device_data, parent, false);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) inflater;

            // OpenRUM 插桩 XMLParseInstrumentation，动态加载布局 XML → View
            root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_device_data, parent, false);
        }
        
        // 2. 可选：将 View 附加到父容器（遵循 ViewBinding 约定）
        if (attachToParent) {
            // attachToParent true requires a non-null parent. addView(View) puts the root after
            // parent's existing children.
            parent.addView(root);
        }

        // 3. 绑定 View 到 ViewBinding 对象
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required id that is not found under rootView.
     */
    @NonNull
    public static FragmentDeviceDataBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, with id
        // still holding the id that was not found.
        missingId: {
            // id is set before each lookup so that the error names the right view. For example, if
            // date and date_icon are found but dian_ya is not, the block exits with id equal to
            // R.id.dian_ya.
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_icon;
            ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
            if (dateIcon == null) {
                break missingId;
            }

            id = R.id.dian_ya;
            TextView dianYa = ViewBindings.findChildViewById(rootView, id);
            if (dianYa == null) {
                break missingId;
            }

            id = R.id.lin_chart;
            LineChart linChart = ViewBindings.findChildViewById(rootView, id);
            if (linChart == null) {
                break missingId;
            }

            id = R.id.shai_xuan_icon;
            ImageView shaiXuanIcon = ViewBindings.findChildViewById(rootView, id);
            if (shaiXuanIcon == null) {
                break missingId;
            }

            id = R.id.time_recy;
            RecyclerView timeRecy = ViewBindings.findChildViewById(rootView, id);
            if (timeRecy == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a NestedScrollView.
            return new FragmentDeviceDataBinding((NestedScrollView) rootView, date, dateIcon, dianYa, linChart,
                    shaiXuanIcon, timeRecy);
        }
        // getResourceName gives the package:type/entry form, so the example above ends with
        // ":id/dian_ya".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
