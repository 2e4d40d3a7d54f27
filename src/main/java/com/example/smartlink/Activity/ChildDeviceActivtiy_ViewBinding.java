/*
 * Connects ChildDeviceActivtiy's annotated fields to views in its layout and sends taps on
 * left_jian, right_icon and re_liner to onViewClicked. The constructor looks up each required view
 * by id and fails if one is missing or has the wrong type. It keeps the three clickable views in
 * private fields, and unbind later nulls every bound field and detaches those listeners. A binding
 * can be cleared once; a second unbind throws.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ChildDeviceActivtiy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChildDeviceActivtiy target;

  /**
   * The left_jian view, kept only so unbind can remove its listener.
   */
  private View view7f0901a5;

  private View view7f09027e;

  private View view7f09026a;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public ChildDeviceActivtiy_ViewBinding(ChildDeviceActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildDeviceActivtiy_ViewBinding(final ChildDeviceActivtiy target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error message if the id is absent; castView then
    // checks the type.
    view = Utils.findRequiredView(source, R.id.left_jian, "field 'leftJian' and method 'onViewClicked'");
    target.leftJian = Utils.castView(view, R.id.left_jian, "field 'leftJian'", ImageView.class);
    view7f0901a5 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.snNum = Utils.findRequiredViewAsType(source, R.id.sn_num, "field 'snNum'", TextView.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", TextView.class);
    target.alarm = Utils.findRequiredViewAsType(source, R.id.alarm, "field 'alarm'", TextView.class);
    target.shuCaiNum = Utils.findRequiredViewAsType(source, R.id.shu_cai_num, "field 'shuCaiNum'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.slidigTab = Utils.findRequiredViewAsType(source, R.id.slidig_tab, "field 'slidigTab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields like this one are only assigned; they get no listener and are not retained
    // here.
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_liner, "field 'reLiner' and method 'onViewClicked'");
    target.reLiner = Utils.castView(view, R.id.re_liner, "field 'reLiner'", RelativeLayout.class);
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildDeviceActivtiy target = this.target;
    // Guards against a second unbind, after which the target's fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftJian = null;
    target.deviceName = null;
    target.deviceType = null;
    target.snNum = null;
    target.online = null;
    target.alarm = null;
    target.shuCaiNum = null;
    target.viewPager = null;
    target.slidigTab = null;
    target.rightIcon = null;
    target.sn = null;
    target.reLiner = null;

    // Listeners are removed from the retained views so those views no longer hold the activity.
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
  }
}
