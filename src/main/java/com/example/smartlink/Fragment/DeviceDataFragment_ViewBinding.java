/*
 * Connects DeviceDataFragment to its layout. For each of the four clickable views (option label,
 * date text, chart and calendar icon) it finds the view, casts it into the fragment's field and
 * sends its clicks to onViewClicked. The list view is bound without a listener. unbind clears all
 * five fields and the four listeners, and a second call throws IllegalStateException because
 * target is already null.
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
import com.github.mikephil.charting.charts.LineChart;

public class DeviceDataFragment_ViewBinding implements Unbinder {
  private DeviceDataFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener once the fragment's fields are
   * null.
   */
  private View view7f090108;

  private View view7f0900e2;

  private View view7f0901a8;

  private View view7f0900e3;

  @UiThread
  public DeviceDataFragment_ViewBinding(final DeviceDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is not in
    // source, and castView throws likewise when the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.dian_ya, "field 'dianYa' and method 'onViewClicked'");
    target.dianYa = Utils.castView(view, R.id.dian_ya, "field 'dianYa'", TextView.class);
    view7f090108 = view;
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
    view = Utils.findRequiredView(source, R.id.lin_chart, "field 'linChart' and method 'onViewClicked'");
    target.linChart = Utils.castView(view, R.id.lin_chart, "field 'linChart'", LineChart.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_icon, "field 'dateIcon' and method 'onViewClicked'");
    target.dateIcon = Utils.castView(view, R.id.date_icon, "field 'dateIcon'", ImageView.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // timeRecy has no click handler, so it needs no stored view.
    target.timeRecy = Utils.findRequiredViewAsType(source, R.id.time_recy, "field 'timeRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call hit the check above.
    this.target = null;

    target.dianYa = null;
    target.Mydate = null;
    target.linChart = null;
    target.dateIcon = null;
    target.timeRecy = null;

    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
  }
}
