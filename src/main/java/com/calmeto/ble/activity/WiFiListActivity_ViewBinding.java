/*
 * Binds WiFiListActivity's four views from a root view and sends clicks on the refresh text and
 * the back image to onViewClicked through debouncing listeners; unbind reverses all of this and
 * may run only once.
 */
package com.calmeto.ble.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.ble.R;

public class WiFiListActivity_ViewBinding implements Unbinder {
  private WiFiListActivity target;

  private View refreshView;

  private View finishView;

  public WiFiListActivity_ViewBinding(WiFiListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WiFiListActivity_ViewBinding(final WiFiListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws, with the field name in the message.
    target.routerList = Utils.findRequiredViewAsType(source, R.id.recycler_router_list, "field 'routerList'", RecyclerView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    // One lookup serves both the refresh field and its click handler; the view is kept so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.tv_refresh, "field 'refresh'", TextView.class);
    refreshView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WiFiListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routerList = null;
    target.clNoDataLayout = null;
    target.refresh = null;
    target.finish = null;

    // Removing the listeners drops their references to the activity.
    refreshView.setOnClickListener(null);
    refreshView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
