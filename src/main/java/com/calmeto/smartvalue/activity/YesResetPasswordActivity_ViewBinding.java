/*
 * Binds YesResetPasswordActivity's title_finish, title_text and finish_login views by id. Clicks
 * on title_finish and finish_login go to onViewClicked, which has to check the clicked view's id.
 * unbind is the single teardown: it clears fields and listeners and refuses a second call.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds YesResetPasswordActivity's fields and click handlers by view id, and undoes both in unbind.
 */
public class YesResetPasswordActivity_ViewBinding implements Unbinder {
  private YesResetPasswordActivity target;

  /**
   * These copies outlive the activity's nulled fields during unbind, so the listeners can still be
   * removed.
   */
  private View titleFinishView;
  private View finishLoginView;

  public YesResetPasswordActivity_ViewBinding(YesResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YesResetPasswordActivity_ViewBinding(final YesResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The anonymous listener captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Reuses view for the second clickable lookup, and finishLoginView keeps it.
    view = Utils.findRequiredView(source, R.id.finish_login, "field 'finishLogin' and method 'onViewClicked'");
    target.finishLogin = Utils.castView(view, R.id.finish_login, "field 'finishLogin'", TextView.class);
    finishLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YesResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields nulled, any later use of them in the activity throws NullPointerException.
    target.titleFinish = null;
    target.titleText = null;
    target.finishLogin = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    finishLoginView.setOnClickListener(null);
    finishLoginView = null;
  }
}
