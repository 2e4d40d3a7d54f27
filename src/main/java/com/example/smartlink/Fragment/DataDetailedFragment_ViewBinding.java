/*
 * Connects DataDetailedFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's field, and routes clicks on the date icon and the date text to
 * onViewClicked. unbind reverses this by clearing the fields and both click listeners, and it may
 * run once: a second call throws IllegalStateException because target is already null.
 */
package com.example.smartlink.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataDetailedFragment_ViewBinding implements Unbinder {
  private DataDetailedFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View view7f0900e3;

  private View view7f0900e2;

  @UiThread
  public DataDetailedFragment_ViewBinding(final DataDetailedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source, and its message names the field
    // and method that need the view.
    view = Utils.findRequiredView(source, R.id.date_icon, "field 'dateIcon' and method 'onViewClicked'");
    target.dateIcon = Utils.castView(view, R.id.date_icon, "field 'dateIcon'", ImageView.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'Mydate' and method 'onViewClicked'");
    target.Mydate = Utils.castView(view, R.id.date, "field 'Mydate'", TextView.class);
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeRecy = Utils.findRequiredViewAsType(source, R.id.time_recy, "field 'timeRecy'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.data_recy, "field 'dataRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataDetailedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail at the null check above.
    this.target = null;

    target.dateIcon = null;
    target.Mydate = null;
    target.timeRecy = null;
    target.smart = null;
    target.dataRecy = null;

    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
  }
}
