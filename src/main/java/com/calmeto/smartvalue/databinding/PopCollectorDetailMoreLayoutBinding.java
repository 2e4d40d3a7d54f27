/*
 * Binds the pop_collector_detail_more_layout resource, whose LinearLayout root holds an ImageView,
 * two ConstraintLayouts and two TextViews. inflate parses the resource and hands the root to bind.
 * bind resolves the five ids in order and returns a populated binding only when each one is found;
 * otherwise it throws with the first id that was missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopCollectorDetailMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteDevice;

  @NonNull
  public final ConstraintLayout rlDeleteDevice;

  @NonNull
  public final ConstraintLayout rlResetDataCollector;

  @NonNull
  public final TextView tvCollectorImportDataCollector;

  @NonNull
  public final TextView tvDeleteDevice;

  /**
   * Private; bind passes the five views only after confirming each is non-null, so every public
   * field is set.
   */
  private PopCollectorDetailMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteDevice, @NonNull ConstraintLayout rlDeleteDevice,
      @NonNull ConstraintLayout rlResetDataCollector,
      @NonNull TextView tvCollectorImportDataCollector, @NonNull TextView tvDeleteDevice) {
    this.rootView = rootView;
    this.ivDeleteDevice = ivDeleteDevice;
    this.rlDeleteDevice = rlDeleteDevice;
    this.rlResetDataCollector = rlResetDataCollector;
    this.tvCollectorImportDataCollector = tvCollectorImportDataCollector;
    this.tvDeleteDevice = tvDeleteDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectorDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; the addView step below does it and needs a
    // non-null parent. Any non-null inflater satisfies instanceof, so
    // XMLParseInstrumentation.inflate is the path taken.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.pop_collector_detail_more_layout, parent, false) : inflater.inflate(R.layout.pop_collector_detail_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectorDetailMoreLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_delete_device;
      ImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      // The ConstraintLayout children are looked up like the leaf views; a view of a different
      // type under this id or the next fails with ClassCastException.
      id = R.id.rl_delete_device;
      ConstraintLayout rlDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteDevice == null) {
        break missingId;
      }

      id = R.id.rl_reset_data_collector;
      ConstraintLayout rlResetDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (rlResetDataCollector == null) {
        break missingId;
      }

      id = R.id.tv_collector_import_data_collector;
      TextView tvCollectorImportDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorImportDataCollector == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // five lookups succeed.
      return new PopCollectorDetailMoreLayoutBinding((LinearLayout) rootView, ivDeleteDevice,
          rlDeleteDevice, rlResetDataCollector, tvCollectorImportDataCollector, tvDeleteDevice);
    }
    // For example, with tv_delete_device alone missing, the four earlier views are discarded and
    // the message names tv_delete_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
