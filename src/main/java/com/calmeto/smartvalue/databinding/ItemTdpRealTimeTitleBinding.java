/*
 * Gives typed access to the views of the item_tdp_real_time_title layout, a CardView root holding
 * a RecyclerView, a TextView and a plain View. Both inflate overloads build the tree and pass it
 * to bind, which can also wrap a root that was already inflated. bind looks up the children by ID
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemTdpRealTimeTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvChildRealTime;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvItemValue;

  private ItemTdpRealTimeTitleBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvChildRealTime, @NonNull TextView tvItemTitle,
      @NonNull View tvItemValue) {
    this.rootView = rootView;
    this.rvChildRealTime = rvChildRealTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTdpRealTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdpRealTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater,R.layout.item_tdp_real_time_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdpRealTimeTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_child_real_time;
      RecyclerView rvChildRealTime = ViewBindings.findChildViewById(rootView, id);
      if (rvChildRealTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      View tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemTdpRealTimeTitleBinding((CardView) rootView, rvChildRealTime, tvItemTitle,
          tvItemValue);
    }
    // id holds the ID of the failed lookup: with tv_item_title absent, its name is reported and
    // tv_item_value is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
