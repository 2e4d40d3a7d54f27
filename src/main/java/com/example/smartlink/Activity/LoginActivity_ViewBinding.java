/*
 * Binds LoginActivity's views and clicks in the form ButterKnife generates. The constructor finds
 * each view by id under the source view, casts it to its field type and assigns it. For eleven of
 * the twelve views it also installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked. Each clickable view is kept in a private field so that unbind can later
 * detach its listener. unbind nulls the target's fields and the listeners and works only once; a
 * second call throws because target is already null.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as proof it already ran.
   */
  private LoginActivity target;

  /**
   * These references exist only for unbind, which needs the exact views whose listeners it must
   * remove.
   */
  private View edPasswordClickView;
  private View checkPwdClickView;
  private View forgetPwdClickView;
  private View noPhoneClickView;
  private View loginClickView;
  private View registClickView;
  private View loginWechatClickView;
  private View zhiWenClickView;
  private View phoneCodeClickView;
  private View lookPwdClickView;
  private View jianKongClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content must already be set, or each
    // findRequiredView call finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, naming the field and
    // method from this description string. castView throws if the view is not an EditText, so a
    // wrong id or type in the layout fails here at construction rather than at first use.
    view = Utils.findRequiredView(source, R.id.ed_password, "field 'edPassword' and method 'onViewClicked'");
    target.edPassword = Utils.castView(view, R.id.ed_password, "field 'edPassword'", EditText.class);
    edPasswordClickView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // post has run on the main thread, so a fast double tap on login reaches getData once instead
    // of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view to the same method, and LoginActivity tells them
        // apart by getId.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_pwd, "field 'checkPwd' and method 'onViewClicked'");
    // Cast to CheckBox because LoginActivity reads isChecked on it in both setUpView and
    // onDataBack.
    target.checkPwd = Utils.castView(view, R.id.check_pwd, "field 'checkPwd'", CheckBox.class);
    checkPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onViewClicked'");
    target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", LinearLayout.class);
    forgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_phone, "field 'noPhone' and method 'onViewClicked'");
    target.noPhone = Utils.castView(view, R.id.no_phone, "field 'noPhone'", TextView.class);
    noPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    registClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onViewClicked'");
    target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
    loginWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhi_wen, "field 'zhiWen' and method 'onViewClicked'");
    target.zhiWen = Utils.castView(view, R.id.zhi_wen, "field 'zhiWen'", ImageView.class);
    zhiWenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_code, "field 'phoneCode' and method 'onViewClicked'");
    target.phoneCode = Utils.castView(view, R.id.phone_code, "field 'phoneCode'", ImageView.class);
    phoneCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_pwd, "field 'lookPwd' and method 'onViewClicked'");
    target.lookPwd = Utils.castView(view, R.id.look_pwd, "field 'lookPwd'", CheckBox.class);
    lookPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ed_user gets a typed lookup but no listener, matching its absence from the @OnClick id list,
    // so there is no click-view field for it and nothing to detach in unbind.
    target.edUser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'edUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jian_kong, "field 'jianKong' and method 'onViewClicked'");
    target.jianKong = Utils.castView(view, R.id.jian_kong, "field 'jianKong'", TextView.class);
    jianKongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the method keep using the activity after this.target is nulled,
    // which in turn makes any later call fail fast.
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, LoginActivity must not touch these fields; any access would throw
    // NullPointerException.
    target.edPassword = null;
    target.checkPwd = null;
    target.forgetPwd = null;
    target.noPhone = null;
    target.login = null;
    target.regist = null;
    target.loginWechat = null;
    target.zhiWen = null;
    target.phoneCode = null;
    target.lookPwd = null;
    target.edUser = null;
    target.jianKong = null;

    // Removing each listener drops its reference to target, so the views no longer reach the
    // activity through their click handlers; the click-view fields are then nulled for the same
    // reason.
    edPasswordClickView.setOnClickListener(null);
    edPasswordClickView = null;
    checkPwdClickView.setOnClickListener(null);
    checkPwdClickView = null;
    forgetPwdClickView.setOnClickListener(null);
    forgetPwdClickView = null;
    noPhoneClickView.setOnClickListener(null);
    noPhoneClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    registClickView.setOnClickListener(null);
    registClickView = null;
    loginWechatClickView.setOnClickListener(null);
    loginWechatClickView = null;
    zhiWenClickView.setOnClickListener(null);
    zhiWenClickView = null;
    phoneCodeClickView.setOnClickListener(null);
    phoneCodeClickView = null;
    lookPwdClickView.setOnClickListener(null);
    lookPwdClickView = null;
    jianKongClickView.setOnClickListener(null);
    jianKongClickView = null;
  }
}
