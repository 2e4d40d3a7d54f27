/*
 * Connects V2LoginActivity to its login layout: the constructor looks up required views, stores
 * nine of them in target fields and attaches debounced listeners to eleven views that all call the
 * target's onViewClicked(View). Only the password-visibility check box is both a stored field and
 * a click source; the other ten clickable views are kept only inside this binding. unbind() must
 * follow construction exactly once. It nulls the nine fields and detaches all eleven listeners.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class V2LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to detect a second call.
   */
  private V2LoginActivity target;

  /**
   * The clickable views are held here so unbind() can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewPwdVisi;

  private View viewLogin;

  private View viewSignUp;

  private View viewGearBox;

  private View viewExp;

  private View viewForgetPwd;

  private View viewForgetAccount;

  private View viewAppLogo;

  private View viewLoginPhone;

  private View viewLoginEmail;

  private View viewLanguage;

  /**
   * Searches the whole window's decor view, so this is usable only once the activity's content
   * view exists.
   */
  public V2LoginActivity_ViewBinding(V2LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view of the wrong type, throws IllegalStateException carrying
   * the quoted description.
   */
  public V2LoginActivity_ViewBinding(final V2LoginActivity target, View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'userName'", EditText.class);
    target.userPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'userPwd'", EditText.class);
    View view;
    // For a CheckBox, the click first toggles the checked state and then calls the listener, so
    // onViewClicked sees the new state of pwdVisi.
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onViewClicked'");
    target.pwdVisi = Utils.castView(view, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    viewPwdVisi = view;
    // The listener captures target, keeping the activity reachable from the view until unbind()
    // clears it. A repeated tap is ignored until the debouncer re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accountList = Utils.findRequiredViewAsType(source, R.id.iv_account_list, "field 'accountList'", ImageView.class);
    // accountList (the ImageView) and accoutList (the Spinner) are separate fields on the target,
    // bound to different ids.
    target.accoutList = Utils.findRequiredViewAsType(source, R.id.sp_user_list, "field 'accoutList'", Spinner.class);
    target.mUserLL = Utils.findRequiredViewAsType(source, R.id.liner_user_id, "field 'mUserLL'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.ivLanguage = Utils.findRequiredViewAsType(source, R.id.iv_language, "field 'ivLanguage'", ImageView.class);
    // From here on, each clickable view gets only a listener and no target field. All the
    // listeners share onViewClicked, which must tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_gear_box, "method 'onViewClicked'");
    viewGearBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exp, "method 'onViewClicked'");
    viewExp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_account, "method 'onViewClicked'");
    viewForgetAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_logo, "method 'onViewClicked'");
    viewAppLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_phone, "method 'onViewClicked'");
    viewLoginPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_email, "method 'onViewClicked'");
    viewLoginEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "method 'onViewClicked'");
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target's view fields, then detaches and forgets every stored clickable view.
   */
  @Override
  public void unbind() {
    V2LoginActivity target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine fields assigned in the constructor are nulled. The listener-only views were
    // never stored on the target.
    target.userName = null;
    target.userPwd = null;
    target.pwdVisi = null;
    target.accountList = null;
    target.accoutList = null;
    target.mUserLL = null;
    target.tvVersion = null;
    target.tvLanguage = null;
    target.ivLanguage = null;

    // Setting each listener to null removes the captured target reference from that view. The
    // stored reference is then cleared.
    viewPwdVisi.setOnClickListener(null);
    viewPwdVisi = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewGearBox.setOnClickListener(null);
    viewGearBox = null;
    viewExp.setOnClickListener(null);
    viewExp = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewForgetAccount.setOnClickListener(null);
    viewForgetAccount = null;
    viewAppLogo.setOnClickListener(null);
    viewAppLogo = null;
    viewLoginPhone.setOnClickListener(null);
    viewLoginPhone = null;
    viewLoginEmail.setOnClickListener(null);
    viewLoginEmail = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
  }
}
