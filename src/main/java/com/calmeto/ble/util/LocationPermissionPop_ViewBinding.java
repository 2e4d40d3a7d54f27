/*
 * Binds a LocationPermissionPop to the views found under a source view. The constructor stores the
 * views in the pop's fields and keeps the cancel and confirm views so that unbind can later detach
 * their listeners. unbind clears all of it, and it may be called only once.
 */
package com.calmeto.ble.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.ble.R;

/**
 * Fills the title, content, cancel and confirm texts and sends taps on confirm and cancel to
 * onViewClicked.
 */
public class LocationPermissionPop_ViewBinding implements Unbinder {
  private LocationPermissionPop target;

  private View confirmView;

  private View cancelView;

  public LocationPermissionPop_ViewBinding(LocationPermissionPop target) {
    // Passing the pop as its own source means the pop must itself be a View. Its children are then
    // looked up inside it.
    this(target, target);
  }

  public LocationPermissionPop_ViewBinding(final LocationPermissionPop target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled, so
    // onViewClicked runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationPermissionPop target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Removing the listeners drops the anonymous listeners, which still hold the pop through the
    // captured target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
