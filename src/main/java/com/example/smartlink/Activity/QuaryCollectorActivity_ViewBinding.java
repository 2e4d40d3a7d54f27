/*
 * Connects QuaryCollectorActivity's view fields and click handler to its layout. The constructor
 * finds each required view by id under a root view, casts it and stores it in the matching field.
 * The three clickable views each get a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind reverses all of this and may run only once per binding.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuaryCollectorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private QuaryCollectorActivity target;

  /**
   * view7f0901a3, view7f0900eb and view7f09011f hold the left_finish, delete and ed_icon views so
   * unbind can detach their listeners.
   */
  private View view7f0901a3;

  private View view7f0900eb;

  private View view7f09011f;

  @UiThread
  public QuaryCollectorActivity_ViewBinding(QuaryCollectorActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuaryCollectorActivity_ViewBinding(final QuaryCollectorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.left_finish, "field 'leftFinish' and method 'onViewClicked'");
    target.leftFinish = Utils.castView(view, R.id.left_finish, "field 'leftFinish'", ImageView.class);
    view7f0901a3 = view;
    // The debouncing listener collapses near-simultaneous clicks so onViewClicked is not run twice
    // for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and is used for the views that take no
    // click handler.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_icon, "field 'edIcon' and method 'onViewClicked'");
    target.edIcon = Utils.castView(view, R.id.ed_icon, "field 'edIcon'", ImageView.class);
    view7f09011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.guJianVersion = Utils.findRequiredViewAsType(source, R.id.gu_jian_version, "field 'guJianVersion'", TextView.class);
    target.deviceProject = Utils.findRequiredViewAsType(source, R.id.device_project, "field 'deviceProject'", TextView.class);
    target.deviceNum = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'deviceNum'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuaryCollectorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftFinish = null;
    target.delete = null;
    target.name = null;
    target.edIcon = null;
    target.num = null;
    target.status = null;
    target.model = null;
    target.guJianVersion = null;
    target.deviceProject = null;
    target.deviceNum = null;
    target.smart = null;

    // Removing the listeners drops their references to the activity along with the field
    // references.
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f09011f.setOnClickListener(null);
    view7f09011f = null;
  }
}
