/*
 * Connects RetrievePasswordActivity's fields to its layout. It sends clicks on the title_finish
 * icon, the phone and email tabs, the get_code view and the next button to the activity's
 * onViewClicked, where the view id selects the action. Each field is looked up once, at
 * construction. The five clickable views are also kept here so unbind can remove their listeners.
 * unbind clears every bound field, so the activity must not touch them afterwards, and a second
 * unbind throws.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private RetrievePasswordActivity target;

  private View viewTitleFinish;

  private View viewRegistPhone;

  private View viewRegistEmail;

  private View viewGetCode;

  private View viewNextBtn;

  /**
   * Searches from the decor view, so the ids may sit anywhere in the activity's window.
   */
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an error naming the field and method when the id is missing, and
    // castView throws if the view has another type, so layout errors surface at bind time.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    viewTitleFinish = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // quick double tap on one of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regist_phone, "field 'registPhone' and method 'onViewClicked'");
    target.registPhone = Utils.castView(view, R.id.regist_phone, "field 'registPhone'", TextView.class);
    viewRegistPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator views are bound as plain View, so their concrete type in the layout is not
    // checked.
    target.registerPhoneView = Utils.findRequiredView(source, R.id.register_phone_view, "field 'registerPhoneView'");
    view = Utils.findRequiredView(source, R.id.regist_email, "field 'registEmail' and method 'onViewClicked'");
    target.registEmail = Utils.castView(view, R.id.regist_email, "field 'registEmail'", TextView.class);
    viewRegistEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registEmailView = Utils.findRequiredView(source, R.id.regist_email_view, "field 'registEmailView'");
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.selectPhone = Utils.findRequiredViewAsType(source, R.id.select_phone, "field 'selectPhone'", TextView.class);
    // edPhone holds either a phone number or an email address, depending on the selected tab; the
    // activity changes its input type, and the binding stays the same.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.phoneLiner = Utils.findRequiredViewAsType(source, R.id.phone_liner, "field 'phoneLiner'", LinearLayout.class);
    target.phoneView = Utils.findRequiredView(source, R.id.phone_view, "field 'phoneView'");
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emailView = Utils.findRequiredView(source, R.id.email_view, "field 'emailView'");
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // A second call throws instead of dereferencing the click views below, which were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.registPhone = null;
    target.registerPhoneView = null;
    target.registEmail = null;
    target.registEmailView = null;
    target.phoneText = null;
    target.selectPhone = null;
    target.edPhone = null;
    target.phoneLiner = null;
    target.phoneView = null;
    target.edCode = null;
    target.getCode = null;
    target.emailView = null;
    target.nextBtn = null;

    // Clearing the listeners lets these views drop the listener objects that reference the
    // activity.
    viewTitleFinish.setOnClickListener(null);
    viewTitleFinish = null;
    viewRegistPhone.setOnClickListener(null);
    viewRegistPhone = null;
    viewRegistEmail.setOnClickListener(null);
    viewRegistEmail = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
