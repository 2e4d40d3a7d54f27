/*
 * Binds the item_electric_quantity_param layout, a ConstraintLayout root with two text views. Both
 * inflate overloads end in bind. bind builds the instance only when both children are found, and
 * otherwise throws NullPointerException naming the missing ID.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemElectricQuantityParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvValue;

  private ItemElectricQuantityParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvValue) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
    this.itemTvValue = itemTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricQuantityParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricQuantityParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; a true attachToParent is handled by addView and needs a
    // non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_electric_quantity_param,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricQuantityParamBinding bind(@NonNull View rootView) {
    int id;
    // item_tv_title is checked first, so if both views are absent the message names item_tv_title;
    // if only item_tv_value is absent, the break leaves id at R.id.item_tv_value.
    missingId: {
      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_value;
      TextView itemTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemElectricQuantityParamBinding((ConstraintLayout) rootView, itemTvTitle,
          itemTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
