package com.calmeto.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;

public class SignUpSuccessActivity_ViewBinding implements Unbinder {
  private SignUpSuccessActivity target;

  private View loginBound;

  public SignUpSuccessActivity_ViewBinding(SignUpSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpSuccessActivity_ViewBinding(final SignUpSuccessActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.login_to, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login_to, "field 'login'", TextView.class);
    loginBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;

    loginBound.setOnClickListener(null);
    loginBound = null;
  }
}
