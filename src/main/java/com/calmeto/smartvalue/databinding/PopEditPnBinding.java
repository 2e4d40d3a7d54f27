/*
 * Wraps the pop_edit_pn resource in a binding that exposes only its ConstraintLayout root, since
 * no child views are bound. inflate creates the tree, optionally attaches it to parent, and passes
 * it to bind.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopEditPnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopEditPnBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditPnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditPnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A true attachToParent adds the view below and needs a non-null
    // parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_edit_pn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditPnBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind reports itself. A root that is
    // not a ConstraintLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopEditPnBinding((ConstraintLayout) rootView);
  }
}
