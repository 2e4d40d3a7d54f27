/*
 * Binds wifi_adapter_layout, whose LinearLayout root holds a single required TextView, wifiName.
 * inflate builds the tree without attaching it, optionally adds it to parent, and then calls bind.
 * bind either returns a binding or throws a NullPointerException that names wifi_name.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class WifiAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wifiName;

  private WifiAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot false argument makes inflate return the layout root itself, and any
    // attaching happens only through the addView call below.
    View root = (inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.wifi_adapter_layout, parent, false) : inflater.inflate(R.layout.wifi_adapter_layout, parent, false));
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiAdapterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because this is the only lookup, a failure here is the only way to reach the throw below,
      // and the message always names wifi_name.
      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a LinearLayout.
      return new WifiAdapterLayoutBinding((LinearLayout) rootView, wifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
