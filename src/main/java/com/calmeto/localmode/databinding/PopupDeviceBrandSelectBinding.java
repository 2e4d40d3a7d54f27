/*
 * Wraps the popup_device_brand_select resource: a LinearLayout root and a RecyclerView inside it.
 * inflate builds the tree and passes it to bind, which checks the one required child before
 * constructing the instance.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopupDeviceBrandSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llRoot is the root view itself, so it and rootView always refer to the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvBrand;

  private PopupDeviceBrandSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvBrand) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvBrand = rvBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeviceBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeviceBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always requested as false and handled by addView below, so bind receives the
    // layout root.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.popup_device_brand_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeviceBrandSelectBinding bind(@NonNull View rootView) {
    // The root is taken by casting rather than by lookup, because findChildViewById only searches
    // below rootView and would not find the root. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id = R.id.rv_brand;
    RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, no labeled block is needed; a missing rv_brand is reported
    // right away by its resource name.
    if (rvBrand == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopupDeviceBrandSelectBinding((LinearLayout) rootView, llRoot, rvBrand);
  }
}
