/*
 * Binds DeviceWarningFragment's list, refresh layout, two time fields and filter icon. Each of the
 * three clickable views is looked up once, cast for its field, and given a debouncing listener
 * that calls onViewClicked. A separate reference to each clickable view lets unbind detach the
 * listeners after the fragment's fields have been nulled.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of DeviceWarningFragment (written; the first commit lacks it): the list, the
 * refresh layout and the two dates plus the filter icon, whose clicks go to onViewClicked.
 */
public class DeviceWarningFragment_ViewBinding implements Unbinder {
  private DeviceWarningFragment target;

  private View startTimeClickView;

  private View endTimeClickView;

  private View saiXuanIconClickView;

  @UiThread
  public DeviceWarningFragment_ViewBinding(final DeviceWarningFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A single lookup serves both the field and the click. The description names both so a missing
    // view reports what needed it.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    // castView throws if the view with this id is not a TextView, naming only the field.
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    // Kept here because target.startTime is set to null in unbind before the listener is removed.
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onViewClicked must branch on it to tell the three
        // views apart.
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
    view = Utils.findRequiredView(source, R.id.sai_xuan_icon, "field 'saiXuanIcon' and method 'onViewClicked'");
    target.saiXuanIcon = Utils.castView(view, R.id.sai_xuan_icon, "field 'saiXuanIcon'", ImageView.class);
    saiXuanIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWarningFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references when its view is destroyed.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.startTime = null;
    target.endTime = null;
    target.saiXuanIcon = null;

    // Removing the listeners breaks their references to the fragment, so a view that outlives the
    // fragment does not keep it.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    saiXuanIconClickView.setOnClickListener(null);
    saiXuanIconClickView = null;
  }
}
