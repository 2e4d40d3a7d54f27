/*
 * Binds the product selection screen's views to fields of the activity and sends clicks on three
 * views to the activity's onViewClick. Those views are the all-device-collector row, the toolbar
 * back button and the tips close image. The constructor looks up each view by id under a root view
 * and fails if one is missing or of the wrong type. unbind later nulls those fields and detaches
 * the listeners, and it may run only once per binding.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.google.android.material.tabs.TabLayout;

/**
 * @Description: 设备选择页面
 */
public class DeviceProductSelectionActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; a null value here marks the bindings as cleared.
     */
    private DeviceProductSelectionActivity target;
    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view1;
    private View view2;
    private View view3;

    public DeviceProductSelectionActivity_ViewBinding(DeviceProductSelectionActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's whole layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceProductSelectionActivity_ViewBinding(final DeviceProductSelectionActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the view is missing or
        // mistyped.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);

        target.tabProduct = Utils.findRequiredViewAsType(source, R.id.tab_product, "field 'tabProduct'", TabLayout.class);
        target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.ll_product_selection_tips, "field 'tipsLayout'", LinearLayout.class);
        target.vpProduct = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vpProduct'", ViewPager2.class);
        target.searchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'searchName'", EditText.class);
        view1 = Utils.findRequiredView(source, R.id.ll_all_device_collector, "field 'llAllDeviceCollector' and method 'onViewClick'");
        target.llAllDeviceCollector = Utils.castView(view1, R.id.ll_all_device_collector, "field 'llAllDeviceCollector'", LinearLayout.class);
        // ButterKnife's debouncing listener drops extra taps that arrive before the first one is
        // handled, so onViewClick is not run twice by a quick double tap.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.ivAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.iv_all_device_collector, "field 'ivAllDeviceCollector'", ImageView.class);
        target.tvAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.tv_all_device_collector, "field 'tvAllDeviceCollector'", TextView.class);
        view2 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view3 = Utils.findRequiredView(source, R.id.img_product_selection_close, "method 'onViewClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceProductSelectionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.tabProduct = null;
        target.tipsLayout = null;
        target.vpProduct = null;
        target.searchName = null;
        target.llAllDeviceCollector = null;
        target.ivAllDeviceCollector = null;
        target.tvAllDeviceCollector = null;

        // Removing the listeners drops the anonymous classes' reference to the activity, so the
        // view tree no longer keeps it alive.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
