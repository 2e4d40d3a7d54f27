/*
 * Binds the sign-up retrieval screen's text and input views to the activity's fields by id under a
 * root view. It also routes clicks on the send-again text and the finish image to the activity's
 * onViewClicked through debounced listeners. The constructor must run before the activity reads
 * those fields. unbind nulls the fields and detaches both listeners, and a second unbind on the
 * same binding throws.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class RetrieveViaPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the binding as already cleared.
   */
  private RetrieveViaPhoneActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View sendAgainBound;
  private View finishBound;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public RetrieveViaPhoneActivity_ViewBinding(RetrieveViaPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetrieveViaPhoneActivity_ViewBinding(final RetrieveViaPhoneActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.currentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'currentPhone'", TextView.class);
    target.sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'sms'", EditText.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    View view = Utils.findRequiredView(source, R.id.tv_send_again, "field 'sendAgain' and method 'onViewClicked'");
    target.sendAgain = Utils.castView(view , R.id.tv_send_again, "field 'sendAgain'", TextView.class);
    sendAgainBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.timerView = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'timerView'", TextView.class);
    target.afterTime = Utils.findRequiredViewAsType(source, R.id.tv_after_time, "field 'afterTime'", TextView.class);
    target.noSms = Utils.findRequiredViewAsType(source, R.id.tv_no_sms, "field 'noSms'", TextView.class);
    // The finish image gets only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    finishBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is nulled before the fields are cleared, so any repeated call hits the exception
    // instead of clearing twice.
    RetrieveViaPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.currentPhone = null;
    target.sms = null;
    target.sendAgain = null;
    target.timerView = null;
    target.afterTime = null;
    target.noSms = null;

    sendAgainBound.setOnClickListener(null);
    sendAgainBound = null;
    finishBound.setOnClickListener(null);
    finishBound = null;
  }
}
