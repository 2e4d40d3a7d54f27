/*
 * Binds an item_device_parameter_legend view tree: the root ConstraintLayout, an image view, a
 * text view and a plain View, all held in final fields. inflate creates the tree from the layout
 * resource, adds it to a parent only on request, and passes it to bind. bind resolves the three
 * child ids in order and throws a NullPointerException naming the first one it cannot find.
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
public final class ItemDeviceParameterLegendBinding implements ViewBinding {
  /**
   * Root for getRoot, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParameterLegend;

  @NonNull
  public final TextView tvParameterLegendName;

  /**
   * Typed as a plain View, so the lookup accepts any view type under the view_masking id.
   */
  @NonNull
  public final View viewMasking;

  private ItemDeviceParameterLegendBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemDeviceParameterLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach; if attachToParent is true, the addView call below attaches the
   * view, and parent must be non-null.
   */
  @NonNull
  public static ItemDeviceParameterLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    if (inflater instanceof LayoutInflater) {
      LayoutInflater layoutInflater = (LayoutInflater) inflater;
      view = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_parameter_legend, parent, false);
    } else {
      view = inflater.inflate(R.layout.item_device_parameter_legend, parent, false);
    }
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * rootView has to be a ConstraintLayout because of the cast when the binding is built.
   */
  @NonNull
  public static ItemDeviceParameterLegendBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A missing child breaks out with id set to that child's id. For example, without
    // view_masking, two lookups succeed and the message names view_masking.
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

      return new ItemDeviceParameterLegendBinding((ConstraintLayout) rootView, ivParameterLegend,
          tvParameterLegendName, viewMasking);
    }
    // Resource name of the id that failed, used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
