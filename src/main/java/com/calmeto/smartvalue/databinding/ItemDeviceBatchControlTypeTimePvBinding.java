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
 * A view binding class for the layout {@code R.layout.item_device_batch_control_type_time_pv}.
 * <p>
 * This class provides direct access to the views within the layout,
 * allowing you to reference them without using {@code findViewById}.
 */
public final class ItemDeviceBatchControlTypeTimePvBinding implements ViewBinding {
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
   * Called only from bind once all three views have been found.
   */
  private ItemDeviceBatchControlTypeTimePvBinding(@NonNull ConstraintLayout rootView,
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
   * @return An instance of {@link ItemDeviceBatchControlTypeTimePvBinding}.
   */
  @NonNull
  public static ItemDeviceBatchControlTypeTimePvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout using the specified {@link LayoutInflater} and attaches it 
   * to the given parent {@link ViewGroup} based on the value of {@code attachToParent}.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @param parent The parent ViewGroup to attach the inflated layout.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return An instance of {@link ItemDeviceBatchControlTypeTimePvBinding}.
   */
  @NonNull
  public static ItemDeviceBatchControlTypeTimePvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For any non-null inflater this uses XMLParseInstrumentation.inflate. Passing false makes the
    // result the layout root; attaching is done separately by addView.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_device_batch_control_type_time_pv, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_device_batch_control_type_time_pv, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeTimePvBinding bind(@NonNull View rootView) {
    // Throws if any required child view is missing from the layout.
    int id;
    // Views are looked up in the order below; id keeps the last one tried, so the exception names
    // the first missing view.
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

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemDeviceBatchControlTypeTimePvBinding((ConstraintLayout) rootView, imgDownArrow,
          tvSettingItem, tvTimeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
