/*
 * Gives typed access to the views of the item_timing_setting_layout layout, whose root is a
 * ConstraintLayout holding TextViews, a CheckBox, two ImageViews and an inner ConstraintLayout.
 * Inflation hands the root to bind, which looks up seven child IDs in a fixed order and fills the
 * remaining field, cl, with the root itself. The first ID with no matching view ends the lookups
 * and is named in the NullPointerException thrown at the end.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemTimingSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmItemPnTxt;

  @NonNull
  public final CheckBox check;

  /**
   * Holds the same object as rootView; bind fills it from the root rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAllDevice;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTimingSettings;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvOutletSwitch;

  @NonNull
  public final TextView tvTime;

  private ItemTimingSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmItemPnTxt, @NonNull CheckBox check, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clAllDevice, @NonNull ImageView ivDelete,
      @NonNull ImageView ivTimingSettings, @NonNull TextView tvData,
      @NonNull TextView tvOutletSwitch, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.alarmItemPnTxt = alarmItemPnTxt;
    this.check = check;
    this.cl = cl;
    this.clAllDevice = clAllDevice;
    this.ivDelete = ivDelete;
    this.ivTimingSettings = ivTimingSettings;
    this.tvData = tvData;
    this.tvOutletSwitch = tvOutletSwitch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the addView below does it, and it
    // needs a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater,R.layout.item_timing_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingSettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alarm_item_pn_txt;
      TextView alarmItemPnTxt = ViewBindings.findChildViewById(rootView, id);
      if (alarmItemPnTxt == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged and this step can never be the one reported. A
      // root that is not a ConstraintLayout fails this cast with ClassCastException before
      // cl_all_device is checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_all_device;
      ConstraintLayout clAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAllDevice == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_timing_settings;
      ImageView ivTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingSettings == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_outlet_switch;
      TextView tvOutletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletSwitch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and cl receive the same root, so this cast of rootView repeats the one already
      // made for cl.
      return new ItemTimingSettingLayoutBinding((ConstraintLayout) rootView, alarmItemPnTxt, check,
          cl, clAllDevice, ivDelete, ivTimingSettings, tvData, tvOutletSwitch, tvTime);
    }
    // id holds the first failed ID: with iv_delete absent, iv_delete is named and the last four
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
