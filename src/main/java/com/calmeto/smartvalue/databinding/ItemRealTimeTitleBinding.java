/*
 * Binds the item_real_time_title layout: a CardView root holding a RecyclerView, a title text view
 * and a view under the tv_item_value id. inflate builds the tree, adds it to a parent when asked,
 * and passes it to bind. bind looks up the three ids in order and throws naming the first one
 * missing.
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

public final class ItemRealTimeTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvChildRealTime;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Declared as a plain View, so callers get only View methods. bind looks it up with that type,
   * so any view class with this id passes.
   */
  @NonNull
  public final View tvItemValue;

  private ItemRealTimeTitleBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvChildRealTime, @NonNull TextView tvItemTitle, @NonNull View tvItemValue) {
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
  public static ItemRealTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The instanceof test holds for any non-null inflater, so inflation goes through
    // XMLParseInstrumentation.inflate with attachToRoot false. The addView below needs a non-null
    // parent.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_real_time_title, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_real_time_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to the single throw. id then holds the failed
    // id; for example, if only tv_item_title is missing, the message names tv_item_title.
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

      // Reached only when all three lookups succeed. The root must be a CardView for the cast.
      return new ItemRealTimeTitleBinding((CardView) rootView, rvChildRealTime, tvItemTitle,
          tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
