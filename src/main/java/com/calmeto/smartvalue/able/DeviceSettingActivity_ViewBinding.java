/*
 * Looks up DeviceSettingActivity's settings list and title bar views by id into its fields and
 * routes taps on title_finish to onViewClicked; unbind reverses both and may be called once.
 */
package com.calmeto.smartvalue.able;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * ButterKnife binding of DeviceSettingActivity (written in the shape of the committed bindings): finds its views,
 * sends the clicks to onViewClicked and clears them on unbind.
 */
public class DeviceSettingActivity_ViewBinding implements Unbinder {
  private DeviceSettingActivity target;

  /**
   * The one clickable view, title_finish, kept for unbind.
   */
  private final View[] clickViews = new View[1];

  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    this.target = target;
    // Throws when setting_recy is absent or not a RecyclerView.
    target.settingRecy = Utils.findRequiredViewAsType(source, R.id.setting_recy, "field 'settingRecy'", androidx.recyclerview.widget.RecyclerView.class);
    target.titleFinish = Utils.findRequiredViewAsType(source, R.id.title_finish, "field 'titleFinish'", android.widget.ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", android.widget.TextView.class);
    clickViews[0] = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    clickViews[0].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceSettingActivity target = this.target;
    // Throws on a second unbind since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.settingRecy = null;
    target.titleFinish = null;
    target.titleText = null;
    // The anonymous listener captures the activity, so detaching it drops that reference.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
