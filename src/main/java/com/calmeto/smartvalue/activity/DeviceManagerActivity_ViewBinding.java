/*
 * Connects a DeviceManagerActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. Clicks on three of those views are routed to the
 * activity's onViewClicked, and unbind later undoes all of this. The three clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners after the activity's
 * fields are cleared. Each binding can be unbound once; a second unbind throws.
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

public class DeviceManagerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and the check there relies on that to detect a repeated call.
   */
  private DeviceManagerActivity target;

  private View view2131363336;

  private View view2131363333;

  private View view2131363710;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups below fail.
   */
  public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagerActivity_ViewBinding(final DeviceManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.replace_text, "field 'replaceText' and method 'onViewClicked'");
    target.replaceText = Utils.castView(view, R.id.replace_text, "field 'replaceText'", TextView.class);
    view2131363336 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double-tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace, "field 'replace' and method 'onViewClicked'");
    target.replace = Utils.castView(view, R.id.replace, "field 'replace'", ImageView.class);
    view2131363333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is not clickable, so only the field is set and there is no listener to remove
    // later.
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131363710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceManagerActivity target = this.target;
    // The target is dropped before the fields are cleared, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replaceText = null;
    target.replace = null;
    target.shouSuo = null;
    target.titleFinish = null;
    target.titleText = null;

    // Listeners are removed as well as the references, because each anonymous listener holds the
    // activity.
    view2131363336.setOnClickListener(null);
    view2131363336 = null;
    view2131363333.setOnClickListener(null);
    view2131363333 = null;
    view2131363710.setOnClickListener(null);
    view2131363710 = null;
  }
}
