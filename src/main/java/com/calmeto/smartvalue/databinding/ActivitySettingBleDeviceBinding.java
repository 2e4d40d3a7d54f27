/*
 * Binds the activity_setting_ble_device layout, which holds a RecyclerView and a nested title bar.
 * inflate builds the tree and passes its root to bind. bind looks up setting_device_recy and
 * title_bar below the root. It hands the title_bar view to TitleLayoutBinding.bind and keeps the
 * resulting nested binding instead of the raw view. A missing view makes bind throw
 * NullPointerException with the view's resource name.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivitySettingBleDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingDeviceRecy;

  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivitySettingBleDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingDeviceRecy, @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.settingDeviceRecy = settingDeviceRecy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the layout's own root comes back for bind. Only
    // afterwards is it added to parent by hand when attachToParent is true.
    View root = inflater instanceof LayoutInflater ?
            XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_setting_ble_device, parent, false) :
            inflater.inflate(R.layout.activity_setting_ble_device, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBleDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_device_recy;
      RecyclerView settingDeviceRecy = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceRecy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The view is fetched as a plain View because its children are resolved by
      // TitleLayoutBinding.bind, not here. Any exception raised there propagates out of this
      // method unchanged.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      return new ActivitySettingBleDeviceBinding((ConstraintLayout) rootView, settingDeviceRecy,
          binding_titleBar);
    }
    // Reached only through a break. getResourceName turns the int in id into a readable name such
    // as package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
