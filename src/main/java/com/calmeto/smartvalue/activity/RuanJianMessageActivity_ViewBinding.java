/*
 * Wires the views of RuanJianMessageActivity from a source view into the activity's fields and
 * sends four clicks to its onViewClicked handler. The constructor looks up each required view,
 * casts it to its field type and stores it on the target. It keeps the clickable views so that
 * unbind can detach their listeners later. unbind clears every reference, and a second call
 * throws.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class RuanJianMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks bindings that were already released.
   */
  private RuanJianMessageActivity target;

  /**
   * These four references are held only so unbind can remove the listeners set on them.
   */
  private View titleFinishButton;
  private View checkForUpdateButton;
  private View directionForUseButton;
  private View privacyPolicyButton;

  public RuanJianMessageActivity_ViewBinding(RuanJianMessageActivity target) {
    // The activity form binds against the window's decor view, so the layout must already be in
    // place when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public RuanJianMessageActivity_ViewBinding(final RuanJianMessageActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method involved, for the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishButton = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the rest to the activity's
    // single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_Name, "field 'versionName'", TextView.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_Liner, "field 'check_for_update' and method 'onViewClicked'");
    target.check_for_update = Utils.castView(view, R.id.check_Liner, "field 'check_for_update'", RelativeLayout.class);
    checkForUpdateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two rows get no field and are looked up only so their clicks can be delivered.
    view = Utils.findRequiredView(source, R.id.direction_for_use_Liner, "method 'onViewClicked'");
    directionForUseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_Liner, "method 'onViewClicked'");
    privacyPolicyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RuanJianMessageActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so that the guard above trips on any later call.
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.appName = null;
    target.versionName = null;
    target.titleLeft = null;
    target.check_for_update = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the released activity.
    titleFinishButton.setOnClickListener(null);
    titleFinishButton = null;
    checkForUpdateButton.setOnClickListener(null);
    checkForUpdateButton = null;
    directionForUseButton.setOnClickListener(null);
    directionForUseButton = null;
    privacyPolicyButton.setOnClickListener(null);
    privacyPolicyButton = null;
  }
}
