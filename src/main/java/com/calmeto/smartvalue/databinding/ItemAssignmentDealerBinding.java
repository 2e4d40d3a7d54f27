/*
 * Binds the item_assignment_dealer layout, a ConstraintLayout holding one TextView, to a final
 * field. inflate produces the root and passes it to bind, which finds tv_item_dealer by ID or
 * throws a NullPointerException naming that ID.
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

public final class ItemAssignmentDealerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed to match the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemDealer;

  private ItemAssignmentDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemDealer) {
    this.rootView = rootView;
    this.tvItemDealer = tvItemDealer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignmentDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignmentDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_assignment_dealer, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        root = XMLParseInstrumentation.inflate(inflater, R.layout.item_assignment_dealer, parent, false);
    }
    // parent is only used here and in inflation, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignmentDealerBinding bind(@NonNull View rootView) {
    // The single lookup uses a plain if instead of a labelled block, since there is no later view
    // whose ID could overwrite id.
    int id = R.id.tv_item_dealer;
    TextView tvItemDealer = ViewBindings.findChildViewById(rootView, id);
    if (tvItemDealer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the TextView was found.
    return new ItemAssignmentDealerBinding((ConstraintLayout) rootView, tvItemDealer);
  }
}
