/*
 * Binds an AddCollectorActivity's title, code input and two action views from a root view. Clicks
 * on three of them go to the activity's shared onViewClicked(View) handler through debouncing
 * listeners. Those three views are saved here so that unbind(), which may run once, can detach
 * their listeners after clearing the activity's fields.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class AddCollectorActivity_ViewBinding implements Unbinder {
  private AddCollectorActivity target;

  private View titleFinishView;

  private View shaoIconView;

  private View bangDingView;

  public AddCollectorActivity_ViewBinding(AddCollectorActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddCollectorActivity_ViewBinding(final AddCollectorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // A quick second tap is dropped by the debouncing listener. The handler is shared with the
    // other two views, so it must branch on the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // pnCode gets no click listener, so no reference to it is kept for unbind().
    target.pnCode = Utils.findRequiredViewAsType(source, R.id.pn_code, "field 'pnCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shao_icon, "field 'shaoIcon' and method 'onViewClicked'");
    target.shaoIcon = Utils.castView(view, R.id.shao_icon, "field 'shaoIcon'", ImageView.class);
    shaoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bang_ding, "field 'bangDing' and method 'onViewClicked'");
    target.bangDing = Utils.castView(view, R.id.bang_ding, "field 'bangDing'", TextView.class);
    bangDingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCollectorActivity target = this.target;
    // A cleared target means this binding was already undone. Unbinding twice throws here instead
    // of hitting a NullPointerException on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.pnCode = null;
    target.shaoIcon = null;
    target.bangDing = null;

    // Detaching the listeners breaks the link from each view back to the activity that the
    // anonymous listeners captured.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    shaoIconView.setOnClickListener(null);
    shaoIconView = null;
    bangDingView.setOnClickListener(null);
    bangDingView = null;
  }
}
