/*
 * Binds a marker layout: a LinearLayout root holding a dot image and three text views for a
 * parameter name, its value and a time. inflate builds the tree and passes the root to bind. bind
 * finds the four children by id and throws on the first one missing; otherwise it wraps them in a
 * binding whose fields are all set.
 */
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

public final class LayoutOverviewCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvParameterName;

  @NonNull
  public final TextView tvParameterValue;

  @NonNull
  public final TextView tvTime;

  private LayoutOverviewCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDot, @NonNull TextView tvParameterName,
      @NonNull TextView tvParameterValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvParameterName = tvParameterName;
    this.tvParameterValue = tvParameterValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so attaching is decided only by attachToParent below.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_overview_custom_marker_view, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id set to the failed lookup, and only the return at the end
    // skips the error path.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root that is not a LinearLayout but
      // has every child present therefore fails with ClassCastException rather than the
      // missing-view error.
      return new LayoutOverviewCustomMarkerViewBinding((LinearLayout) rootView, ivDot,
          tvParameterName, tvParameterValue, tvTime);
    }
    // For example, a layout without tv_time yields Missing required view with ID:
    // com.calmeto.smartvalue:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
