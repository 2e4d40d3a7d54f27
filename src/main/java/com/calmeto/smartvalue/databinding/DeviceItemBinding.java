/*
 * Wraps the device_item view tree, exposing its RelativeLayout root, the TextViews bleName and
 * lianJie and the ImageView icon as typed fields. Both inflate overloads end in bind, which either
 * returns an instance holding all three views or throws.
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

public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bleName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lianJie;

  private DeviceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bleName,
      @NonNull ImageView icon, @NonNull TextView lianJie) {
    this.rootView = rootView;
    this.bleName = bleName;
    this.icon = icon;
    this.lianJie = lianJie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; the optional attach happens afterwards through
    // addView, which needs parent to be non-null.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing id, e.g.
    // R.id.icon when ble_name exists but icon does not.
    missingId: {
      id = R.id.ble_name;
      TextView bleName = ViewBindings.findChildViewById(rootView, id);
      if (bleName == null) {
        break missingId;
      }

      id = R.id.icon;
      // The result is cast to ImageView through the generic return type, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lian_jie;
      TextView lianJie = ViewBindings.findChildViewById(rootView, id);
      if (lianJie == null) {
        break missingId;
      }

      return new DeviceItemBinding((RelativeLayout) rootView, bleName, icon, lianJie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
