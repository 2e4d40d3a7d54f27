/*
 * Binds AddDeviceActivity's tab layout and pager fields to views in its layout and sends clicks on
 * the back arrow and help views to its onClick method. The constructor looks up each view by id,
 * and unbind undoes every binding. The two listener views are kept in fields so that unbind can
 * detach them.
 */
package com.calmeto.smartvalue.device.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.google.android.material.tabs.TabLayout;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  private View viewArrowsLeft;

  private View viewHelp;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_add, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_arrows_left, "method 'onClick'");
    viewArrowsLeft = view;
    // Debouncing listeners drop a click that follows too closely on another, then pass the clicked
    // view to onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second unbind call fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;

    viewArrowsLeft.setOnClickListener(null);
    viewArrowsLeft = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
