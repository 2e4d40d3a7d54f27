/*
 * Connects the layout's views to SignUpPhoneFragment's fields and connects clicks to its
 * onViewClicked. The constructor looks up each view by id, assigns it, and for the five clickable
 * views adds a DebouncingOnClickListener that forwards the click. Those five views are kept in
 * private fields so unbind can remove their listeners after clearing the fragment's view fields.
 */
package com.calmeto.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class SignUpPhoneFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Set to null by the first unbind, which lets a second call be detected.
   */
  private SignUpPhoneFragment target;

  private View viewPwdVisiConfirm;

  private View viewPolicy;

  private View viewPwdVisi;

  private View viewSignUp;

  private View viewRequestCode;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is missing from source or has the
   * wrong type, and the message names the field or method. A bad layout therefore fails here, not
   * later.
   */
  public SignUpPhoneFragment_ViewBinding(final SignUpPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.et_input_phone_account, "field 'inputAccount'", EditText.class);
    target.inputAccountLine = Utils.findRequiredView(source, R.id.line_accout, "field 'inputAccountLine'");
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'inputCode'", EditText.class);
    target.inputCodeLine = Utils.findRequiredView(source, R.id.line_code, "field 'inputCodeLine'");
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'inputPwd'", EditText.class);
    target.inputPwdLine = Utils.findRequiredView(source, R.id.line_pwd, "field 'inputPwdLine'");
    target.inputPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_confirm, "field 'inputPwdConfirm'", EditText.class);
    target.inputPwdConfirmLine = Utils.findRequiredView(source, R.id.line_pwd_confirm, "field 'inputPwdConfirmLine'");
    target.agreePolicy = Utils.findRequiredViewAsType(source, R.id.cb_agree_policy, "field 'agreePolicy'", CheckBox.class);
    // A single lookup serves both the field and the click method, then castView checks the type.
    view = Utils.findRequiredView(source, R.id.tv_request_code, "field 'requestCode' and method 'onViewClicked'");
    target.requestCode = Utils.castView(view, R.id.tv_request_code, "field 'requestCode'", TextView.class);
    viewRequestCode = view;
    // DebouncingOnClickListener drops clicks that come in before it enables itself again on the
    // main thread, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onViewClicked'");
    target.pwdVisi = Utils.castView(view, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    viewPwdVisi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi_confirm, "field 'pwdVisiConfirm' and method 'onViewClicked'");
    target.pwdVisiConfirm = Utils.castView(view, R.id.cb_pwd_visi_confirm, "field 'pwdVisiConfirm'", CheckBox.class);
    viewPwdVisiConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneOrEmail = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'phoneOrEmail'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_policy is bound only for clicks. The fragment has no field for it, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onViewClicked'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpPhoneFragment target = this.target;
    // A second unbind throws instead of clearing already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen view fields are nulled so the fragment no longer holds views from a destroyed
    // layout.
    target.inputAccount = null;
    target.inputAccountLine = null;
    target.inputCode = null;
    target.inputCodeLine = null;
    target.inputPwd = null;
    target.inputPwdLine = null;
    target.inputPwdConfirm = null;
    target.inputPwdConfirmLine = null;
    target.agreePolicy = null;
    target.requestCode = null;
    target.pwdVisi = null;
    target.pwdVisiConfirm = null;
    target.phoneOrEmail = null;
    target.tvArea = null;
    target.tvSignUp = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the fragment.
    viewRequestCode.setOnClickListener(null);
    viewRequestCode = null;
    viewPwdVisi.setOnClickListener(null);
    viewPwdVisi = null;
    viewPwdVisiConfirm.setOnClickListener(null);
    viewPwdVisiConfirm = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
  }
}
