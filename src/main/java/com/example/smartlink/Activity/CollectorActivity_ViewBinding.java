/*
 * Connects CollectorActivity's annotated fields to views in its layout and sends taps on
 * left_finish, ed_icon and delete to onViewClicked. The constructor looks up and type-checks each
 * required view by id and keeps the three clickable ones in private fields. unbind nulls every
 * bound field and detaches those listeners. A binding can be cleared once; clearing it again
 * throws.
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

public class CollectorActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the binding as cleared.
   */
  private CollectorActivity target;

  /**
   * The left_finish view, retained only to detach its listener in unbind.
   */
  private View view7f0901a3;

  /**
   * The ed_icon view, retained for the same reason.
   */
  private View view7f09011f;

  /**
   * The delete view, retained for the same reason.
   */
  private View view7f0900eb;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public CollectorActivity_ViewBinding(CollectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectorActivity_ViewBinding(final CollectorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.left_finish, "field 'leftFinish' and method 'onViewClicked'");
    target.leftFinish = Utils.castView(view, R.id.left_finish, "field 'leftFinish'", ImageView.class);
    view7f0901a3 = view;
    // Clicks reach onViewClicked through a debouncing listener that filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view7f0900eb = view;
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
    CollectorActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftFinish = null;
    target.name = null;
    target.edIcon = null;
    target.num = null;
    target.status = null;
    target.model = null;
    target.guJianVersion = null;
    target.deviceProject = null;
    target.deviceNum = null;
    target.smart = null;
    target.delete = null;

    // Detaching listeners drops the retained views' references to the activity.
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f09011f.setOnClickListener(null);
    view7f09011f = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
  }
}
