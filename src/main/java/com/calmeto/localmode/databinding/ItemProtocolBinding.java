/*
 * Binds the item_protocol layout, a RelativeLayout root holding a single TextView for the protocol
 * name. inflate creates the tree, attaches it only when asked, and defers to bind. bind fetches
 * the TextView by ID and throws with that ID's resource name if it is absent.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView protocolName;

  private ItemProtocolBinding(@NonNull RelativeLayout rootView, @NonNull TextView protocolName) {
    this.rootView = rootView;
    this.protocolName = protocolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the OpenRum agent when an inflater is present
    if (inflater instanceof LayoutInflater) {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_protocol, parent, false);
    } else {
      root = inflater.inflate(R.layout.item_protocol, parent, false);
    }
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the inflate call above used it only
      // for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.protocol_name;
      TextView protocolName = ViewBindings.findChildViewById(rootView, id);
      if (protocolName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after the child is found, so a wrong root type
      // surfaces as ClassCastException.
      return new ItemProtocolBinding((RelativeLayout) rootView, protocolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
