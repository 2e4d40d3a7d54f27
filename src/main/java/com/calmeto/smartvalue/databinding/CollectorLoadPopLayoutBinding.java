/*
 * Binds the views of the collector_load_pop_layout resource: a close icon, a RecyclerView and a
 * confirm label under a LinearLayout root. inflate builds the tree, attaches it only on request
 * and then calls bind. bind searches for the three ids in order and throws a NullPointerException
 * naming the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class CollectorLoadPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Only the RecyclerView itself is found here; this binding sets no adapter or layout manager, so
   * the caller must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView loadRecy;

  @NonNull
  public final TextView yes;

  private CollectorLoadPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView loadRecy, @NonNull TextView yes) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.loadRecy = loadRecy;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectorLoadPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorLoadPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.collector_load_pop_layout, parent, false);
    } else {
      LayoutInflater instrumentedInflater = inflater;
      // The parent is passed only for LayoutParams; adding to it happens below so that it occurs
      // at most once.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.collector_load_pop_layout, parent, false);
    }

    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static CollectorLoadPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each search leaves it naming the missing view when the block is left
      // early.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.load_recy;
      RecyclerView loadRecy = ViewBindings.findChildViewById(rootView, id);
      if (loadRecy == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CollectorLoadPopLayoutBinding((LinearLayout) rootView, closeIcon, loadRecy, yes);
    }

    // For example, if load_recy is absent, id still holds R.id.load_recy and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
