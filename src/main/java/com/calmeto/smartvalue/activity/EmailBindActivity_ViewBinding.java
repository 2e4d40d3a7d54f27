/*
 * Connects EmailBindActivity's annotated fields to views in its layout and routes clicks on two of
 * them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and stores it in the activity; unbind reverses this. Binding must happen after setContentView,
 * since the lookups go through the window's views.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class EmailBindActivity_ViewBinding implements Unbinder {
  private EmailBindActivity target;

  private View titleFinishClickView;

  private View bindEmailClickView;

  @UiThread
  public EmailBindActivity_ViewBinding(EmailBindActivity target) {
    // Uses the activity's decor view as the root for lookups, so every id must be present in the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailBindActivity_ViewBinding(final EmailBindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishClickView = view;
    // Debounced, so a quick second tap on the same or another bound view is dropped instead of
    // running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.emailBindIcon = Utils.findRequiredViewAsType(source, R.id.email_bindIcon, "field 'emailBindIcon'", ImageView.class);
    target.youEmailNum = Utils.findRequiredViewAsType(source, R.id.you_emailNum, "field 'youEmailNum'", TextView.class);
    target.replaceEmailNum = Utils.findRequiredViewAsType(source, R.id.replace_email_num, "field 'replaceEmailNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_email, "field 'bindEmail' and method 'onViewClicked'");
    target.bindEmail = Utils.castView(view, R.id.bind_email, "field 'bindEmail'", TextView.class);
    bindEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailBindActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of running against an
    // already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.emailBindIcon = null;
    target.youEmailNum = null;
    target.replaceEmailNum = null;
    target.bindEmail = null;

    // Removing the listeners drops the references to the activity that the views would otherwise
    // keep.
    titleFinishClickView.setOnClickListener(null);
    titleFinishClickView = null;
    bindEmailClickView.setOnClickListener(null);
    bindEmailClickView = null;
  }
}
