/*
 * Binds the item_collector_pn layout, a ConstraintLayout root with a single TextView, to typed
 * fields. inflate builds the tree and calls bind. bind finds tv_item_pn by id and throws a
 * NullPointerException with that id's name if it is absent.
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

/**
 * View binding for R.layout.item_collector_pn.
 */
public final class ItemCollectorPnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemPn;

  /**
   * Reached only from bind, after tvItemPn was found, so neither field is null.
   */
  private ItemCollectorPnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemPn) {
    this.rootView = rootView;
    this.tvItemPn = tvItemPn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectorPnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectorPnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because of the parameter's declared type, the negated instanceof is false for any non-null
    // inflater, so normal calls take the XMLParseInstrumentation branch.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_collector_pn, parent, false);
    }
    else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_collector_pn, parent, false);
    }
    // Attachment happens here rather than inside inflate, which was given false; passing true with
    // a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectorPnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_pn;
      TextView tvItemPn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPn == null) {
        break missingId;
      }

      return new ItemCollectorPnBinding((ConstraintLayout) rootView, tvItemPn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
