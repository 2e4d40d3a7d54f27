/*
 * Binds the activity_replace_phone_num layout, whose root is a LinearLayout. inflate parses the
 * layout and passes the root to bind. bind finds three TextViews and two EditTexts by ID in a
 * fixed order and passes them to the private constructor. The first ID not found ends bind with an
 * exception, so a returned binding always has all five views set.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityReplacePhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText checkCode;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final TextView phoneNumCountry;

  @NonNull
  public final EditText tvPhone;

  /**
   * Private, so instances come only from bind once each argument is known to be non-null.
   */
  private ActivityReplacePhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText checkCode, @NonNull TextView codeBtn,
      @NonNull TextView phoneNumCountry, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkCode = checkCode;
    this.codeBtn = codeBtn;
    this.phoneNumCountry = phoneNumCountry;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes the instanceof check, so the layout is parsed by
    // XMLParseInstrumentation.inflate with attachToRoot false.
    if (!(( inflater )instanceof LayoutInflater)) {root = inflater.inflate(R.layout.activity_replace_phone_num, parent, false);} else {root = XMLParseInstrumentation.inflate(( LayoutInflater )inflater, R.layout.activity_replace_phone_num, parent, false);}
    // This path needs a non-null parent. Because the attach comes before bind, the root stays
    // added even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_code;
      EditText checkCode = ViewBindings.findChildViewById(rootView, id);
      if (checkCode == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.phone_numCountry;
      // The ID name phone_numCountry mixes underscores and camel case. The generated field name
      // phoneNumCountry comes from it.
      TextView phoneNumCountry = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumCountry == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityReplacePhoneNumBinding((LinearLayout) rootView, btnConfirm, checkCode,
          codeBtn, phoneNumCountry, tvPhone);
    }
    // Example: if btn_confirm, check_code and code_btn are found but phone_numCountry is not, id
    // equals R.id.phone_numCountry, and tv_phone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
