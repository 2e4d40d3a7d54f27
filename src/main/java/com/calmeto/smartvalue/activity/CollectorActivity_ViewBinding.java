/*
 * Looks up CollectorActivity's status, device detail texts, refresh layout and three icons by id
 * into its fields and routes taps on left_finish, ed_icon and delete to its onViewClicked. Each
 * clickable view is also kept in its own field so unbind can detach the listener after nulling the
 * activity's fields; unbind throws if called twice.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds CollectorActivity's fields and click handlers by view id, and undoes both in unbind.
 */
public class CollectorActivity_ViewBinding implements Unbinder {
  private CollectorActivity target;

  /**
   * The three clickable views, held apart from the activity's fields, which unbind nulls before
   * detaching.
   */
  private View leftFinishView;
  private View edIconView;
  private View deleteView;

  public CollectorActivity_ViewBinding(CollectorActivity target) {
    // Binds against the decor view, so the content view must be in place.
    this(target, target.getWindow().getDecorView());
  }

  public CollectorActivity_ViewBinding(final CollectorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when status is missing or not a TextView, so layout drift
    // fails at bind time.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // One lookup serves the field and the click; castView throws unless the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.left_finish, "field 'leftFinish' and method 'onViewClicked'");
    target.leftFinish = Utils.castView(view, R.id.left_finish, "field 'leftFinish'", ImageView.class);
    leftFinishView = view;
    // Debounced: a tap right after an accepted one is dropped, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_icon, "field 'edIcon' and method 'onViewClicked'");
    target.edIcon = Utils.castView(view, R.id.ed_icon, "field 'edIcon'", ImageView.class);
    edIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // delete and ed_icon share onViewClicked, which must tell them apart by the view passed.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.guJianVersion = Utils.findRequiredViewAsType(source, R.id.gu_jian_version, "field 'guJianVersion'", TextView.class);
    target.deviceNum = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'deviceNum'", TextView.class);
    target.deviceProject = Utils.findRequiredViewAsType(source, R.id.device_project, "field 'deviceProject'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectorActivity target = this.target;
    // target is null after a first unbind, so a second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.leftFinish = null;
    target.model = null;
    target.name = null;
    target.num = null;
    target.edIcon = null;
    target.delete = null;
    target.smart = null;
    target.guJianVersion = null;
    target.deviceNum = null;
    target.deviceProject = null;

    // Each kept view was set in the constructor, which throws on any missing id, so these calls
    // see no null.
    leftFinishView.setOnClickListener(null);
    leftFinishView = null;
    edIconView.setOnClickListener(null);
    edIconView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
