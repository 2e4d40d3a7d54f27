/*
 * Binds the success screen: the current-device label goes into a field, and clicks on the finish
 * icon and the confirm text both call onViewClicked, which tells them apart by view id. The close
 * and confirm views are only listened to and never stored on the activity. unbind clears the label
 * and removes both listeners, and it can run only once.
 */
package com.calmeto.ble.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.ble.R;

public class BleSuccessActivity_ViewBinding implements Unbinder {
  private BleSuccessActivity target;

  private View view7f080403;

  private View view7f0802e8;

  public BleSuccessActivity_ViewBinding(BleSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BleSuccessActivity_ViewBinding(final BleSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.currentBle = Utils.findRequiredViewAsType(source, R.id.tv_current_ble, "field 'currentBle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    view7f080403 = view;
    // The debouncing listener suppresses rapid repeat taps, so the handler is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0802e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BleSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentBle = null;

    // Removing the listeners drops their references to the activity.
    view7f080403.setOnClickListener(null);
    view7f080403 = null;
    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
  }
}
