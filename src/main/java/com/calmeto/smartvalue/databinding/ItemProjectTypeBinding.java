/*
 * Binds the item_project_type layout, whose LinearLayout root holds three text views and an
 * ImageView. inflate builds the tree from that layout, adds it to a parent when asked, and
 * delegates to bind. bind looks up tv_percentage, tv_quantity, tv_type_name and view_dot in that
 * order, and throws naming the first one missing.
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

public final class ItemProjectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Typed as ImageView, as bind requires, although the id is view_dot. Callers get ImageView
   * methods on it.
   */
  @NonNull
  public final ImageView viewDot;

  private ItemProjectTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPercentage,
      @NonNull TextView tvQuantity, @NonNull TextView tvTypeName, @NonNull ImageView viewDot) {
    this.rootView = rootView;
    this.tvPercentage = tvPercentage;
    this.tvQuantity = tvQuantity;
    this.tvTypeName = tvTypeName;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater the instanceof test is true, so XMLParseInstrumentation.inflate runs
    // with attachToRoot false. Passing true for attachToParent with a null parent fails at addView
    // below.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_project_type, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_project_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectTypeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. A break jumps to the throw with that id. For example, if only
    // view_dot is missing, the first three lookups pass and the message names view_dot.
    missingId: {
      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_dot;
      ImageView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the root to be a
      // LinearLayout.
      return new ItemProjectTypeBinding((LinearLayout) rootView, tvPercentage, tvQuantity,
          tvTypeName, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
