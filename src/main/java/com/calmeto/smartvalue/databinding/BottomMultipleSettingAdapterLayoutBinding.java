/*
 * Inflates bottom_multiple_setting_adapter_layout and binds its one checkbox to a typed field. The
 * one-argument inflate delegates with no parent. The three-argument form inflates, attaches the
 * root if asked, and hands it to bind, which throws if the checkbox id is not found.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class BottomMultipleSettingAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the private constructor from the view found under R.id.acv_setting_checkbox; bind
   * never passes null here.
   */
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
  public static BottomMultipleSettingAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
      // Both branches inflate the same layout with attach set to false; the else branch hands the
      // work to XMLParseInstrumentation.inflate.
      if (!(inflater instanceof LayoutInflater)) {
        root = inflater.inflate(R.layout.bottom_multiple_setting_adapter_layout, parent, false);
    } else {
        root = XMLParseInstrumentation.inflate(
            (LayoutInflater)inflater, R.layout.bottom_multiple_setting_adapter_layout, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMultipleSettingAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acv_setting_checkbox;
      AppCompatCheckBox acvSettingCheckbox = ViewBindings.findChildViewById(rootView, id);
      // A null result skips the constructor and reaches the throw below, so no partly bound object
      // is ever returned.
      if (acvSettingCheckbox == null) {
        break missingId;
      }

      return new BottomMultipleSettingAdapterLayoutBinding((LinearLayout) rootView,
          acvSettingCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
