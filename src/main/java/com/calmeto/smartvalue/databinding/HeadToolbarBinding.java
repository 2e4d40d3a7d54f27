/*
 * Binds the head_toolbar layout, a LinearLayout root holding a back ImageView and two TextViews,
 * to final typed fields. inflate parses the layout and hands the root to bind, and bind looks up
 * the three children by ID before building the instance. bind succeeds only when all three views
 * exist under the given root; otherwise it throws a NullPointerException naming the first ID it
 * could not find.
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

public final class HeadToolbarBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; changing the layout's root
   * element also requires changing this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarMore;

  @NonNull
  public final TextView toolbarTitle;

  private HeadToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarMore, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding that is neither given layout params from a parent nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.head_toolbar, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        // Receives the same layout ID, parent and false attach flag as the plain
        // LayoutInflater.inflate call in the other branch.
        root = XMLParseInstrumentation.inflate(inflater, R.layout.head_toolbar, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run back, more, title in that order, and a failed lookup ends the search, so with
      // several views missing only the first in this order is reported.
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_more;
      TextView toolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMore == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the new binding is null.
      return new HeadToolbarBinding((LinearLayout) rootView, toolbarBack, toolbarMore,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
