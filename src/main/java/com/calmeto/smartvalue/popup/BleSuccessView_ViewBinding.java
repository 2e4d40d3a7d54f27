/*
 * Connects BleSuccessView's three buttons to OnViewClick through debounced click listeners found
 * by id. It keeps those views so that unbind can detach them. No fields of the target are set
 * because it declares no bound views.
 */
package com.calmeto.smartvalue.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class BleSuccessView_ViewBinding implements Unbinder {
  private BleSuccessView target;

  private View confirmView;

  private View finishView;

  private View imgCloseView;

  /**
   * Searches the target itself, since BleSuccessView inflates its layout into itself.
   */
  public BleSuccessView_ViewBinding(BleSuccessView target) {
    this(target, target);
  }

  public BleSuccessView_ViewBinding(final BleSuccessView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so each of these buttons must exist in
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'OnViewClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'OnViewClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no target fields to clear, only the listeners are detached; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
