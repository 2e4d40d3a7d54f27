/*
 * Connects LoginActivity's views to its fields and click handler. The constructor looks up each
 * required view under the given root, casts it into the matching LoginActivity field and, for
 * clickable views, attaches a DebouncingOnClickListener that forwards to onViewClicked. The
 * clickable views are also kept here so that unbind can remove their listeners. unbind clears the
 * activity's fields and these references, and a second call fails.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.selrivia.frame10.util.QNMPasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so that unbind can detach listeners; edUser and edText get a field but no listener,
   * so they have no entry here.
   */
  private View appIconView;
  private View edPasswordView;
  private View checkPwdView;
  private View forgetPwdView;
  private View noPhoneView;
  private View loginView;
  private View registView;
  private View loginWechatView;
  private View zhiWenView;
  private View phoneCodeView;
  private View lookPwdView;
  private View jianKongView;
  private View wifiSettingView;
  private View loginLocalMonitorTvView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.app_icon, "field 'appIcon' and method 'onViewClicked'");
    target.appIcon = Utils.castView(view, R.id.app_icon, "field 'appIcon'", ImageView.class);
    appIconView = view;
    // ButterKnife's debouncing listener drops a click that comes while an earlier one is still
    // being let through, so each counted app icon tap is one that got past the debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password field's clicks also reach onViewClicked, which has no case for ed_password, so
    // they end without effect.
    view = Utils.findRequiredView(source, R.id.ed_password, "field 'edPassword' and method 'onViewClicked'");
    target.edPassword = Utils.castView(view, R.id.ed_password, "field 'edPassword'", EditText.class);
    edPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_pwd, "field 'checkPwd' and method 'onViewClicked'");
    target.checkPwd = Utils.castView(view, R.id.check_pwd, "field 'checkPwd'", CheckBox.class);
    checkPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onViewClicked'");
    target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", LinearLayout.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_phone, "field 'noPhone' and method 'onViewClicked'");
    target.noPhone = Utils.castView(view, R.id.no_phone, "field 'noPhone'", TextView.class);
    noPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onViewClicked'");
    target.loginWechat = Utils.castView(view, R.id.login_wechat, "field 'loginWechat'", ImageView.class);
    loginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhi_wen, "field 'zhiWen' and method 'onViewClicked'");
    target.zhiWen = Utils.castView(view, R.id.zhi_wen, "field 'zhiWen'", ImageView.class);
    zhiWenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_code, "field 'phoneCode' and method 'onViewClicked'");
    target.phoneCode = Utils.castView(view, R.id.phone_code, "field 'phoneCode'", ImageView.class);
    phoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_pwd, "field 'lookPwd' and method 'onViewClicked'");
    target.lookPwd = Utils.castView(view, R.id.look_pwd, "field 'lookPwd'", CheckBox.class);
    lookPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by type only, with no click listener, because onViewClicked lists no ed_user id.
    target.edUser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'edUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jian_kong, "field 'jianKong' and method 'onViewClicked'");
    target.jianKong = Utils.castView(view, R.id.jian_kong, "field 'jianKong'", TextView.class);
    jianKongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_setting, "field 'wifiSetting' and method 'onViewClicked'");
    target.wifiSetting = Utils.castView(view, R.id.wifi_setting, "field 'wifiSetting'", TextView.class);
    wifiSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as edUser: a typed lookup with no listener and no stored view reference.
    target.edText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'edText'", QNMPasswordEditText.class);
    // This view has a click listener but no field in LoginActivity, so only the listener is set
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.login_local_monitor_tv, "method 'onViewClicked'");
    loginLocalMonitorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than touch the nulled
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views it was given.
    target.appIcon = null;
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
    target.wifiSetting = null;
    target.edText = null;

    // Each listener is an inner class that holds target, so it is detached before the view
    // reference is dropped.
    appIconView.setOnClickListener(null);
    appIconView = null;
    edPasswordView.setOnClickListener(null);
    edPasswordView = null;
    checkPwdView.setOnClickListener(null);
    checkPwdView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    noPhoneView.setOnClickListener(null);
    noPhoneView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;
    loginWechatView.setOnClickListener(null);
    loginWechatView = null;
    zhiWenView.setOnClickListener(null);
    zhiWenView = null;
    phoneCodeView.setOnClickListener(null);
    phoneCodeView = null;
    lookPwdView.setOnClickListener(null);
    lookPwdView = null;
    jianKongView.setOnClickListener(null);
    jianKongView = null;
    wifiSettingView.setOnClickListener(null);
    wifiSettingView = null;
    loginLocalMonitorTvView.setOnClickListener(null);
    loginLocalMonitorTvView = null;
  }
}
