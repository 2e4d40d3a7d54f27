/*
 * Binds the item_product_list layout, whose LinearLayout root carries a device-type TextView and a
 * RecyclerView for product items. inflate builds and optionally attaches the tree, then bind looks
 * up the two children by ID. The root is stored twice, as getRoot and as llDeviceType, so both
 * refer to the same view.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final RecyclerView rvItemProduct;

  @NonNull
  public final TextView tvDeviceType;

  private ItemProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeviceType, @NonNull RecyclerView rvItemProduct,
      @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.llDeviceType = llDeviceType;
    this.rvItemProduct = rvItemProduct;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the OpenRum agent when an inflater is present
    if (inflater instanceof LayoutInflater) {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_product_list, parent, false);
    } else {
      root = inflater.inflate(R.layout.item_product_list, parent, false);
    }
    if (attachToParent) {
      // Inflation above never attaches, so this is the only place the view joins parent. A true
      // flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails with
      // ClassCastException even when both children exist. id is still unassigned here, which is
      // harmless because no break can happen before the next line sets it.
      LinearLayout llDeviceType = (LinearLayout) rootView;

      id = R.id.rv_item_product;
      RecyclerView rvItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvItemProduct == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      return new ItemProductListBinding((LinearLayout) rootView, llDeviceType, rvItemProduct,
          tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
