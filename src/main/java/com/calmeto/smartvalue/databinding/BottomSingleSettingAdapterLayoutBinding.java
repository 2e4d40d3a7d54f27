/*
 * Inflates bottom_single_setting_adapter_layout and binds its select ImageView and settingName
 * TextView. Both inflate overloads end in bind, which needs both ids present under the root and
 * otherwise throws with the missing id's name.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class BottomSingleSettingAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this image view; any showing, hiding or image change is done by
   * callers.
   */
  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView settingName;

  private BottomSingleSettingAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView select, @NonNull TextView settingName) {
    this.rootView = rootView;
    this.select = select;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSingleSettingAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSingleSettingAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
      if (!(inflater instanceof LayoutInflater)) {
        root = inflater.inflate(R.layout.bottom_single_setting_adapter_layout, parent, false);
    } else {
        root = XMLParseInstrumentation.inflate(
            (LayoutInflater)inflater, R.layout.bottom_single_setting_adapter_layout, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSingleSettingAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // select is checked before setting_name, so when both are missing the error names select.
      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's declared type; another root type would throw
      // ClassCastException.
      return new BottomSingleSettingAdapterLayoutBinding((LinearLayout) rootView, select,
          settingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name, such as text ending in
    // ":id/setting_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
