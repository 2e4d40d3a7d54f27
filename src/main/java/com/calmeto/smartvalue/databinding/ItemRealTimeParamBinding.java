/*
 * Binds the item_real_time_param layout: a LinearLayout root with a name text view and a value
 * text view. inflate creates the tree from the layout, adds it to a parent when asked, and calls
 * bind. bind checks each view in turn and throws with the resource name of the first one missing.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemRealTimeParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  private ItemRealTimeParamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemName,
      @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealTimeParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTimeParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For any non-null inflater this goes through XMLParseInstrumentation.inflate without
    // attaching. If attachToParent is true, the parent must be non-null for addView.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_real_time_param, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_real_time_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeParamBinding bind(@NonNull View rootView) {
    // tv_item_name is checked before tv_item_value. If both are absent, the exception names
    // tv_item_name.
    int id = R.id.tv_item_name;
    TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
    if (tvItemName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_item_value;
    TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
    if (tvItemValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout. A root of another type fails here with a
    // ClassCastException after both lookups have passed.
    return new ItemRealTimeParamBinding((LinearLayout) rootView, tvItemName, tvItemValue);
  }
}
