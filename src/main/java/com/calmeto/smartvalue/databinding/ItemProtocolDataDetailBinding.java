/*
 * Binds the item_protocol_data_detail layout: a ConstraintLayout root holding a title text view
 * and a value text view. inflate builds the tree, adds it to a parent when asked, and passes the
 * root to bind. Unlike the labeled-block form, bind throws straight from each failed lookup, but
 * the result is the same: the first missing id is named and no binding is built.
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

public final class ItemProtocolDataDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvValue;

  private ItemProtocolDataDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProtocolDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The instanceof test holds for any non-null inflater, so inflation goes through
    // XMLParseInstrumentation.inflate. Attaching, if requested, is done below by addView, which
    // needs a non-null parent.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_protocol_data_detail, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_protocol_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolDataDetailBinding bind(@NonNull View rootView) {
    // The title is checked first. If both views are missing, only item_tv_title appears in the
    // message.
    int id = R.id.item_tv_title;
    TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reused, so the second throw reports item_tv_value rather than the title's id.
    id = R.id.item_tv_value;
    TextView itemTvValue = ViewBindings.findChildViewById(rootView, id);
    if (itemTvValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after both lookups succeed. The cast requires a ConstraintLayout root.
    return new ItemProtocolDataDetailBinding((ConstraintLayout) rootView, itemTvTitle, itemTvValue);
  }
}
