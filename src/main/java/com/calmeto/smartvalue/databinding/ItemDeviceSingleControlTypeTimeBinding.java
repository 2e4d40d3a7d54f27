/*
 * Binds the item_device_single_control_type_time layout, a ConstraintLayout root with an image
 * view, a line view and four text views. Both inflate overloads feed the inflated tree into bind.
 * bind requires all six children to be present before it builds the instance. The first child that
 * is missing ends binding with a NullPointerException naming its ID. Fields are final and set
 * once, and getRoot returns the root passed to bind.
 */
package com.calmeto.smartvalue.databinding;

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

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceSingleControlTypeTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields hold the views bind found under img_down_arrow, line_item, tv_read, tv_send,
   * tv_setting_item and tv_time_input.
   */
  @NonNull
  public final ImageView imgDownArrow;

  /**
   * Typed as plain View, so any view class with the line_item ID satisfies bind.
   */
  @NonNull
  public final View lineItem;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSettingItem;

  @NonNull
  public final TextView tvTimeInput;

  private ItemDeviceSingleControlTypeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownArrow, @NonNull View lineItem, @NonNull TextView tvRead,
      @NonNull TextView tvSend, @NonNull TextView tvSettingItem, @NonNull TextView tvTimeInput) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.lineItem = lineItem;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvSettingItem = tvSettingItem;
    this.tvTimeInput = tvTimeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSingleControlTypeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; a true attachToParent is handled by addView below and needs
    // a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater,
        R.layout.item_device_single_control_type_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id beforehand, so a break carries the failing ID out of the
    // block; if tv_send is absent, img_down_arrow, line_item and tv_read are found, and then the
    // break leaves id at R.id.tv_send.
    missingId: {
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.line_item;
      View lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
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

      id = R.id.tv_time_input;
      TextView tvTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInput == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else this cast throws ClassCastException.
      return new ItemDeviceSingleControlTypeTimeBinding((ConstraintLayout) rootView, imgDownArrow,
          lineItem, tvRead, tvSend, tvSettingItem, tvTimeInput);
    }
    // Reached only after a break; the exception text carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
