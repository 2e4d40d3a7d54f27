/*
 * Wires DeviceWarningFragment's view fields and click handler to a created view hierarchy and
 * undoes this on unbind. The constructor finds each id in source and stores the view in the
 * fragment's field. It routes clicks on the two date texts to onViewClicked, and unbind reverses
 * all of it.
 */
package com.example.smartlink.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceWarningFragment_ViewBinding implements Unbinder {
  private DeviceWarningFragment target;

  private View startTimeClickView;

  private View endTimeClickView;

  @UiThread
  public DeviceWarningFragment_ViewBinding(final DeviceWarningFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    // Kept so unbind can remove the listener after the fragment's own field is nulled.
    startTimeClickView = view;
    // The debounced listener keeps rapid repeat taps from calling onViewClicked again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWarningFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws and each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
  }
}
