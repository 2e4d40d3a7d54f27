/*
 * Wraps the popup_device_address_layout resource, whose root is a LinearLayout holding a check
 * box, a text field and two TextViews. The inflate overloads build the tree and pass it to bind.
 * bind collects the four children by ID and either returns an instance holding them with the root
 * or throws for the first one that is absent.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopupDeviceAddressLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike most bindings beside it, because bind casts this layout's root
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatCheckBox, so the layout must use that class or a subclass under this ID,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox acvDefaultSetting;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this constructor; it stores its arguments without checks.
   */
  private PopupDeviceAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox acvDefaultSetting, @NonNull EditText editNum,
      @NonNull TextView tvClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.acvDefaultSetting = acvDefaultSetting;
    this.editNum = editNum;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeviceAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeviceAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always requested as false here; the addView below performs it, so the object
    // bind receives is the layout root itself.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.popup_device_address_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeviceAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so after a break id names the missing view.
    missingId: {
      // Lookups run in the order acv_default_setting, edit_num, tv_close, tv_confirm. With
      // edit_num and tv_close both absent, the exception names edit_num alone.
      id = R.id.acv_default_setting;
      AppCompatCheckBox acvDefaultSetting = ViewBindings.findChildViewById(rootView, id);
      if (acvDefaultSetting == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupDeviceAddressLayoutBinding((LinearLayout) rootView, acvDefaultSetting,
          editNum, tvClose, tvConfirm);
    }
    // Builds the message from the resource name of the failed ID; an ID unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
