/*
 * Wraps the activity_electricity_price layout in a holder that exposes its one WebView as a typed
 * field. Both inflate overloads end in bind. bind looks the WebView up by id under the root and
 * either builds the immutable holder or throws NullPointerException naming the missing id.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Holds the views of activity_electricity_price.
 */
public final class ActivityElectricityPriceBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView electricityPriceWeb;

  private ActivityElectricityPriceBinding(@NonNull LinearLayout rootView,
      @NonNull WebView electricityPriceWeb) {
    this.rootView = rootView;
    this.electricityPriceWeb = electricityPriceWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this test is false, so XMLParseInstrumentation.inflate does the
    // work. The plain inflate call is reached only with a null inflater.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_electricity_price, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_electricity_price, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricityPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.electricity_price_web;
      WebView electricityPriceWeb = ViewBindings.findChildViewById(rootView, id);
      // Breaking out leaves id holding the lookup that failed, which the code after the block
      // turns into a resource name for the exception.
      if (electricityPriceWeb == null) {
        break missingId;
      }

      return new ActivityElectricityPriceBinding((LinearLayout) rootView, electricityPriceWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
