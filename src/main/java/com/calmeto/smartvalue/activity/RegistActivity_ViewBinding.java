/*
 * Connects RegistActivity's view fields and click handling to its inflated layout. The constructor
 * looks up each id in the source view, casts it and assigns it to the activity's field. For each
 * of the ten clickable ids it also keeps the view in a field of its own and attaches a debouncing
 * listener that forwards to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Every clickable view is kept in its own field, because unbind has to clear those listeners after
 * the activity's fields are already null.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View titleFinishClickable;
  private View registPhoneClickable;
  private View registEmailClickable;
  private View phoneTextClickable;
  private View selectPhoneClickable;
  private View checkYinSiClickable;
  private View toRegisterClickable;
  private View lookPwdClickable;
  private View getCodeClickable;
  private View calmeToClickable;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // The activity's window decor view is the search root, so any id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredView call throws if the id is missing from the layout, with the given
   * description in the message, so a layout edit that drops a bound id fails here at startup.
   */
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishClickable = view;
    // The debouncing listener drops a click that arrives while one is still pending, which keeps a
    // fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regist_phone, "field 'registPhone' and method 'onViewClicked'");
    target.registPhone = Utils.castView(view, R.id.regist_phone, "field 'registPhone'", TextView.class);
    registPhoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only shown or hidden are bound without a listener.
    target.registerPhoneView = Utils.findRequiredView(source, R.id.register_phone_view, "field 'registerPhoneView'");
    view = Utils.findRequiredView(source, R.id.regist_email, "field 'registEmail' and method 'onViewClicked'");
    target.registEmail = Utils.castView(view, R.id.regist_email, "field 'registEmail'", TextView.class);
    registEmailClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registEmailView = Utils.findRequiredView(source, R.id.regist_email_view, "field 'registEmailView'");
    view = Utils.findRequiredView(source, R.id.phone_text, "field 'phoneText' and method 'onViewClicked'");
    target.phoneText = Utils.castView(view, R.id.phone_text, "field 'phoneText'", TextView.class);
    phoneTextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_phone, "field 'selectPhone' and method 'onViewClicked'");
    target.selectPhone = Utils.castView(view, R.id.select_phone, "field 'selectPhone'", TextView.class);
    selectPhoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_yin_si, "field 'checkYinSi' and method 'onViewClicked'");
    target.checkYinSi = Utils.castView(view, R.id.check_yin_si, "field 'checkYinSi'", CheckBox.class);
    checkYinSiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_register, "field 'toRegister' and method 'onViewClicked'");
    target.toRegister = Utils.castView(view, R.id.to_register, "field 'toRegister'", TextView.class);
    toRegisterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_pwd, "field 'lookPwd' and method 'onViewClicked'");
    target.lookPwd = Utils.castView(view, R.id.look_pwd, "field 'lookPwd'", CheckBox.class);
    lookPwdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.rePassword = Utils.findRequiredViewAsType(source, R.id.re_password, "field 'rePassword'", EditText.class);
    // The ey_bond view is bound to the field calmeTo, whose name differs from its id.
    view = Utils.findRequiredView(source, R.id.ey_bond, "field 'calmeTo' and method 'onViewClicked'");
    target.calmeTo = Utils.castView(view, R.id.ey_bond, "field 'calmeTo'", TextView.class);
    calmeToClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws instead of nulling fields twice.
   */
  @Override
  public void unbind() {
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field of the activity to null stops it from holding views after unbind.
    target.titleFinish = null;
    target.titleText = null;
    target.registPhone = null;
    target.registerPhoneView = null;
    target.registEmail = null;
    target.registEmailView = null;
    target.phoneText = null;
    target.selectPhone = null;
    target.edPhone = null;
    target.checkYinSi = null;
    target.toRegister = null;
    target.lookPwd = null;
    target.edPassword = null;
    target.getCode = null;
    target.edCode = null;
    target.rePassword = null;
    target.calmeTo = null;

    // The listeners are removed because each anonymous listener holds the activity as target.
    titleFinishClickable.setOnClickListener(null);
    titleFinishClickable = null;
    registPhoneClickable.setOnClickListener(null);
    registPhoneClickable = null;
    registEmailClickable.setOnClickListener(null);
    registEmailClickable = null;
    phoneTextClickable.setOnClickListener(null);
    phoneTextClickable = null;
    selectPhoneClickable.setOnClickListener(null);
    selectPhoneClickable = null;
    checkYinSiClickable.setOnClickListener(null);
    checkYinSiClickable = null;
    toRegisterClickable.setOnClickListener(null);
    toRegisterClickable = null;
    lookPwdClickable.setOnClickListener(null);
    lookPwdClickable = null;
    getCodeClickable.setOnClickListener(null);
    getCodeClickable = null;
    calmeToClickable.setOnClickListener(null);
    calmeToClickable = null;
  }
}
