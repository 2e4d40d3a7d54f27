/*
 * Wraps the activity_micro_inverter_electricity layout so callers get its WebView as a typed field
 * instead of searching by id. Both inflate overloads produce the root and pass it to bind. bind
 * either returns a holder whose fields are all non-null or throws NullPointerException naming the
 * id it could not find.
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
 * Holds the views of activity_micro_inverter_electricity.
 */
public final class ActivityMicroInverterElectricityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, because bind calls the constructor only after this lookup
   * succeeds.
   */
  @NonNull
  public final WebView deviceElectricityWeb;

  private ActivityMicroInverterElectricityBinding(@NonNull LinearLayout rootView,
      @NonNull WebView deviceElectricityWeb) {
    this.rootView = rootView;
    this.deviceElectricityWeb = deviceElectricityWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroInverterElectricityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroInverterElectricityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always makes this test false and sends inflation through
    // XMLParseInstrumentation.inflate. A null inflater takes the first branch and fails on the
    // call.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_micro_inverter_electricity, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_micro_inverter_electricity, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroInverterElectricityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_electricity_web;
      WebView deviceElectricityWeb = ViewBindings.findChildViewById(rootView, id);
      // On a missing WebView the block is left with id still set to R.id.device_electricity_web,
      // and the code after the block reports that resource.
      if (deviceElectricityWeb == null) {
        break missingId;
      }

      return new ActivityMicroInverterElectricityBinding((LinearLayout) rootView,
          deviceElectricityWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
