package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding class for the layout {@code R.layout.item_device_history_custom_marker_view}.
 * <p>
 * This class provides direct access to the views within the layout,
 * allowing you to reference them without using {@code findViewById}.
 */
public final class ItemDeviceHistoryCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view for the {@code iv_dot} ID.
   */
  @NonNull
  public final ImageView ivDot;

  /**
   * The view for the {@code tv_parameter_name} ID.
   */
  @NonNull
  public final TextView tvParameterName;

  /**
   * The view for the {@code tv_parameter_value} ID.
   */
  @NonNull
  public final TextView tvParameterValue;

  /**
   * The root here is a LinearLayout. Only bind calls this, after all three views are found.
   */
  private ItemDeviceHistoryCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDot, @NonNull TextView tvParameterName,
      @NonNull TextView tvParameterValue) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvParameterName = tvParameterName;
    this.tvParameterValue = tvParameterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout using the specified {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @return An instance of {@link ItemDeviceHistoryCustomMarkerViewBinding}.
   */
  @NonNull
  public static ItemDeviceHistoryCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return An instance of {@link ItemDeviceHistoryCustomMarkerViewBinding}.
   */
  @NonNull
  public static ItemDeviceHistoryCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For any non-null inflater XMLParseInstrumentation.inflate is used. attachToRoot false makes
    // the result this layout's root, not parent.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_device_history_custom_marker_view, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_device_history_custom_marker_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Attaching happens before bind, so a
      // bind failure leaves the view added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHistoryCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Throws if any required child view is missing from the layout.
    int id;
    // After a break, id holds the failed lookup, so the exception names the first missing view in
    // this order.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_parameter_name;
      TextView tvParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterName == null) {
        break missingId;
      }

      id = R.id.tv_parameter_value;
      TextView tvParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterValue == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this cast needs a LinearLayout root and throws
      // ClassCastException for any other type.
      return new ItemDeviceHistoryCustomMarkerViewBinding((LinearLayout) rootView, ivDot,
          tvParameterName, tvParameterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
