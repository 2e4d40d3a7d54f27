/*
 * Binds the item_product_lib layout, which uses the same icon, firm and name IDs as item_product
 * but has no model text. inflate creates the view tree, optionally attaches it to the given
 * parent, and passes the root to bind. bind fetches the three children by ID and wraps them
 * together with the ConstraintLayout root.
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

public final class ItemProductLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProductIcon;

  @NonNull
  public final TextView tvProductFirm;

  @NonNull
  public final TextView tvProductName;

  private ItemProductLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProductIcon, @NonNull TextView tvProductFirm,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.imgProductIcon = imgProductIcon;
    this.tvProductFirm = tvProductFirm;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so they
    // take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the OpenRum agent when an inflater is present
    if (inflater instanceof LayoutInflater) {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_product_lib, parent, false);
    } else {
      root = inflater.inflate(R.layout.item_product_lib, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLibBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched. The
    // error path below turns that ID into a readable name.
    missingId: {
      id = R.id.img_product_icon;
      ImageView imgProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProductIcon == null) {
        break missingId;
      }

      id = R.id.tv_product_firm;
      TextView tvProductFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFirm == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemProductLibBinding((ConstraintLayout) rootView, imgProductIcon, tvProductFirm,
          tvProductName);
    }
    // For example, a missing tv_product_firm yields a message ending in a name of the form
    // package:id/tv_product_firm, with the app package in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
