/*
 * Binds SignUpActivity's two tab labels and their underline views by id. It attaches debounced
 * click listeners to both labels and to the return icon, and all three call onViewClicked, whose
 * view id picks the action. unbind nulls the four fields and detaches all three listeners, and a
 * second unbind on the same binding throws.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * These views are kept so unbind can detach listeners; the return icon has only this reference
   * and no field on the activity.
   */
  private View signUpViaPhoneBound;
  private View signUpViaEmailBound;
  private View returnBound;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be inflated.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // One lookup serves both the field and the listener; castView throws if the view is not a
    // TextView.
    View view = Utils.findRequiredView(source, R.id.tv_sign_up_via_phone, "field 'signUpViaPhone' and method 'onViewClicked'");
    target.signUpViaPhone = Utils.castView(view, R.id.tv_sign_up_via_phone, "field 'signUpViaPhone'", TextView.class);
    signUpViaPhoneBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The underline is kept as a plain View, so no cast is needed.
    target.linePhone = Utils.findRequiredView(source, R.id.view_line_phone, "field 'linePhone'");
    view = Utils.findRequiredView(source, R.id.tv_sign_up_via_email, "field 'signUpViaEmail' and method 'onViewClicked'");
    target.signUpViaEmail = Utils.castView(view, R.id.tv_sign_up_via_email, "field 'signUpViaEmail'", TextView.class);
    signUpViaEmailBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lineEmail = Utils.findRequiredView(source, R.id.view_line_email, "field 'lineEmail'");
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    returnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is nulled before clearing, so a repeated call hits the exception.
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signUpViaPhone = null;
    target.linePhone = null;
    target.signUpViaEmail = null;
    target.lineEmail = null;

    signUpViaPhoneBound.setOnClickListener(null);
    signUpViaPhoneBound = null;
    signUpViaEmailBound.setOnClickListener(null);
    signUpViaEmailBound = null;
    returnBound.setOnClickListener(null);
    returnBound = null;
  }
}
