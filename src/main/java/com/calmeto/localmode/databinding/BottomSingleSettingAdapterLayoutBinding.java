/*
 * Binds the select image and the setting name text of the bottom_single_setting_adapter_layout
 * layout to typed fields. inflate produces the view tree and passes its root to bind, or a caller
 * passes bind an existing root. bind looks up select first and then setting_name. It returns the
 * binding, or throws a NullPointerException naming the first ID that is missing.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class BottomSingleSettingAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSingleSettingAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this check, so XMLParseInstrumentation.inflate is the path
    // used; attaching is done separately below.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.bottom_single_setting_adapter_layout, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.bottom_single_setting_adapter_layout, parent, false);
    }
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSingleSettingAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID of the lookup that failed; if select is missing,
    // setting_name is never searched for.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSingleSettingAdapterLayoutBinding((LinearLayout) rootView, select,
          settingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
