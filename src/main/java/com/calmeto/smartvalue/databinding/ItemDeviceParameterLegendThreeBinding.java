/*
 * Binds an item_device_parameter_legend_three view tree with the same fields and lookup ids as the
 * parameter legend binding: a root ConstraintLayout, an image view, a text view and a plain View.
 * Only the inflated layout resource differs, so both layouts must define iv_parameter_legend,
 * tv_parameter_legend_name and view_masking. inflate builds the tree, optionally adds it to a
 * parent and calls bind, which throws a NullPointerException naming the first id it cannot find.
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

/**
 * 参数图例布局
 */
public final class ItemDeviceParameterLegendThreeBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParameterLegend;

  @NonNull
  public final TextView tvParameterLegendName;

  @NonNull
  public final View viewMasking;

  /**
   * Private; bind is the only caller and passes only views that were all found.
   */
  private ItemDeviceParameterLegendThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivParameterLegend, @NonNull TextView tvParameterLegendName,
      @NonNull View viewMasking) {
    this.rootView = rootView;
    this.ivParameterLegend = ivParameterLegend;
    this.tvParameterLegendName = tvParameterLegendName;
    this.viewMasking = viewMasking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching.
   */
  @NonNull
  public static ItemDeviceParameterLegendThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done separately with addView, so the view handed to bind is the item root; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemDeviceParameterLegendThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    if (inflater instanceof LayoutInflater) {
      LayoutInflater layoutInflater = (LayoutInflater) inflater;
      view = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_parameter_legend_three, parent, false);
    } else {
      view = inflater.inflate(R.layout.item_device_parameter_legend_three, parent, false);
    }
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Casts rootView to ConstraintLayout when building the binding, so other root types fail with
   * ClassCastException.
   */
  @NonNull
  public static ItemDeviceParameterLegendThreeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // On a failed lookup, control jumps past the return with id holding the missing id. For
    // example, if tv_parameter_legend_name is absent, one lookup succeeds and the message names
    // that id.
    missingId: {
      id = R.id.iv_parameter_legend;
      ImageView ivParameterLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivParameterLegend == null) {
        break missingId;
      }

      id = R.id.tv_parameter_legend_name;
      TextView tvParameterLegendName = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterLegendName == null) {
        break missingId;
      }

      id = R.id.view_masking;
      View viewMasking = ViewBindings.findChildViewById(rootView, id);
      if (viewMasking == null) {
        break missingId;
      }

      return new ItemDeviceParameterLegendThreeBinding((ConstraintLayout) rootView, ivParameterLegend,
          tvParameterLegendName, viewMasking);
    }
    // Looks up the name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
