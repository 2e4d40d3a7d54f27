/*
 * Builds a typed holder for activity_reset_password: two checkboxes, two edit texts, a back image
 * and a confirm text view. inflate produces the root and passes it to bind. bind finds the six
 * views in a fixed order inside one labeled block. The first missing view stops the search and is
 * reported by resource name in a NullPointerException, so the constructor only ever receives
 * non-null views.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Holds the views of activity_reset_password.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbConfirmVisi;

  @NonNull
  public final CheckBox cbNewVisi;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConfirmVisi, @NonNull CheckBox cbNewVisi,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull ImageView ivBack, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbConfirmVisi = cbConfirmVisi;
    this.cbNewVisi = cbNewVisi;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this check is false, so XMLParseInstrumentation.inflate is used.
    // The direct call runs only with a null inflater.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_reset_password, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break reports exactly the view that failed. For
    // example, if iv_back is absent, id holds R.id.iv_back, the message names that resource, and
    // tv_confirm is never looked up.
    missingId: {
      id = R.id.cb_confirm_visi;
      CheckBox cbConfirmVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmVisi == null) {
        break missingId;
      }

      id = R.id.cb_new_visi;
      CheckBox cbNewVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbNewVisi == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root gives
      // ClassCastException rather than the missing-id error.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, cbConfirmVisi, cbNewVisi,
          etConfirmPassword, etNewPassword, ivBack, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
