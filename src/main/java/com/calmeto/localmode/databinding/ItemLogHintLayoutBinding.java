/*
 * Binds the item_log_hint_layout layout, a ConstraintLayout root with one TextView, through
 * inflate or bind, and returns the root from getRoot.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemLogHintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLog;

  /**
   * Private; bind supplies both views after checking tvLog.
   */
  private ItemLogHintLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; addView below attaches only when asked and needs a
    // non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_log_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogHintLayoutBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the lookup and its null check sit
    // inline, and the throw reports the resource name of tv_log.
    int id = R.id.tv_log;
    TextView tvLog = ViewBindings.findChildViewById(rootView, id);
    if (tvLog == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after tvLog is found; a root of another type throws
    // ClassCastException.
    return new ItemLogHintLayoutBinding((ConstraintLayout) rootView, tvLog);
  }
}
