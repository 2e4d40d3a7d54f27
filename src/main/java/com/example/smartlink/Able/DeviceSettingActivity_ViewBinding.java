/*
 * Wires DeviceSettingActivity's title back button, title text and settings list to their views by
 * id, and routes clicks on the back button to the activity's onViewClicked. unbind nulls those
 * fields and detaches the click listener, and it may run only once per binding.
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

public class DeviceSettingActivity_ViewBinding implements Unbinder {
  private DeviceSettingActivity target;

  /**
   * Holds the back button so unbind can take off the click listener that was set on it here.
   */
  private View viewSource;

  @UiThread
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    viewSource = view;
    // The debouncing listener ignores a click that comes too close after the previous one, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.settingRecy = Utils.findRequiredViewAsType(source, R.id.setting_recy, "field 'settingRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingActivity target = this.target;
    // After the first unbind the target is null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.settingRecy = null;

    // Removes the listener so the button no longer holds the anonymous listener, which refers to
    // the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
