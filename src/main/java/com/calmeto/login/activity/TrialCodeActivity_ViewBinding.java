/*
 * Connects TrialCodeActivity to its layout: the constructor finds each required view by id, stores
 * it in the matching target field and routes ten clickable views to the target's single
 * onViewClicked(View) handler through debounced click listeners. unbind() reverses this by nulling
 * every target view field and removing each listener. The binding stores the target and the
 * clickable views itself, so the two methods share that state and must run in order: construct
 * once after the layout is present, then unbind exactly once.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

/**
 * Implements Unbinder so the caller holding this object can release every view reference and
 * listener with one unbind() call.
 */
public class TrialCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); unbind() treats a null value as having
   * been unbound already.
   */
  private TrialCodeActivity target;

  /**
   * The clickable views are kept here, not only on the target, because unbind() nulls the target's
   * fields first and still needs each view to remove its listener.
   */
  private View viewSignUpViaPhone;

  private View viewSignUpViaEmail;

  private View viewPhoneRequestCode;

  private View viewPhoneSignUp;

  private View viewEmailRequestCode;

  private View viewEmailSignUp;

  private View viewReturn;

  private View viewPhonePolicy;

  private View viewEmailPolicy;

  private View viewPhoneArea;

  /**
   * Uses the window's decor view as the search root, so ids are searched across the whole activity
   * window. Call this only after the content view is set, or the required lookups fail.
   */
  public TrialCodeActivity_ViewBinding(TrialCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view of the wrong type, makes the Utils call throw
   * IllegalStateException with the quoted description in the message. The layout under source must
   * therefore contain every id below.
   */
  public TrialCodeActivity_ViewBinding(final TrialCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast to TextView in one step.
    target.phoneOrEmail = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'phoneOrEmail'", TextView.class);
    View view;
    // For a view that is both a field and a click source, findRequiredView is called once and
    // castView types the same object. The description names both roles so an error message says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_sign_up_via_phone, "field 'signUpViaPhone' and method 'onViewClicked'");
    target.signUpViaPhone = Utils.castView(view, R.id.tv_sign_up_via_phone, "field 'signUpViaPhone'", TextView.class);
    viewSignUpViaPhone = view;
    // The anonymous listener captures the final target, so while the view holds the listener it
    // also keeps the activity reachable; unbind() removes it. The debouncing base class ignores a
    // second tap that arrives before it re-enables clicks on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same onViewClicked, so the target can tell the
        // controls apart only by the View passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up_via_email, "field 'signUpViaEmail' and method 'onViewClicked'");
    target.signUpViaEmail = Utils.castView(view, R.id.tv_sign_up_via_email, "field 'signUpViaEmail'", TextView.class);
    viewSignUpViaEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView returns a plain View with no type check, so these divider fields receive
    // the view as found.
    target.linePhone = Utils.findRequiredView(source, R.id.view_line_phone, "field 'linePhone'");
    target.lineEmail = Utils.findRequiredView(source, R.id.view_line_email, "field 'lineEmail'");
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'phoneLayout'", ConstraintLayout.class);
    target.phoneAccount = Utils.findRequiredViewAsType(source, R.id.et_phone_input_account, "field 'phoneAccount'", EditText.class);
    target.tvPhoneAccount = Utils.findRequiredViewAsType(source, R.id.tv_phone_input_account, "field 'tvPhoneAccount'", TextView.class);
    target.linePhonePhone = Utils.findRequiredView(source, R.id.line_phone_binding, "field 'phoneLinePhone'");
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_input_code, "field 'phoneCode'", EditText.class);
    target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_input_code, "field 'tvPhoneCode'", TextView.class);
    target.lineCode = Utils.findRequiredView(source, R.id.line_phone_input_code, "field 'phoneLineCode'");
    // The phone request-code, phone sign-up, email request-code and email sign-up views follow the
    // same pattern: one lookup, stored in both a field and a local copy, plus a listener.
    view = Utils.findRequiredView(source, R.id.tv_phone_request_code, "field 'phoneRequestCode' and method 'onViewClicked'");
    target.phoneRequestCode = Utils.castView(view, R.id.tv_phone_request_code, "field 'phoneRequestCode'", TextView.class);
    viewPhoneRequestCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneInputName = Utils.findRequiredViewAsType(source, R.id.et_phone_input_name, "field 'phoneInputName'", EditText.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_input_name, "field 'tvPhoneName'", TextView.class);
    target.lineName = Utils.findRequiredView(source, R.id.line_phone_pwd_confirm, "field 'phoneLineName'");
    target.phoneAgreePolicy = Utils.findRequiredViewAsType(source, R.id.cb_phone_agree_policy, "field 'phoneAgreePolicy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_sign_up, "field 'phoneSignUp' and method 'onViewClicked'");
    target.phoneSignUp = Utils.castView(view, R.id.tv_phone_sign_up, "field 'phoneSignUp'", TextView.class);
    viewPhoneSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneAccountClear = Utils.findRequiredViewAsType(source, R.id.iv_phone_account_clear, "field 'phoneAccountClear'", ImageView.class);
    target.phoneCodeClear = Utils.findRequiredViewAsType(source, R.id.iv_phone_code_clear, "field 'phoneCodeClear'", ImageView.class);
    target.phoneNameClear = Utils.findRequiredViewAsType(source, R.id.iv_phone_name_clear, "field 'phoneNameClear'", ImageView.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'emailLayout'", ConstraintLayout.class);
    target.emailAccount = Utils.findRequiredViewAsType(source, R.id.et_email_input_account, "field 'emailAccount'", EditText.class);
    target.tvEmailAccount = Utils.findRequiredViewAsType(source, R.id.tv_email_input_account, "field 'tvEmailAccount'", TextView.class);
    target.lineEmailAccount = Utils.findRequiredView(source, R.id.line_email_binding, "field 'emailLineAccount'");
    target.emailCode = Utils.findRequiredViewAsType(source, R.id.et_email_input_code, "field 'emailCode'", EditText.class);
    target.tvEmailCode = Utils.findRequiredViewAsType(source, R.id.tv_email_input_code, "field 'tvEmailCode'", TextView.class);
    target.lineEmailCode = Utils.findRequiredView(source, R.id.line_email_input_code, "field 'emailLineCode'");
    view = Utils.findRequiredView(source, R.id.tv_email_request_code, "field 'emailRequestCode' and method 'onViewClicked'");
    target.emailRequestCode = Utils.castView(view, R.id.tv_email_request_code, "field 'emailRequestCode'", TextView.class);
    viewEmailRequestCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emailInputName = Utils.findRequiredViewAsType(source, R.id.et_email_input_name, "field 'emailInputName'", EditText.class);
    target.tvEmailName = Utils.findRequiredViewAsType(source, R.id.tv_email_input_name, "field 'tvEmailName'", TextView.class);
    target.line_email_name = Utils.findRequiredView(source, R.id.line_email_pwd_confirm, "field 'emailLineName'");
    target.emailAgreePolicy = Utils.findRequiredViewAsType(source, R.id.cb_email_agree_policy, "field 'emailAgreePolicy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_email_sign_up, "field 'emailSignUp' and method 'onViewClicked'");
    target.emailSignUp = Utils.castView(view, R.id.tv_email_sign_up, "field 'emailSignUp'", TextView.class);
    viewEmailSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emailAccountClear = Utils.findRequiredViewAsType(source, R.id.iv_email_account_clear, "field 'emailAccountClear'", ImageView.class);
    target.emailCodeClear = Utils.findRequiredViewAsType(source, R.id.iv_email_code_clear, "field 'emailCodeClear'", ImageView.class);
    target.emailNameClear = Utils.findRequiredViewAsType(source, R.id.iv_email_name_clear, "field 'emailNameClear'", ImageView.class);
    // The return, phone policy, email policy and phone area views get only a listener and no
    // target field. They are still kept locally so unbind() can detach them.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_policy, "method 'onViewClicked'");
    viewPhonePolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_policy, "method 'onViewClicked'");
    viewEmailPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_area, "method 'onViewClicked'");
    viewPhoneArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor attached. It nulls the 37 target view fields, then removes
   * the listener from each of the ten stored clickable views and clears those references as well.
   */
  @Override
  public void unbind() {
    TrialCodeActivity target = this.target;
    // A second call finds null and throws, so a binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity. This also makes any
    // later call fail the check above.
    this.target = null;

    // After this block, every bound field on the target reads null. Any target code that touches
    // these fields after unbind() must handle null.
    target.phoneOrEmail = null;
    target.signUpViaPhone = null;
    target.signUpViaEmail = null;
    target.linePhone = null;
    target.lineEmail = null;
    target.phoneLayout = null;
    target.phoneAccount = null;
    target.tvPhoneAccount = null;
    target.linePhonePhone = null;
    target.phoneCode = null;
    target.tvPhoneCode = null;
    target.lineCode = null;
    target.phoneRequestCode = null;
    target.phoneInputName = null;
    target.tvPhoneName = null;
    target.lineName = null;
    target.phoneAgreePolicy = null;
    target.phoneSignUp = null;
    target.phoneAccountClear = null;
    target.phoneCodeClear = null;
    target.phoneNameClear = null;
    target.emailLayout = null;
    target.emailAccount = null;
    target.tvEmailAccount = null;
    target.lineEmailAccount = null;
    target.emailCode = null;
    target.tvEmailCode = null;
    target.lineEmailCode = null;
    target.emailRequestCode = null;
    target.emailInputName = null;
    target.tvEmailName = null;
    target.line_email_name = null;
    target.emailAgreePolicy = null;
    target.emailSignUp = null;
    target.emailAccountClear = null;
    target.emailCodeClear = null;
    target.emailNameClear = null;

    // Removing the listener breaks the view-to-activity path through the captured target. The
    // local reference is then dropped so this binding holds no views either.
    viewSignUpViaPhone.setOnClickListener(null);
    viewSignUpViaPhone = null;
    viewSignUpViaEmail.setOnClickListener(null);
    viewSignUpViaEmail = null;
    viewPhoneRequestCode.setOnClickListener(null);
    viewPhoneRequestCode = null;
    viewPhoneSignUp.setOnClickListener(null);
    viewPhoneSignUp = null;
    viewEmailRequestCode.setOnClickListener(null);
    viewEmailRequestCode = null;
    viewEmailSignUp.setOnClickListener(null);
    viewEmailSignUp = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewPhonePolicy.setOnClickListener(null);
    viewPhonePolicy = null;
    viewEmailPolicy.setOnClickListener(null);
    viewEmailPolicy = null;
    viewPhoneArea.setOnClickListener(null);
    viewPhoneArea = null;
  }
}
