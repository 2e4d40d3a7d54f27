/*
 * Fills ChildProjectWarinigFragment's five view fields from the layout and sends clicks on the
 * filter icon and both time fields to onViewClicked. The three clickable views are kept in one
 * array so unbind can detach their listeners after the fields are cleared. unbind nulls every
 * field and may run only once.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, refresh layout, time fields and filter icon of ChildProjectWarinigFragment and
 * sends their clicks to onViewClicked (written: the first commit lacks it).
 */
public class ChildProjectWarinigFragment_ViewBinding implements Unbinder {
  private ChildProjectWarinigFragment target;

  private View[] clicked;

  /**
   * Each lookup throws if its id is missing or the view is not of the given type, so a failed
   * binding leaves the fields assigned so far set.
   */
  public ChildProjectWarinigFragment_ViewBinding(final ChildProjectWarinigFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.saiXuanIcon = Utils.findRequiredViewAsType(source, R.id.sai_xuan_icon, "field 'saiXuanIcon'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The array is built from fields that were just assigned, so it holds the same view objects
    // the fragment sees. Each one gets its own listener in the loop.
    clicked = new View[]{target.saiXuanIcon, target.startTime, target.endTime};
    for (View view : clicked) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view, so onViewClicked must tell the icon and the two time fields
          // apart by that view.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ChildProjectWarinigFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed through the array rather than the fields, which the lines below set to
    // null.
    for (View view : clicked) view.setOnClickListener(null);
    clicked = null;
    target.refreshLayout = null;
    target.startTime = null;
    target.endTime = null;
    target.saiXuanIcon = null;
    target.recyclerView = null;
  }
}
