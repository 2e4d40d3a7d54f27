/*
 * Binds the two text views of the device_brand_adapter layout, deviceBrnd and greenIcon, to typed
 * fields. inflate builds the view tree and passes its root to bind, or a caller binds a root it
 * already has. bind looks up device_brnd first and then green_icon. It returns a binding holding
 * the root LinearLayout and both texts, or it throws a NullPointerException naming the missing ID.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DeviceBrandAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceBrnd;

  @NonNull
  public final TextView greenIcon;

  private DeviceBrandAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceBrnd,
      @NonNull TextView greenIcon) {
    this.rootView = rootView;
    this.deviceBrnd = deviceBrnd;
    this.greenIcon = greenIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBrandAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBrandAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this check, so inflation runs through
    // XMLParseInstrumentation.inflate with no attaching.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.device_brand_adapter, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.device_brand_adapter, parent, false);
    }
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBrandAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the first missing view; for
    // example, if green_icon alone is absent, the message ends with its resource name.
    missingId: {
      id = R.id.device_brnd;
      TextView deviceBrnd = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrnd == null) {
        break missingId;
      }

      id = R.id.green_icon;
      TextView greenIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new DeviceBrandAdapterBinding((LinearLayout) rootView, deviceBrnd, greenIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
