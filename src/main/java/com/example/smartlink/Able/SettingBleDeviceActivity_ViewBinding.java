/*
 * Wires SettingBleDeviceActivity's title back button, command list and title text to their views
 * by id, and sends back-button clicks to the activity's onViewClicked. unbind clears those fields
 * and removes the click listener, and it is allowed only once, since a second call finds the
 * target already nulled and throws.
 */
package com.example.smartlink.Able;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class SettingBleDeviceActivity_ViewBinding implements Unbinder {
  private SettingBleDeviceActivity target;

  /**
   * Keeps the back button so unbind can remove the listener set on it here.
   */
  private View viewSource;

  @UiThread
  public SettingBleDeviceActivity_ViewBinding(SettingBleDeviceActivity target) {
    // Without an explicit root view, the views are looked up under the activity window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingBleDeviceActivity_ViewBinding(final SettingBleDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    viewSource = view;
    // The debouncing listener drops clicks that follow the previous one too quickly, so a double
    // tap finishes the activity through onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingDeviceRecy = Utils.findRequiredViewAsType(source, R.id.setting_device_recy, "field 'settingDeviceRecy'", RecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingBleDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.settingDeviceRecy = null;
    target.titleText = null;

    // Detaching the listener drops the button's reference, through the listener, to the activity
    // whose fields were just cleared.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
