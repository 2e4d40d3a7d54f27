/*
 * Binds the network-setup result screen. The device label and countdown text go into the
 * activity's fields, and the finish, confirm and network-diagnosis views all call onViewClicked,
 * which branches on view id. Every view is required, so a layout that lacks any of these ids makes
 * binding throw. unbind clears the two fields and the three listeners, and a second call throws.
 */
package com.calmeto.ble.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.ble.R;

public class NetworkConfigSuccessActivity_ViewBinding implements Unbinder {
  private NetworkConfigSuccessActivity target;

  /**
   * Each view that has a listener is kept only so unbind can remove that listener.
   */
  private View view7f080403;

  private View view7f0802e8;

  private View view7f080710;

  public NetworkConfigSuccessActivity_ViewBinding(NetworkConfigSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetworkConfigSuccessActivity_ViewBinding(final NetworkConfigSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // The field named currentBle is bound to the tv_current_wifi id, matching the activity's
    // BindView annotation.
    target.currentBle = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'currentBle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view7f080403 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_network_diagnosis, "method 'onViewClicked'");
    view7f080710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetworkConfigSuccessActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentBle = null;
    target.tvTime = null;

    view7f080403.setOnClickListener(null);
    view7f080403 = null;
    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
    view7f080710.setOnClickListener(null);
    view7f080710 = null;
  }
}
