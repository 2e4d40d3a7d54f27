/*
 * Binds PhoneBindActivity's views to its fields, and routes clicks on bind_phone and title_finish
 * to onViewClicked through debouncing listeners. The two view fields keep the clicked views so
 * that unbind can detach their listeners. unbind then nulls every field and, like the
 * constructor's lookups, throws if it is used wrongly: a second call fails.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class PhoneBindActivity_ViewBinding implements Unbinder {
  private PhoneBindActivity target;

  private View view7f0a00b2;

  private View view7f0a0978;

  public PhoneBindActivity_ViewBinding(PhoneBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBindActivity_ViewBinding(final PhoneBindActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.phoneBindIcon = Utils.findRequiredViewAsType(source, R.id.phone_bindIcon, "field 'phoneBindIcon'", ImageView.class);
    target.youPhoneNum = Utils.findRequiredViewAsType(source, R.id.you_phoneNum, "field 'youPhoneNum'", TextView.class);
    // bind_phone is both a field and a click target. findRequiredView locates it, then castView
    // checks its type before it is stored.
    view = Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone' and method 'onViewClicked'");
    target.bindPhone = Utils.castView(view, R.id.bind_phone, "field 'bindPhone'", TextView.class);
    view7f0a00b2 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.replacePhoneNum = Utils.findRequiredViewAsType(source, R.id.replace_phone_num, "field 'replacePhoneNum'", TextView.class);
    // title_finish is bound only for its click, so no field is assigned and only the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    view7f0a0978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.phoneBindIcon = null;
    target.youPhoneNum = null;
    target.bindPhone = null;
    target.replacePhoneNum = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // these anonymous listeners.
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    view7f0a0978.setOnClickListener(null);
    view7f0a0978 = null;
  }
}
