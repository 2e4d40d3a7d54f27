/*
 * Binds the item_parameter_setting_layout resource, whose ConstraintLayout root holds one required
 * check box. inflate builds the tree, optionally attaches it, then passes the root to bind. bind
 * finds the check box by ID and stores the root under both getRoot and clItemParameterSetting. If
 * the check box is absent, bind throws with the resource name of its ID.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemParameterSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acvParameterSettingCheckbox;

  @NonNull
  public final ConstraintLayout clItemParameterSetting;

  private ItemParameterSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acvParameterSettingCheckbox,
      @NonNull ConstraintLayout clItemParameterSetting) {
    this.rootView = rootView;
    this.acvParameterSettingCheckbox = acvParameterSettingCheckbox;
    this.clItemParameterSetting = clItemParameterSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParameterSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParameterSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the OpenRum agent when an inflater is present
    if (inflater instanceof LayoutInflater) {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_parameter_setting_layout, parent, false);
    } else {
      root = inflater.inflate(R.layout.item_parameter_setting_layout, parent, false);
    }
    // Attaching is done by hand after inflating with attachToRoot false. When attachToParent is
    // true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParameterSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup can fail in this block, so on the error path id is always the check box
      // ID.
      id = R.id.acv_parameter_setting_checkbox;
      AppCompatCheckBox acvParameterSettingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acvParameterSettingCheckbox == null) {
        break missingId;
      }

      // The root doubles as this field. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout clItemParameterSetting = (ConstraintLayout) rootView;

      return new ItemParameterSettingLayoutBinding((ConstraintLayout) rootView,
          acvParameterSettingCheckbox, clItemParameterSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
