/*
 * Connects a DtuConfigActivity to its layout. Five fields are filled from the root view by id, and
 * three of those views, title_finish, title_text and dtu_ble, get listeners that forward clicks to
 * onViewClicked. Those three views are also kept here so that unbind can detach their listeners
 * after clearing the fields. unbind works once and throws on a second call.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class DtuConfigActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DtuConfigActivity target;

  private View view2131363710;

  private View view2131363719;

  private View view2131362223;

  /**
   * Uses the decor view as the root, so the content view must be set first; a missing id makes
   * findRequiredView throw.
   */
  public DtuConfigActivity_ViewBinding(DtuConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DtuConfigActivity_ViewBinding(final DtuConfigActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131363710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_text also gets a listener, so its taps reach onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    view2131363719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are only bound, with no listener to remove later.
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dtu_ble, "field 'dtuBle' and method 'onViewClicked'");
    target.dtuBle = Utils.castView(view, R.id.dtu_ble, "field 'dtuBle'", ImageView.class);
    view2131362223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DtuConfigActivity target = this.target;
    // The target is dropped before the fields are cleared, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.dtuBle = null;

    // Removing the listeners ends each view's hold on the activity through its anonymous listener.
    view2131363710.setOnClickListener(null);
    view2131363710 = null;
    view2131363719.setOnClickListener(null);
    view2131363719 = null;
    view2131362223.setOnClickListener(null);
    view2131362223 = null;
  }
}
