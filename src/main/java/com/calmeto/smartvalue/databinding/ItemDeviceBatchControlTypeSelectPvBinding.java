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
 * A view binding class for the layout {@code R.layout.item_device_batch_control_type_select_pv}.
 * <p>
 * This class provides direct access to the views within the layout,
 * allowing you to reference them without using {@code findViewById}.
 */
public final class ItemDeviceBatchControlTypeSelectPvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for the {@code img_down_arrow} ID.
   */
  @NonNull
  public final ImageView imgDownArrow;

  /**
   * The view for the {@code tv_input} ID.
   */
  @NonNull
  public final TextView tvInput;

  /**
   * The view for the {@code tv_setting_item} ID.
   */
  @NonNull
  public final TextView tvSettingItem;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemDeviceBatchControlTypeSelectPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownArrow, @NonNull TextView tvInput,
      @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.imgDownArrow = imgDownArrow;
    this.tvInput = tvInput;
    this.tvSettingItem = tvSettingItem;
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
   * @return An instance of {@link ItemDeviceBatchControlTypeSelectPvBinding}.
   */
  @NonNull
  public static ItemDeviceBatchControlTypeSelectPvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent LayoutParams, so its layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout using the specified {@link LayoutInflater} and attaches it 
   * to the given parent {@link ViewGroup} based on the value of {@code attachToParent}.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @param parent The parent ViewGroup to attach the inflated layout.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return An instance of {@link ItemDeviceBatchControlTypeSelectPvBinding}.
   */
  @NonNull
  public static ItemDeviceBatchControlTypeSelectPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater passes the instanceof test, so XMLParseInstrumentation.inflate does
    // the inflating. attachToRoot stays false so the returned view is the layout root, not the
    // parent, which bind relies on.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_device_batch_control_type_select_pv, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_device_batch_control_type_select_pv, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeSelectPvBinding bind(@NonNull View rootView) {
    // Throws if any required child view is missing from the layout.
    int id;
    // Each failed lookup breaks out with id still set, so the exception names the first missing
    // view in lookup order.
    missingId: {
      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemDeviceBatchControlTypeSelectPvBinding((ConstraintLayout) rootView,
          imgDownArrow, tvInput, tvSettingItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
