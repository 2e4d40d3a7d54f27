/*
 * Connects SignUpEmailFragment to its layout. The constructor looks up each bound view in the
 * source view by id, stores it in the fragment's fields, and gives the five clickable views a
 * listener that forwards to onViewClicked. It keeps its own references to those five views so
 * unbind can remove their listeners later. unbind clears every fragment field and listener and may
 * be called only once.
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

public class SignUpEmailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private SignUpEmailFragment target;

  private View viewRequestCode;

  private View viewPwdVisi;

  private View viewPwdVisiConfirm;

  private View viewSignUp;

  private View viewPolicy;

  /**
   * Each lookup throws when the id is missing from the layout, with the quoted description in the
   * message; castView throws when the view is of another type.
   */
  public SignUpEmailFragment_ViewBinding(final SignUpEmailFragment target, View source) {
    this.target = target;

    View view;
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.et_input_eamil_account, "field 'inputAccount'", EditText.class);
    target.inputAccountLine = Utils.findRequiredView(source, R.id.line_accout, "field 'inputAccountLine'");
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'inputCode'", EditText.class);
    target.inputCodeLine = Utils.findRequiredView(source, R.id.line_code, "field 'inputCodeLine'");
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'inputPwd'", EditText.class);
    target.inputPwdLine = Utils.findRequiredView(source, R.id.line_pwd, "field 'inputPwdLine'");
    target.inputPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_confirm, "field 'inputPwdConfirm'", EditText.class);
    target.inputPwdConfirmLine = Utils.findRequiredView(source, R.id.line_pwd_confirm, "field 'inputPwdConfirmLine'");
    target.agreePolicy = Utils.findRequiredViewAsType(source, R.id.cb_agree_policy, "field 'agreePolicy'", CheckBox.class);
    // tv_request_code is both a field and a click target, so the found view is stored, cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_request_code, "field 'requestCode' and method 'onViewClicked'");
    target.requestCode = Utils.castView(view, R.id.tv_request_code, "field 'requestCode'", TextView.class);
    viewRequestCode = view;
    // The debouncing listener drops a click that comes right after one it has handled, then
    // forwards the rest to onViewClicked.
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
    // tv_policy has no fragment field; it only gets a click listener.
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
    SignUpEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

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

    // Removing the listeners drops their references to the fragment along with the stored views.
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
