/*
 * Binds DataDetailedFragment's views. The date_icon and date views both forward clicks to the
 * fragment's single onViewClicked, which has to tell them apart by view id. Two RecyclerViews and
 * two SmartRefreshLayouts are assigned to fields. unbind clears the fields and then the two click
 * listeners.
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

public class DataDetailedFragment_ViewBinding implements Unbinder {
  private DataDetailedFragment target;

  private View dateIconView;

  private View dateView;

  public DataDetailedFragment_ViewBinding(final DataDetailedFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method the view feeds, and it appears in the
    // error thrown if the view is absent.
    view = Utils.findRequiredView(source, R.id.date_icon, "field 'dateIcon' and method 'onViewClicked'");
    target.dateIcon = Utils.castView(view, R.id.date_icon, "field 'dateIcon'", ImageView.class);
    dateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'Mydate' and method 'onViewClicked'");
    target.Mydate = Utils.castView(view, R.id.date, "field 'Mydate'", TextView.class);
    dateView = view;
    // The debouncing listener ignores a click that follows too quickly after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lists and refresh layouts get no listeners here, so unbind only has to clear their
    // fields.
    target.timeRecy = Utils.findRequiredViewAsType(source, R.id.time_recy, "field 'timeRecy'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.data_recy, "field 'dataRecy'", RecyclerView.class);
    target.dateSmart = Utils.findRequiredViewAsType(source, R.id.date_smart, "field 'dateSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DataDetailedFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateIcon = null;
    target.Mydate = null;
    target.timeRecy = null;
    target.smart = null;
    target.dataRecy = null;
    target.dateSmart = null;

    // Listeners are detached after the fields are nulled, using the views kept by the constructor.
    dateIconView.setOnClickListener(null);
    dateIconView = null;
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
