/*
 * Finds the address text and the address button under a root view, assigns them to the activity's
 * fields and routes button clicks to onViewClicked. Unbind clears the fields and the listener, and
 * it throws if it is called a second time.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds GMapActivity's fields and click handlers by view id, and undoes both in unbind.
 */
public class GMapActivity_ViewBinding implements Unbinder {
  private GMapActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View addressButtonView;

  public GMapActivity_ViewBinding(GMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GMapActivity_ViewBinding(final GMapActivity target, View source) {
    this.target = target;

    View view;
    target.tx_address = Utils.findRequiredViewAsType(source, R.id.address, "field 'tx_address'", TextView.class);
    // A missing id, or a view that is not a Button, makes binding fail at once rather than later.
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
  public void unbind() {
    GMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_address = null;
    target.addressButton = null;

    addressButtonView.setOnClickListener(null);
    addressButtonView = null;
  }
}
