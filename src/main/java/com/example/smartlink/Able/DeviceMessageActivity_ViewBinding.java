/*
 * Attaches DeviceMessageActivity's eight annotated view fields to views found under a root view
 * and routes clicks on the back icon, header row and settings icon to onViewClicked. Each required
 * lookup throws with the quoted field description when the id is absent or the view has another
 * type. unbind clears every field and the three click listeners, and it may be called only once.
 */
package com.example.smartlink.Able;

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

public class DeviceMessageActivity_ViewBinding implements Unbinder {
  private DeviceMessageActivity target;

  private View leftJianView;

  private View reLinerView;

  private View settingView;

  @UiThread
  public DeviceMessageActivity_ViewBinding(DeviceMessageActivity target) {
    // Takes the window's decor view as the root, so the activity's content view must already be
    // set; DeviceMessageActivity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMessageActivity_ViewBinding(final DeviceMessageActivity target, View source) {
    this.target = target;

    View view;
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.snNum = Utils.findRequiredViewAsType(source, R.id.sn_num, "field 'snNum'", TextView.class);
    target.shuCaiNum = Utils.findRequiredViewAsType(source, R.id.shu_cai_num, "field 'shuCaiNum'", TextView.class);
    target.slidigTab = Utils.findRequiredViewAsType(source, R.id.slidig_tab, "field 'slidigTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The three clickable views are kept in this object's own fields because unbind needs them to
    // remove the listeners; the target's fields are nulled separately.
    view = Utils.findRequiredView(source, R.id.left_jian, "field 'leftJian' and method 'onViewClicked'");
    target.leftJian = Utils.castView(view, R.id.left_jian, "field 'leftJian'", ImageView.class);
    leftJianView = view;
    // Each click is debounced before reaching onViewClicked, which tells the three views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_liner, "field 'reLiner' and method 'onViewClicked'");
    target.reLiner = Utils.castView(view, R.id.re_liner, "field 'reLiner'", RelativeLayout.class);
    reLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    settingView = view;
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
    DeviceMessageActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing the views
    // twice.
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

    // Removes the listeners, whose inner classes hold the activity, so the views no longer reach
    // it after unbinding.
    leftJianView.setOnClickListener(null);
    leftJianView = null;
    reLinerView.setOnClickListener(null);
    reLinerView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
