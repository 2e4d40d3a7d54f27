/*
 * Wires NetworkConfigSuccessActivity to its layout for ButterKnife. The constructor looks up the
 * current Wi-Fi TextView and attaches debouncing click listeners to the back, confirm and
 * diagnosis views, each forwarding to onViewClicked; unbind reverses this.
 */
package com.calmeto.wifi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.wifi.R;

public class NetworkConfigSuccessActivity_ViewBinding implements Unbinder {
  private NetworkConfigSuccessActivity target;

  /**
   * Each clickable view is held so that unbind can remove its listener.
   */
  private View view7fd3;

  private View view7fe0;

  private View view7ee6;

  public NetworkConfigSuccessActivity_ViewBinding(NetworkConfigSuccessActivity target) {
    // With no explicit root, views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkConfigSuccessActivity_ViewBinding(final NetworkConfigSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent from the layout, naming the field or
    // method from the quoted text.
    target.currentBle = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'currentBle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view7fd3 = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession before handing
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7fe0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network_diagnosis, "method 'onViewClicked'");
    view7ee6 = view;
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
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentBle = null;

    view7fd3.setOnClickListener(null);
    view7fd3 = null;
    view7fe0.setOnClickListener(null);
    view7fe0 = null;
    view7ee6.setOnClickListener(null);
    view7ee6 = null;
  }
}
