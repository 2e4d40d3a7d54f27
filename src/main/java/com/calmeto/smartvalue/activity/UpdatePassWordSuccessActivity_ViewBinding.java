/*
 * Binds UpdatePassWordSuccessActivity's title_finish, title_text and yes views, and routes clicks
 * on title_finish and yes to one onViewClicked. unbind clears the three fields, then removes both
 * listeners through the views it kept.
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
 * Binds UpdatePassWordSuccessActivity's fields and click handlers by view id, and undoes both in unbind.
 */
public class UpdatePassWordSuccessActivity_ViewBinding implements Unbinder {
  private UpdatePassWordSuccessActivity target;

  private View titleFinishView;
  private View yesView;

  /**
   * Looks the views up under the window's decor view, so setContentView must have run first.
   */
  public UpdatePassWordSuccessActivity_ViewBinding(UpdatePassWordSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePassWordSuccessActivity_ViewBinding(final UpdatePassWordSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for both clickable lookups; each is copied to its own field before
    // being replaced.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePassWordSuccessActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.yes = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // keeps the activity reachable.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
