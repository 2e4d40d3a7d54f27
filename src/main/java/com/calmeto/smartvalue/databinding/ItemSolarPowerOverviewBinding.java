/*
 * Binds the solar power overview item layout. inflate builds the tree from
 * R.layout.item_solar_power_overview, optionally adds it to a parent and calls bind. bind finds an
 * ImageView and two TextViews by id and keeps the root LinearLayout as both root and a named
 * field, or throws naming the first missing id.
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

public final class ItemSolarPowerOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvSolarPower;

  /**
   * Same object as rootView; bind fills it by casting the root, so no lookup can fail for it.
   */
  @NonNull
  public final LinearLayout itemLlSolarPower;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvTotal;

  private ItemSolarPowerOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIvSolarPower, @NonNull LinearLayout itemLlSolarPower,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvTotal) {
    this.rootView = rootView;
    this.itemIvSolarPower = itemIvSolarPower;
    this.itemLlSolarPower = itemLlSolarPower;
    this.itemTvTitle = itemTvTitle;
    this.itemTvTotal = itemTvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolarPowerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolarPowerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater satisfies the instanceof test, so XMLParseInstrumentation.inflate
    // runs. Both branches inflate without attaching, leaving that to addView below.
    View root = (inflater instanceof LayoutInflater)?XMLParseInstrumentation.inflate(inflater,R.layout.item_solar_power_overview, parent, false):inflater.inflate(R.layout.item_solar_power_overview, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolarPowerOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break reports that view. If item_iv_solar_power is
    // missing, bind fails before the root cast and before the two text lookups.
    missingId: {
      id = R.id.item_iv_solar_power;
      ImageView itemIvSolarPower = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSolarPower == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the image view has
      // been found.
      LinearLayout itemLlSolarPower = (LinearLayout) rootView;

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_total;
      TextView itemTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTotal == null) {
        break missingId;
      }

      return new ItemSolarPowerOverviewBinding((LinearLayout) rootView, itemIvSolarPower,
          itemLlSolarPower, itemTvTitle, itemTvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
