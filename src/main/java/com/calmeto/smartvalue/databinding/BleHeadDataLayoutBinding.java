/*
 * Inflates the ble_head_data_layout resource and wraps it with a typed handle to its one text
 * view. Both inflate overloads end in bind, which throws if head_name is missing, so a returned
 * binding always holds a non-null headName.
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

public final class BleHeadDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headName;

  private BleHeadDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView headName) {
    this.rootView = rootView;
    this.headName = headName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleHeadDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleHeadDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
      if (!(inflater instanceof LayoutInflater)) {
        root = inflater.inflate(R.layout.ble_head_data_layout, parent, false);
    } else {
        root = XMLParseInstrumentation.inflate(
            (LayoutInflater)inflater, R.layout.ble_head_data_layout, parent, false);
    }
    // Inflation always passes false for attaching, and the root is added here instead. A true flag
    // with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleHeadDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump to the shared error path below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.head_name;
      TextView headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }

      return new BleHeadDataLayoutBinding((LinearLayout) rootView, headName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so a missing head_name gives a message
    // ending in ":id/head_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
