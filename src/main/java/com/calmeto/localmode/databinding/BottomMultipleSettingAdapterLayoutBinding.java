/*
 * Binds the one required checkbox of the bottom_multiple_setting_adapter_layout layout to a typed
 * field. inflate builds the view tree and passes its root to bind, or a caller gives bind a root
 * it already has. bind returns a binding that holds the root LinearLayout and the checkbox, or it
 * throws a NullPointerException naming the missing ID.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class BottomMultipleSettingAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox acvSettingCheckbox;

  private BottomMultipleSettingAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox acvSettingCheckbox) {
    this.rootView = rootView;
    this.acvSettingCheckbox = acvSettingCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMultipleSettingAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMultipleSettingAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes this test, so XMLParseInstrumentation.inflate does the
    // inflating; attaching is left to the step below.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.bottom_multiple_setting_adapter_layout, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.bottom_multiple_setting_adapter_layout, parent, false);
    }
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMultipleSettingAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the code after this block means acv_setting_checkbox
    // was not found under rootView.
    missingId: {
      id = R.id.acv_setting_checkbox;
      AppCompatCheckBox acvSettingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acvSettingCheckbox == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type throws ClassCastException.
      return new BottomMultipleSettingAdapterLayoutBinding((LinearLayout) rootView, acvSettingCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
