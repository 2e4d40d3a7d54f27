/*
 * Binds the scan screen. Each required view is found under a root view and stored in the
 * activity's fields, and clicks on help and finish both go to the activity's single onViewClicked
 * handler. The one-argument constructor uses the window's decor view as root, so the content view
 * must already be set. unbind undoes all of this once and throws if called a second time.
 */
package com.calmeto.ble.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.ble.R;

public class BleScanActivity_ViewBinding implements Unbinder {
  private BleScanActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners; the other bound views
   * have no listener and are not kept.
   */
  private View view7f090142;

  private View view7f090143;

  public BleScanActivity_ViewBinding(BleScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BleScanActivity_ViewBinding(final BleScanActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing from the layout, and castView throws if the view is not an
    // ImageView, so a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", ImageView.class);
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scanning = Utils.findRequiredViewAsType(source, R.id.tv_scanning, "field 'scanning'", TextView.class);
    target.scanResult = Utils.findRequiredViewAsType(source, R.id.tv_scan_result, "field 'scanResult'", TextView.class);
    target.dot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot_1, "field 'dot1'", ImageView.class);
    target.dot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot_2, "field 'dot2'", ImageView.class);
    target.dot3 = Utils.findRequiredViewAsType(source, R.id.iv_dot_3, "field 'dot3'", ImageView.class);
    target.dot4 = Utils.findRequiredViewAsType(source, R.id.iv_dot_4, "field 'dot4'", ImageView.class);
    target.dot5 = Utils.findRequiredViewAsType(source, R.id.iv_dot_5, "field 'dot5'", ImageView.class);
  }

  @Override
  public void unbind() {
    BleScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call fails the null check above.
    this.target = null;

    target.help = null;
    target.finish = null;
    target.scanning = null;
    target.scanResult = null;
    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.dot4 = null;
    target.dot5 = null;

    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
