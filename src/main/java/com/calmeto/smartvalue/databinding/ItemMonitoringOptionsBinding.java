/*
 * Binds a monitoring-option row, rooted in a RelativeLayout, to its icon and name label. The
 * inflate overloads produce a detached root, attach it when asked, and route it through bind. bind
 * resolves the icon and then the label by id, and either returns a fully populated binding or
 * throws a NullPointerException that names the first id it could not resolve.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemMonitoringOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOptionsName;

  private ItemMonitoringOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvOptionsName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvOptionsName = tvOptionsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitoringOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitoringOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
if (!(inflater instanceof LayoutInflater)) {
    root = inflater.inflate(R.layout.item_monitoring_options, parent, false);
} else {
    // The inflated root is returned because attach is false; parent is used only for layout params
    // when present.
    root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_monitoring_options, parent, false);
}
    // Adding to parent here instead of during inflation keeps the returned view the row root that
    // bind expects; a null parent with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitoringOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the message below
    // names the exact missing child.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_options_name;
      TextView tvOptionsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // both children were found.
      return new ItemMonitoringOptionsBinding((RelativeLayout) rootView, ivIcon, tvOptionsName);
    }
    // For example, if iv_icon is present but tv_options_name is not, id holds tv_options_name here
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
