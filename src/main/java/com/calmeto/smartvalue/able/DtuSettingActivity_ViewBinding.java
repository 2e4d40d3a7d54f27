/*
 * Wires DtuSettingActivity's annotated views and click handler by hand. The constructor finds each
 * required view in the source view and stores it in the activity's field. It also gives the back
 * arrow and both tab buttons a debouncing listener that forwards to onViewClicked. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.calmeto.smartvalue.Able;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class DtuSettingActivity_ViewBinding implements Unbinder {
  private DtuSettingActivity target;

  private View ivBackView;

  private View changBtnView;

  private View ziBtnView;

  /**
   * With no source view given, lookups search the window's decor view, which holds the whole
   * activity layout.
   */
  public DtuSettingActivity_ViewBinding(DtuSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DtuSettingActivity_ViewBinding(final DtuSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'leftJian' and method 'onViewClicked'");
    target.leftJian = Utils.castView(view, R.id.iv_back, "field 'leftJian'", ImageView.class);
    // The clickable views are kept so that unbind can detach their listeners.
    ivBackView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chang_btn, "field 'changBtn' and method 'onViewClicked'");
    target.changBtn = Utils.castView(view, R.id.chang_btn, "field 'changBtn'", TextView.class);
    changBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zi_btn, "field 'ziBtn' and method 'onViewClicked'");
    target.ziBtn = Utils.castView(view, R.id.zi_btn, "field 'ziBtn'", TextView.class);
    ziBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mac = Utils.findRequiredViewAsType(source, R.id.mac, "field 'mac'", TextView.class);
    target.deviceSettingView = Utils.findRequiredView(source, R.id.device_setting_view, "field 'deviceSettingView'");
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FragmentContainerView.class);
  }

  @Override
  public void unbind() {
    DtuSettingActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftJian = null;
    target.deviceName = null;
    target.changBtn = null;
    target.ziBtn = null;
    target.mac = null;
    target.deviceSettingView = null;
    target.fragmentContainer = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    changBtnView.setOnClickListener(null);
    changBtnView = null;
    ziBtnView.setOnClickListener(null);
    ziBtnView = null;
  }
}
