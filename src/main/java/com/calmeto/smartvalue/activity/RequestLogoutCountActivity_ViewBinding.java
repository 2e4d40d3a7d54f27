/*
 * Wires RequestLogoutCountActivity to its layout the way ButterKnife does. The constructor looks
 * up three views by id and stores them in the activity's fields. It hooks the two clickable ones,
 * title_finish and logout_btn, to the activity's single onViewClicked. unbind reverses this once,
 * clearing fields and listeners, and a second call throws.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds RequestLogoutCountActivity's fields and click handlers by view id, and undoes both in unbind.
 */
public class RequestLogoutCountActivity_ViewBinding implements Unbinder {
  private RequestLogoutCountActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach the views to remove their
   * listeners after those fields are nulled.
   */
  private View titleFinishView;
  private View logoutBtnView;

  public RequestLogoutCountActivity_ViewBinding(RequestLogoutCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestLogoutCountActivity_ViewBinding(final RequestLogoutCountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // Both listeners call the same onViewClicked with the clicked view, so the activity must tell
    // the views apart by id. The debouncing listener drops repeat clicks until the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", TextView.class);
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestLogoutCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.logoutBtn = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
