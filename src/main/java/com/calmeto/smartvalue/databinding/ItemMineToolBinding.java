/*
 * Gives typed access to a tool-item layout rooted in a ConstraintLayout that holds a label and an
 * icon. inflate builds the tree without attaching, optionally adds it to parent, then delegates to
 * bind, so both entry points share one validation path. bind looks up the label first and the icon
 * second, and reports only the first of them that is absent.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemMineToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final ImageView ivFunctionIcon;

  private ItemMineToolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView functionName,
      @NonNull ImageView ivFunctionIcon) {
    this.rootView = rootView;
    this.functionName = functionName;
    this.ivFunctionIcon = ivFunctionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
if (!(inflater instanceof LayoutInflater)) {
    root = inflater.inflate(R.layout.item_mine_tool, parent, false);
} else {
    // Passing attach false returns the inflated root itself; parent may be null, and then no
    // parent layout params are applied.
    root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_mine_tool, parent, false);
}
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the error message: if both children are missing, only function_name is
      // reported because the block exits at the first failure.
      id = R.id.function_name;
      TextView functionName = ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      id = R.id.iv_function_icon;
      ImageView ivFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root's own type is first
      // checked by this cast, which throws ClassCastException for a non-ConstraintLayout.
      return new ItemMineToolBinding((ConstraintLayout) rootView, functionName, ivFunctionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
