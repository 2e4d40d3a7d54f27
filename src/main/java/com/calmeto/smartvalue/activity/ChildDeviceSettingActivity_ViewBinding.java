/*
 * Looks up ChildDeviceSettingActivity's title bar views and settings list by id into its fields
 * and sends taps on title_finish to onViewClicked; unbind nulls the fields, detaches that
 * listener, and throws if called twice.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds ChildDeviceSettingActivity's fields and click handlers by view id, and undoes both in unbind.
 */
public class ChildDeviceSettingActivity_ViewBinding implements Unbinder {
  private ChildDeviceSettingActivity target;

  private View titleFinishView;

  public ChildDeviceSettingActivity_ViewBinding(ChildDeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildDeviceSettingActivity_ViewBinding(final ChildDeviceSettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that it is an
    // ImageView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    // Kept apart from the field so unbind can still detach the listener after nulling the field.
    titleFinishView = view;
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
  public void unbind() {
    ChildDeviceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.settingRecy = null;

    // Uses the kept view, since target.titleFinish is already null at this point.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}
