/*
 * Connects WiFiSuccessActivity's three view fields to the layout and sends clicks on the
 * back-to-front view to onViewClicked through a debouncing listener. unbind nulls the fields and
 * removes the listener, and a second unbind throws.
 */
package com.calmeto.wifi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.wifi.R;

public class WiFiSuccessActivity_ViewBinding implements Unbinder {
  private WiFiSuccessActivity target;

  private View backView;

  public WiFiSuccessActivity_ViewBinding(WiFiSuccessActivity target) {
    // Uses the activity window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WiFiSuccessActivity_ViewBinding(final WiFiSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_back_to_front, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.tv_back_to_front, "field 'back'", TextView.class);
    // Kept so unbind can detach the click listener later.
    backView = view;
    // The debouncing base class drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'finish'", ImageView.class);
    target.wifi = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'wifi'", TextView.class);
  }

  @Override
  public void unbind() {
    WiFiSuccessActivity target = this.target;
    // target is set to null right after this check, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.finish = null;
    target.wifi = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
