/*
 * Binds the views of the item_device_selection_right layout. inflate builds the view tree and
 * hands its root to bind. bind looks up five child views by id and stores them, with the root, in
 * a holder whose fields never change. bind can also be called on a root that was inflated
 * elsewhere. Either path throws NullPointerException naming the first required id it cannot find,
 * so a holder is returned only when every field is filled.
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

/**
 * The public final fields are set once, in the private constructor, so each holder stays tied to
 * the single view tree it was built from.
 */
public final class ItemDeviceSelectionRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCurrencyDevice;

  @NonNull
  public final ImageView imgSmartSelection;

  @NonNull
  public final TextView tvDeviceCompany;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceSelectionRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCurrencyDevice, @NonNull ImageView imgSmartSelection,
      @NonNull TextView tvDeviceCompany, @NonNull TextView tvDeviceModel,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.imgCurrencyDevice = imgCurrencyDevice;
    this.imgSmartSelection = imgSmartSelection;
    this.tvDeviceCompany = tvDeviceCompany;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectionRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter is declared as LayoutInflater, so the instanceof test holds for any non-null
    // inflater and inflation goes through XMLParseInstrumentation.inflate. The attach flag passed
    // here is always false, and attaching is done separately below.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_device_selection_right, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.item_device_selection_right, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so a bind failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelectionRightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_currency_device;
      ImageView imgCurrencyDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrencyDevice == null) {
        break missingId;
      }

      id = R.id.img_smart_selection;
      ImageView imgSmartSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgSmartSelection == null) {
        break missingId;
      }

      id = R.id.tv_device_company;
      TextView tvDeviceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCompany == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view error.
      return new ItemDeviceSelectionRightBinding((ConstraintLayout) rootView, imgCurrencyDevice,
          imgSmartSelection, tvDeviceCompany, tvDeviceModel, tvDeviceName);
    }
    // id still holds the id of the first lookup that failed, so the message names only that view,
    // e.g. "Missing required view with ID: com.calmeto.smartvalue:id/img_smart_selection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
