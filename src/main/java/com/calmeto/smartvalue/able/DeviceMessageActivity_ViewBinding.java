/*
 * Connects DeviceMessageActivity's view fields to views in its layout and routes clicks on four of
 * them to target.onViewClicked. The one-argument constructor uses the window's decor view as the
 * root. The two-argument one looks up each id under source, checks its type and assigns it. The
 * four clickable views are also kept privately so unbind can remove their listeners. unbind nulls
 * the target's fields and may be called only once.
 */
package com.calmeto.smartvalue.Able;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DeviceMessageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call finds null and throws.
   */
  private DeviceMessageActivity target;

  /**
   * This field and the three below hold the device_name, iv_back, re_liner and setting views, so
   * unbind can detach their click listeners.
   */
  private View view7f0a0187;

  private View view7f0a02fc;

  private View view7f0a05f1;

  private View view7f0a06cb;

  public DeviceMessageActivity_ViewBinding(DeviceMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceMessageActivity_ViewBinding(final DeviceMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing, naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.device_name, "field 'deviceName' and method 'onViewClicked'");
    target.deviceName = Utils.castView(view, R.id.device_name, "field 'deviceName'", TextView.class);
    view7f0a0187 = view;
    // All four clickable views forward to the same onViewClicked, which receives the clicked view
    // so its id tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one step.
    target.snNum = Utils.findRequiredViewAsType(source, R.id.sn_num, "field 'snNum'", TextView.class);
    target.shuCaiNum = Utils.findRequiredViewAsType(source, R.id.shu_cai_num, "field 'shuCaiNum'", TextView.class);
    target.slidigTab = Utils.findRequiredViewAsType(source, R.id.slidig_tab, "field 'slidigTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'leftJian' and method 'onViewClicked'");
    target.leftJian = Utils.castView(view, R.id.iv_back, "field 'leftJian'", ImageView.class);
    view7f0a02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_liner, "field 'reLiner' and method 'onViewClicked'");
    target.reLiner = Utils.castView(view, R.id.re_liner, "field 'reLiner'", RelativeLayout.class);
    view7f0a05f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    view7f0a06cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onlineText = Utils.findRequiredViewAsType(source, R.id.online, "field 'onlineText'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceMessageActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.snNum = null;
    target.shuCaiNum = null;
    target.slidigTab = null;
    target.viewPager = null;
    target.leftJian = null;
    target.reLiner = null;
    target.setting = null;
    target.onlineText = null;
    target.deviceType = null;

    // Removing the listeners stops these views from keeping a reference to the target.
    view7f0a0187.setOnClickListener(null);
    view7f0a0187 = null;
    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a05f1.setOnClickListener(null);
    view7f0a05f1 = null;
    view7f0a06cb.setOnClickListener(null);
    view7f0a06cb = null;
  }
}
