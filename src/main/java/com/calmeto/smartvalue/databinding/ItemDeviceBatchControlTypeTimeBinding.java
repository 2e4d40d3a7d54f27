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

/**
 * A view binding class for the layout {@code R.layout.item_device_batch_control_type_time}.
 * <p>
 * This class provides direct access to the views within the layout,
 * allowing you to reference them without using {@code findViewById}.
 */
public final class ItemDeviceBatchControlTypeTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for the {@code img_down_arrow} ID.
   */
  @NonNull
  public final ImageView imgDownArrow;

  /**
   * The view for the {@code tv_setting_item} ID.
   */
  @NonNull
  public final TextView tvSettingItem;

  /**
   * The view for the {@code tv_time_input} ID.
   */
  @NonNull
  public final TextView tvTimeInput;

  /**
   * Private so every instance has passed the null checks in bind.
   */
  private ItemDeviceBatchControlTypeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownArrow, @NonNull TextView tvSettingItem,
      @NonNull TextView tvTimeInput) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.tvSettingItem = tvSettingItem;
    this.tvTimeInput = tvTimeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout using the specified {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @return An instance of {@link ItemDeviceBatchControlTypeTimeBinding}.
   */
  @NonNull
  public static ItemDeviceBatchControlTypeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout using the specified {@link LayoutInflater} and attaches it 
   * to the given parent {@link ViewGroup} based on the value of {@code attachToParent}.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @param parent The parent ViewGroup to attach the inflated layout.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return An instance of {@link ItemDeviceBatchControlTypeTimeBinding}.
   */
  @NonNull
  public static ItemDeviceBatchControlTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater goes through XMLParseInstrumentation.inflate. attachToRoot is false so
    // the view returned is this layout's root and can be cast in bind.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_device_batch_control_type_time, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_device_batch_control_type_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Attaching happens before bind, so
      // a failed bind leaves the view added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeTimeBinding bind(@NonNull View rootView) {
    // Throws if any required child view is missing from the layout.
    int id;
    // A break leaves id at the failed lookup, so the message names the first of the three views
    // that is missing.
    missingId: {
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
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

      // A root other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemDeviceBatchControlTypeTimeBinding((ConstraintLayout) rootView, imgDownArrow,
          tvSettingItem, tvTimeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
