/*
 * Connects MineMessageActivity's view fields and its click handler to the inflated layout. The
 * constructor looks up each id under a root view, casts it and assigns it to the activity's field;
 * for the eight clickable ids it also keeps the view and attaches a listener that forwards the
 * click to onViewClicked. unbind reverses this by nulling the activity's fields and removing each
 * listener, and it may run only once.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class MineMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to detect a second call.
   */
  private MineMessageActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  private View titleFinishView;
  private View headImageView;
  private View passwordLinerView;
  private View nameLinerView;
  private View qianMingLinerView;
  private View phoneLinerView;
  private View emailLinerView;
  private View logoutLinerView;

  @UiThread
  public MineMessageActivity_ViewBinding(MineMessageActivity target) {
    // Uses the window's decor view as root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMessageActivity_ViewBinding(final MineMessageActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: found as a plain View, cast into the field, stored, then given
    // its listener.
    View view;
    // The description string is what ButterKnife puts into the exception when the id is missing or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // Each listener passes the clicked view itself, so onViewClicked tells sources apart by view
    // id; the debouncing base drops a click that arrives before the previous one has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onViewClicked'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", ImageView.class);
    headImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_liner, "field 'passwordLiner' and method 'onViewClicked'");
    target.passwordLiner = Utils.castView(view, R.id.password_liner, "field 'passwordLiner'", RelativeLayout.class);
    passwordLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_liner, "field 'nameLiner' and method 'onViewClicked'");
    target.nameLiner = Utils.castView(view, R.id.name_liner, "field 'nameLiner'", RelativeLayout.class);
    nameLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qian_mingLiner, "field 'qianMingLiner' and method 'onViewClicked'");
    target.qianMingLiner = Utils.castView(view, R.id.qian_mingLiner, "field 'qianMingLiner'", RelativeLayout.class);
    qianMingLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept for unbind.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", TextView.class);
    target.phoneBangIcon = Utils.findRequiredViewAsType(source, R.id.phone_bangIcon, "field 'phoneBangIcon'", ImageView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.emailBangIcon = Utils.findRequiredViewAsType(source, R.id.email_bangIcon, "field 'emailBangIcon'", ImageView.class);
    target.emailNum = Utils.findRequiredViewAsType(source, R.id.email_num, "field 'emailNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_liner, "field 'phoneLiner' and method 'onViewClicked'");
    target.phoneLiner = Utils.castView(view, R.id.phone_liner, "field 'phoneLiner'", RelativeLayout.class);
    phoneLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_liner, "field 'emailLiner' and method 'onViewClicked'");
    target.emailLiner = Utils.castView(view, R.id.email_liner, "field 'emailLiner'", RelativeLayout.class);
    emailLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // secondLiner is bound for the activity's use only and gets no listener.
    target.secondLiner = Utils.findRequiredViewAsType(source, R.id.second_liner, "field 'secondLiner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.logout_liner, "field 'logoutLiner' and method 'onViewClicked'");
    target.logoutLiner = Utils.castView(view, R.id.logout_liner, "field 'logoutLiner'", RelativeLayout.class);
    logoutLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared first, so a second call fails with IllegalStateException
    // instead of touching the views again.
    MineMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.headImage = null;
    target.passwordLiner = null;
    target.nameLiner = null;
    target.qianMingLiner = null;
    target.name = null;
    target.userType = null;
    target.phoneBangIcon = null;
    target.phoneNum = null;
    target.emailBangIcon = null;
    target.emailNum = null;
    target.phoneLiner = null;
    target.emailLiner = null;
    target.secondLiner = null;
    target.logoutLiner = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding; the references are then dropped.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    headImageView.setOnClickListener(null);
    headImageView = null;
    passwordLinerView.setOnClickListener(null);
    passwordLinerView = null;
    nameLinerView.setOnClickListener(null);
    nameLinerView = null;
    qianMingLinerView.setOnClickListener(null);
    qianMingLinerView = null;
    phoneLinerView.setOnClickListener(null);
    phoneLinerView = null;
    emailLinerView.setOnClickListener(null);
    emailLinerView = null;
    logoutLinerView.setOnClickListener(null);
    logoutLinerView = null;
  }
}
