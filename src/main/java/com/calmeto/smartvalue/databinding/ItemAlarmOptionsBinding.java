/*
 * Binds the item_alarm_options layout, a RelativeLayout with an icon ImageView and two TextViews,
 * to final fields. Each inflate overload inflates the layout and forwards the root to bind. bind
 * fetches iv_icon, tv_badge and tv_options_name by ID in that order and constructs the binding
 * only when all three exist, otherwise throwing with the name of the first missing ID.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemAlarmOptionsBinding implements ViewBinding {
  /**
   * A RelativeLayout because bind casts to that type; a different root element in the layout leads
   * to a ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvOptionsName;

  private ItemAlarmOptionsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvBadge, @NonNull TextView tvOptionsName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBadge = tvBadge;
    this.tvOptionsName = tvOptionsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Both branches inflate the same layout with attach false, so the result is always the
    // layout's own root.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_alarm_options, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        root = XMLParseInstrumentation.inflate(inflater, R.layout.item_alarm_options, parent, false);
    }
    // Done after inflation so root stays the view to bind; requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // A missing iv_icon ends the search at once, so tv_badge and tv_options_name are not looked
      // up.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_options_name;
      TextView tvOptionsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsName == null) {
        break missingId;
      }

      // All three children exist at this point.
      return new ItemAlarmOptionsBinding((RelativeLayout) rootView, ivIcon, tvBadge, tvOptionsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
