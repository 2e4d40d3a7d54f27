/*
 * Binds the item_select_device_param_layout layout: a ConstraintLayout root with an ImageView, a
 * LinearLayout and a text view. inflate creates the tree, adds it to a parent when asked, and
 * delegates to bind. bind finds cb_param, ll_param_all_layout and tv_param_name in that order, and
 * throws with the resource name of the first one absent.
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

public final class ItemSelectDeviceParamLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so callers get ImageView methods only and no compound-button checked
   * state.
   */
  @NonNull
  public final ImageView cbParam;

  @NonNull
  public final LinearLayout llParamAllLayout;

  @NonNull
  public final TextView tvParamName;

  private ItemSelectDeviceParamLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbParam, @NonNull LinearLayout llParamAllLayout,
      @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.cbParam = cbParam;
    this.llParamAllLayout = llParamAllLayout;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeviceParamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeviceParamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater, inflation runs through XMLParseInstrumentation.inflate without
    // attaching. When attachToParent is true, parent must not be null, or addView below throws.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_select_device_param_layout, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_select_device_param_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeviceParamLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw, with id left at the failing id. For example, if
    // ll_param_all_layout and tv_param_name are both missing, only ll_param_all_layout is
    // reported.
    missingId: {
      id = R.id.cb_param;
      ImageView cbParam = ViewBindings.findChildViewById(rootView, id);
      if (cbParam == null) {
        break missingId;
      }

      id = R.id.ll_param_all_layout;
      LinearLayout llParamAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParamAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // Reached only after all three views are found. The cast requires a ConstraintLayout root.
      return new ItemSelectDeviceParamLayoutBinding((ConstraintLayout) rootView, cbParam,
          llParamAllLayout, tvParamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
