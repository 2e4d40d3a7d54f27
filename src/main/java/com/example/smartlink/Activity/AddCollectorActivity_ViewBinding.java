/*
 * Binds AddCollectorActivity's fields to the title, PN field, scan icon and bind button of its
 * layout, and routes clicks on the close, scan and bind views to onViewClicked. Those three views
 * are kept so unbind can detach their listeners; unbind then clears every field and refuses a
 * second call.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class AddCollectorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it to detect a second call and then clears it.
   */
  private AddCollectorActivity target;

  private View titleFinishView;

  private View shaoIconView;

  private View bangDingView;

  @UiThread
  public AddCollectorActivity_ViewBinding(AddCollectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCollectorActivity_ViewBinding(final AddCollectorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // Clicks reach onViewClicked through this debouncing wrapper, in addition to the activity's
    // own MyUtil.isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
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
  @CallSuper
  public void unbind() {
    AddCollectorActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.pnCode = null;
    target.shaoIcon = null;
    target.bangDing = null;

    // Each saved view has its listener removed before the reference is dropped, so no click
    // reaches the activity after unbinding.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    shaoIconView.setOnClickListener(null);
    shaoIconView = null;
    bangDingView.setOnClickListener(null);
    bangDingView = null;
  }
}
