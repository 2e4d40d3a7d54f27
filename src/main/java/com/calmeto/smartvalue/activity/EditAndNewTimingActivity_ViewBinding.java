/*
 * Binds the activity's annotated view fields to views found in a layout and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type, failing with
 * the field name if a view is missing or of the wrong type. unbind nulls every reference and
 * allows only one call.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mypicker.LoopView;
import com.calmeto.smartvalue.R;

public class EditAndNewTimingActivity_ViewBinding implements Unbinder {
  private EditAndNewTimingActivity target;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public EditAndNewTimingActivity_ViewBinding(EditAndNewTimingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAndNewTimingActivity_ViewBinding(EditAndNewTimingActivity target, View source) {
    this.target = target;

    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvTtleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTtleLeft'", TextView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.loop_Hour, "field 'hourPicker'", LoopView.class);
    target.minutePicker = Utils.findRequiredViewAsType(source, R.id.loop_minutes, "field 'minutePicker'", LoopView.class);
    target.llTimingSettings = Utils.findRequiredViewAsType(source, R.id.ll_timing_settings, "field 'llTimingSettings'", LinearLayout.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
    target.cbClose = Utils.findRequiredViewAsType(source, R.id.cb_close, "field 'cbClose'", CheckBox.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    EditAndNewTimingActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind fail fast.
    this.target = null;

    target.ivArrowsLeft = null;
    target.ivArrowsRight = null;
    target.tvTtleLeft = null;
    target.tvArrowsRight = null;
    target.hourPicker = null;
    target.minutePicker = null;
    target.llTimingSettings = null;
    target.tvData = null;
    target.cbOpen = null;
    target.cbClose = null;
    target.tvDelete = null;
  }
}
