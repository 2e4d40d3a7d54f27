/*
 * Connects ResetPasswordActivity's fields to its layout. The constructor looks up each required
 * view by id and stores it in the activity. Clicks on the title_finish icon, the look_pwd checkbox
 * and the yes view all go to the activity's single onViewClicked handler, which tells them apart
 * by id. Those three clickable views are also kept here so unbind can detach their listeners.
 * Binding must happen after the activity's layout is set, and unbind may run only once per
 * instance.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ResetPasswordActivity target;

  private View viewTitleFinish;

  private View viewLookPwd;

  private View viewYes;

  /**
   * Uses the window's decor view as the search root, so every id may sit anywhere in the
   * activity's window.
   */
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // declared type, so a layout mismatch fails at bind time rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    viewTitleFinish = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.look_pwd, "field 'lookPwd' and method 'onViewClicked'");
    target.lookPwd = Utils.castView(view, R.id.look_pwd, "field 'lookPwd'", CheckBox.class);
    viewLookPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdLiner = Utils.findRequiredViewAsType(source, R.id.pwd_liner, "field 'pwdLiner'", LinearLayout.class);
    // pwdView and yesPwdView are bound as plain View, so their concrete type in the layout is not
    // checked.
    target.pwdView = Utils.findRequiredView(source, R.id.pwd_view, "field 'pwdView'");
    target.rePassword = Utils.findRequiredViewAsType(source, R.id.re_password, "field 'rePassword'", EditText.class);
    target.yesPwdLiner = Utils.findRequiredViewAsType(source, R.id.yes_pwd_liner, "field 'yesPwdLiner'", LinearLayout.class);
    target.yesPwdView = Utils.findRequiredView(source, R.id.yes_pwd_view, "field 'yesPwdView'");
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    viewYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second call throws instead of going on, because the click views below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.edPassword = null;
    target.lookPwd = null;
    target.pwdLiner = null;
    target.pwdView = null;
    target.rePassword = null;
    target.yesPwdLiner = null;
    target.yesPwdView = null;
    target.yes = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    viewTitleFinish.setOnClickListener(null);
    viewTitleFinish = null;
    viewLookPwd.setOnClickListener(null);
    viewLookPwd = null;
    viewYes.setOnClickListener(null);
    viewYes = null;
  }
}
