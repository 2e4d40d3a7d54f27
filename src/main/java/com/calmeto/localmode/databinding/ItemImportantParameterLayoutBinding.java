/*
 * Binds the item_important_parameter_layout layout, whose ConstraintLayout root holds an
 * ImageView, two RelativeLayouts and three TextViews. inflate produces the tree, attaches the root
 * to parent on request and hands it to bind. bind finds each child by id in a fixed order and
 * either returns a fully populated binding or throws NullPointerException naming the first absent
 * view. It matches ItemImportantParameterLayout1Binding field for field but reads a different
 * layout resource.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemImportantParameterLayoutBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; the public fields are all views found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImportantParameterLogo;

  @NonNull
  public final RelativeLayout rlImportantParameterValue;

  @NonNull
  public final RelativeLayout rlImportantParameterValueAll;

  @NonNull
  public final TextView tvImportantParameterName;

  @NonNull
  public final TextView tvImportantParameterUnit;

  @NonNull
  public final TextView tvImportantParameterValue;

  /**
   * Reached only from bind, which supplies non-null views in field order.
   */
  private ItemImportantParameterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImportantParameterLogo,
      @NonNull RelativeLayout rlImportantParameterValue,
      @NonNull RelativeLayout rlImportantParameterValueAll,
      @NonNull TextView tvImportantParameterName, @NonNull TextView tvImportantParameterUnit,
      @NonNull TextView tvImportantParameterValue) {
    this.rootView = rootView;
    this.ivImportantParameterLogo = ivImportantParameterLogo;
    this.rlImportantParameterValue = rlImportantParameterValue;
    this.rlImportantParameterValueAll = rlImportantParameterValueAll;
    this.tvImportantParameterName = tvImportantParameterName;
    this.tvImportantParameterUnit = tvImportantParameterUnit;
    this.tvImportantParameterValue = tvImportantParameterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantParameterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, leaving attachment and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantParameterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still handed to the inflate call while its attach flag stays false; addView below
    // does the attaching and fails on a null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_important_parameter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantParameterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and id is overwritten before each one. If
    // rlImportantParameterValueAll is absent, the search stops there and the message names
    // rl_important_parameter_value_all, even if later views are missing too.
    missingId: {
      id = R.id.iv_important_parameter_logo;
      ImageView ivImportantParameterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantParameterLogo == null) {
        break missingId;
      }

      id = R.id.rl_important_parameter_value;
      RelativeLayout rlImportantParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (rlImportantParameterValue == null) {
        break missingId;
      }

      id = R.id.rl_important_parameter_value_all;
      RelativeLayout rlImportantParameterValueAll = ViewBindings.findChildViewById(rootView, id);
      if (rlImportantParameterValueAll == null) {
        break missingId;
      }

      id = R.id.tv_important_parameter_name;
      TextView tvImportantParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParameterName == null) {
        break missingId;
      }

      id = R.id.tv_important_parameter_unit;
      TextView tvImportantParameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParameterUnit == null) {
        break missingId;
      }

      id = R.id.tv_important_parameter_value;
      TextView tvImportantParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParameterValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded; a root of
      // another type throws ClassCastException.
      return new ItemImportantParameterLayoutBinding((ConstraintLayout) rootView,
          ivImportantParameterLogo, rlImportantParameterValue, rlImportantParameterValueAll,
          tvImportantParameterName, tvImportantParameterUnit, tvImportantParameterValue);
    }
    // Failure path: id is the resource id of the first missing view, converted to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
