/*
 * Wraps a search-result row layout rooted in a LinearLayout and exposes its views as typed fields.
 * Both inflate overloads build the tree detached, attach it to parent only on request, and then
 * pass the root to bind. Views made by inflate and views handed to bind directly therefore go
 * through the same checks, and a missing child ends in a NullPointerException that names it.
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

public final class ItemMapSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout diZhiLiner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View tvView;

  private ItemMapSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diZhiLiner, @NonNull TextView tvContent, @NonNull View tvView) {
    this.rootView = rootView;
    this.diZhiLiner = diZhiLiner;
    this.tvContent = tvContent;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
if (!(inflater instanceof LayoutInflater)) {
    root = inflater.inflate(R.layout.item_map_search_result, parent, false);
} else {
    // Attach is forced to false so the call returns the layout root, not parent; parent, when
    // non-null, only supplies layout params.
    root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_map_search_result, parent, false);
}
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchResultBinding bind(@NonNull View rootView) {
    // diZhiLiner is the root view itself, so a root that is not a LinearLayout throws
    // ClassCastException here, before any child lookup runs.
    LinearLayout diZhiLiner = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it holds the first missing id; for example,
    // tvContent found but tv_view absent gives a message naming tv_view.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_view;
      View tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new ItemMapSearchResultBinding((LinearLayout) rootView, diZhiLiner, tvContent,
          tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
