/*
 * Binds the item_device_single_control_type_switch layout. It holds a LinearLayout row, two radio
 * buttons, a radio group and three text views under a ConstraintLayout root, eight lookups in all.
 * inflate turns the layout resource into a view tree and gives its root to bind. bind searches
 * below the root for each id in declaration order, then builds the binding through the private
 * constructor. The first id it cannot find ends the search and throws a NullPointerException with
 * that id's name.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceSingleControlTypeSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout found by id; a view with this id of another ViewGroup type fails the cast that
   * the generic lookup inserts.
   */
  @NonNull
  public final LinearLayout llReadSendLayout;

  @NonNull
  public final RadioButton rbRead;

  @NonNull
  public final RadioButton rbWrite;

  /**
   * The radio buttons and the group are each looked up by their own id from the root, not reached
   * through the group.
   */
  @NonNull
  public final RadioGroup rgSelectInstructType;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSettingItem;

  private ItemDeviceSingleControlTypeSwitchBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDeviceSingleControlTypeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller adds the root somewhere
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and lets the branch below attach. Passing attachToParent true
    // with a null parent throws at addView.
    View root = XMLParseInstrumentation.inflate(inflater,
        R.layout.item_device_single_control_type_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight checks run in this order, so when several ids are absent only the earliest is named.
    // For example, with rb_write and tv_send both missing, the message names rb_write.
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

      // Reached only after all eight lookups succeeded; the root must also be a ConstraintLayout
      // for this cast.
      return new ItemDeviceSingleControlTypeSwitchBinding((ConstraintLayout) rootView,
          llReadSendLayout, rbRead, rbWrite, rgSelectInstructType, tvRead, tvSend, tvSettingItem);
    }
    // The id left by the break becomes a package:id/name string such as one ending in
    // id/rg_select_instruct_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
