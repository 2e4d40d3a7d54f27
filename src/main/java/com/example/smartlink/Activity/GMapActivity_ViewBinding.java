/*
 * Binds GMapActivity's address text view and confirm button to views in its layout. Button taps go
 * through a debouncing listener that calls onViewClicked. unbind nulls both fields and detaches
 * the listener, and it throws if called twice because the target reference is cleared on the first
 * call.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class GMapActivity_ViewBinding implements Unbinder {
  private GMapActivity target;

  private View addressButtonView;

  @UiThread
  public GMapActivity_ViewBinding(GMapActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GMapActivity_ViewBinding(final GMapActivity target, View source) {
    this.target = target;

    View view;
    // tx_address has no click handler, so only the reference is found and cast; no view is kept
    // for unbind.
    target.tx_address = Utils.findRequiredViewAsType(source, R.id.address, "field 'tx_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_button, "field 'addressButton' and method 'onViewClicked'");
    target.addressButton = Utils.castView(view, R.id.address_button, "field 'addressButton'", Button.class);
    addressButtonView = view;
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
    GMapActivity target = this.target;
    // target is nulled next, so a repeated unbind throws here instead of touching the
    // already-cleared button reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_address = null;
    target.addressButton = null;

    addressButtonView.setOnClickListener(null);
    addressButtonView = null;
  }
}
