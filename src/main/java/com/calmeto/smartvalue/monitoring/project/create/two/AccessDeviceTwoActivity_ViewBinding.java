/*
 * Binds AccessDeviceTwoActivity to its layout. The constructor looks up each required view by id
 * under the given root and assigns it to the activity's field. It also attaches debounced click
 * listeners to three views, all calling onViewClick. unbind reverses this by clearing the fields
 * and listeners, and it can run only once.
 */
package com.calmeto.smartvalue.monitoring.project.create.two;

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

public class AccessDeviceTwoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private AccessDeviceTwoActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View llAllDeviceCollectorView;

  private View toolbarBackView;

  private View closeView;

  public AccessDeviceTwoActivity_ViewBinding(AccessDeviceTwoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AccessDeviceTwoActivity_ViewBinding(final AccessDeviceTwoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type;
    // the quoted text names the field in that message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabProduct = Utils.findRequiredViewAsType(source, R.id.tab_product, "field 'tabProduct'", TabLayout.class);
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.ll_product_selection_tips, "field 'tipsLayout'", LinearLayout.class);
    target.vpProduct = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vpProduct'", ViewPager2.class);
    target.searchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'searchName'", EditText.class);
    // This view is both a field and a click target, so it is found untyped, cast to LinearLayout,
    // and wired to onViewClick.
    View view = Utils.findRequiredView(source, R.id.ll_all_device_collector, "field 'llAllDeviceCollector' and method 'onViewClick'");
    target.llAllDeviceCollector = Utils.castView(view, R.id.ll_all_device_collector, "field 'llAllDeviceCollector'", LinearLayout.class);
    llAllDeviceCollectorView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.iv_all_device_collector, "field 'ivAllDeviceCollector'", ImageView.class);
    target.tvAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.tv_all_device_collector, "field 'tvAllDeviceCollector'", TextView.class);
    // toolbar_back and img_product_selection_close have click handlers only, with no fields.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_product_selection_close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccessDeviceTwoActivity target = this.target;
    // A second unbind throws, because target is already null.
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

    // Listeners are removed so the views no longer refer to the activity.
    llAllDeviceCollectorView.setOnClickListener(null);
    llAllDeviceCollectorView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
