/*
 * Wraps the detailed_data_layout view tree, exposing its LinearLayout root and the two TextViews
 * dianYa and name as typed fields. Both inflate overloads end in bind, which either returns an
 * instance holding every view or throws, so no field is ever null.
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

public final class DetailedDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dianYa;

  @NonNull
  public final TextView name;

  private DetailedDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dianYa,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.dianYa = dianYa;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here; when attachToParent is true the root is added below
    // with addView, so parent must then be non-null.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.detailed_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so on a break it names the first missing view: with dian_ya
    // present and name absent, the message carries the resource name of R.id.name.
    missingId: {
      id = R.id.dian_ya;
      TextView dianYa = ViewBindings.findChildViewById(rootView, id);
      if (dianYa == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new DetailedDataLayoutBinding((LinearLayout) rootView, dianYa, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
