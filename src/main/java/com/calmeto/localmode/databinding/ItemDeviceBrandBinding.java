/*
 * Binds the item_device_brand layout: an image, a text view and a plain divider view under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks each child up
 * by id in a fixed order and either returns a binding with every field set or throws for the first
 * id it cannot find.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final View viewLine;

  private ItemDeviceBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView tvBrandName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvBrandName = tvBrandName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which leaves the root's
    // layout params unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root's own layout
    // attributes. attachToParent then decides whether addView runs, and it needs a non-null
    // parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_brand, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_select;
      // The lookup is generic, so a view with this id that is not an ImageView fails the
      // assignment with ClassCastException rather than returning null.
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any widget kind with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDeviceBrandBinding((ConstraintLayout) rootView, imgSelect, tvBrandName,
          viewLine);
    }
    // For example, if img_select is present but tv_brand_name is not, the break at the second
    // check leaves id on tv_brand_name, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
