/*
 * Binds the item_device_single_control_type_select layout: a down-arrow image, a divider line and
 * four text views under a ConstraintLayout root. Here the input slot is a TextView, not an
 * EditText. inflate builds the tree and passes it to bind. bind finds the six children by id, in
 * the order the fields are declared, and returns a fully populated binding. Otherwise it throws
 * for the first id it cannot find.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceSingleControlTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First view checked in bind, so a layout missing both img_down_arrow and another id reports
   * img_down_arrow.
   */
  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final View lineItem;

  /**
   * A TextView, unlike the EditText etInput in the default and input bindings, so a view with id
   * tv_input must be at least a TextView.
   */
  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSettingItem;

  private ItemDeviceSingleControlTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownArrow, @NonNull View lineItem, @NonNull TextView tvInput,
      @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.lineItem = lineItem;
    this.tvInput = tvInput;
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
  public static ItemDeviceSingleControlTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, producing an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is left to the addView branch,
    // which needs parent to be non-null.
    View root = XMLParseInstrumentation.inflate(inflater,
        R.layout.item_device_single_control_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks straight to the error code, so later ids are never searched once
    // one is missing.
    missingId: {
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.line_item;
      // Typed as View, so line_item may be any kind of widget.
      View lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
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

      // All six children are known non-null here. The cast to ConstraintLayout is the last thing
      // that can fail.
      return new ItemDeviceSingleControlTypeSelectBinding((ConstraintLayout) rootView,
          imgDownArrow, lineItem, tvInput, tvRead, tvSend, tvSettingItem);
    }
    // If tv_read is missing while the earlier three ids are found, id holds tv_read and the
    // message ends with its package:id/tv_read name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
