/*
 * Gives typed access to the layout_device_history_custom_marker_view layout, a LinearLayout root
 * holding a RecyclerView and a TextView. Both inflate overloads build the root and pass it to
 * bind, which can also wrap a root inflated elsewhere. bind looks up rv_parameter and then
 * tv_time, and the first of them that is missing is named in the NullPointerException it throws.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class LayoutDeviceHistoryCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvParameter;

  @NonNull
  public final TextView tvTime;

  private LayoutDeviceHistoryCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvParameter, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvParameter = rvParameter;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceHistoryCustomMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceHistoryCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so attachToParent set to true needs a
    // non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater,R.layout.layout_device_history_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceHistoryCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_parameter;
      RecyclerView rvParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvParameter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutDeviceHistoryCustomMarkerViewBinding((LinearLayout) rootView, rvParameter,
          tvTime);
    }
    // With both children absent, id still holds rv_parameter's ID, because the lookup of tv_time
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
