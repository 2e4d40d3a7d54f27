/*
 * Holds typed references to the views of the item_device_single_control_type_switch_pv layout: a
 * ConstraintLayout root with a radio group, two radio buttons, a linear layout and three text
 * views. Inflating goes through either inflate overload, and both end in bind. bind also accepts a
 * root inflated elsewhere. It looks up every required child, and the private constructor runs only
 * when all seven exist. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceSingleControlTypeSwitchPvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null, taken by bind from ll_read_send_layout, rb_read,
   * rb_write, rg_select_instruct_type, tv_read, tv_send and tv_setting_item respectively.
   */
  @NonNull
  public final LinearLayout llReadSendLayout;

  @NonNull
  public final RadioButton rbRead;

  @NonNull
  public final RadioButton rbWrite;

  @NonNull
  public final RadioGroup rgSelectInstructType;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSettingItem;

  private ItemDeviceSingleControlTypeSwitchPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llReadSendLayout, @NonNull RadioButton rbRead,
      @NonNull RadioButton rbWrite, @NonNull RadioGroup rgSelectInstructType,
      @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.llReadSendLayout = llReadSendLayout;
    this.rbRead = rbRead;
    this.rbWrite = rbWrite;
    this.rgSelectInstructType = rgSelectInstructType;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvSettingItem = tvSettingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSwitchPvBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the returned root still has to be added to a view
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSwitchPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call is always told not to attach; attaching, if requested, is done by addView
    // just after, so a true attachToParent with a null parent fails with NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater,
        R.layout.item_device_single_control_type_switch_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSwitchPvBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each writes its ID to id first; if
    // rg_select_instruct_type is missing, the three views before it are found, the break leaves id
    // equal to R.id.rg_select_instruct_type, and the message names that resource.
    missingId: {
      id = R.id.ll_read_send_layout;
      LinearLayout llReadSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReadSendLayout == null) {
        break missingId;
      }

      id = R.id.rb_read;
      RadioButton rbRead = ViewBindings.findChildViewById(rootView, id);
      if (rbRead == null) {
        break missingId;
      }

      id = R.id.rb_write;
      RadioButton rbWrite = ViewBindings.findChildViewById(rootView, id);
      if (rbWrite == null) {
        break missingId;
      }

      id = R.id.rg_select_instruct_type;
      RadioGroup rgSelectInstructType = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectInstructType == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ItemDeviceSingleControlTypeSwitchPvBinding((ConstraintLayout) rootView,
          llReadSendLayout, rbRead, rbWrite, rgSelectInstructType, tvRead, tvSend, tvSettingItem);
    }
    // Only reachable by a break; converts id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
