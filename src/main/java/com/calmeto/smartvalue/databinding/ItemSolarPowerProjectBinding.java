/*
 * Binds the solar power project item layout. inflate builds the tree from
 * R.layout.item_solar_power_project, optionally attaches it and hands it to bind. bind looks up an
 * ImageView and two TextViews by id, stores the root LinearLayout twice, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemSolarPowerProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvSolarPower;

  /**
   * Refers to the root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLlSolarPower;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvTotal;

  private ItemSolarPowerProjectBinding(@NonNull LinearLayout rootView,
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
  public static ItemSolarPowerProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolarPowerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null inflater the instanceof test is true, so the XMLParseInstrumentation.inflate
    // branch is taken. The attach flag passed to inflation is false in both branches.
    View root = (inflater instanceof LayoutInflater)?XMLParseInstrumentation.inflate(inflater,R.layout.item_solar_power_project, parent, false):inflater.inflate(R.layout.item_solar_power_project, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolarPowerProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id in id, so the exception names the view that broke out of
    // the block. With item_tv_total as the only missing view, the other lookups succeed and
    // item_tv_total is reported.
    missingId: {
      id = R.id.item_iv_solar_power;
      ImageView itemIvSolarPower = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSolarPower == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type throws ClassCastException
      // only if item_iv_solar_power was found.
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

      return new ItemSolarPowerProjectBinding((LinearLayout) rootView, itemIvSolarPower,
          itemLlSolarPower, itemTvTitle, itemTvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
