/*
 * Finds the three TextViews of PushNotificationActivity under the source view and assigns them to
 * its fields. It fails with the field name if any id is missing or has the wrong type. unbind
 * nulls the fields and throws if it is called twice. No click listeners are set here.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class PushNotificationActivity_ViewBinding implements Unbinder {
  private PushNotificationActivity target;

  @UiThread
  public PushNotificationActivity_ViewBinding(PushNotificationActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushNotificationActivity_ViewBinding(PushNotificationActivity target, View source) {
    this.target = target;

    target.alarmSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alarm, "field 'alarmSwitch'", TextView.class);
    target.SystemSwitch = Utils.findRequiredViewAsType(source, R.id.sw_system, "field 'SystemSwitch'", TextView.class);
    target.PushSwitch = Utils.findRequiredViewAsType(source, R.id.sw_push, "field 'PushSwitch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushNotificationActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmSwitch = null;
    target.SystemSwitch = null;
    target.PushSwitch = null;
  }
}
