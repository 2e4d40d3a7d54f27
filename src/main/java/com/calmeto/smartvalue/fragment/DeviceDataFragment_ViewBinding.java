/*
 * Connects DeviceDataFragment to its layout: the constructor looks up each view by id and stores
 * it in the fragment's field. For four of those views it also installs a debouncing click listener
 * that forwards to onViewClicked. Those four views are kept here as well, so unbind can detach
 * their listeners after clearing the fragment's fields; timeRecy is bound without a listener.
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
import com.github.mikephil.charting.charts.LineChart;

public class DeviceDataFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DeviceDataFragment target;

  private View dianYaView;

  private View mydateView;

  private View linChartView;

  private View dateIconView;

  public DeviceDataFragment_ViewBinding(final DeviceDataFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.dian_ya, "field 'dianYa' and method 'onViewClicked'");
    target.dianYa = Utils.castView(view, R.id.dian_ya, "field 'dianYa'", TextView.class);
    dianYaView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'Mydate' and method 'onViewClicked'");
    target.Mydate = Utils.castView(view, R.id.date, "field 'Mydate'", TextView.class);
    mydateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_chart, "field 'linChart' and method 'onViewClicked'");
    target.linChart = Utils.castView(view, R.id.lin_chart, "field 'linChart'", LineChart.class);
    linChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_icon, "field 'dateIcon' and method 'onViewClicked'");
    target.dateIcon = Utils.castView(view, R.id.date_icon, "field 'dateIcon'", ImageView.class);
    dateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No click handler is attached here, so unbind only has to null this field.
    target.timeRecy = Utils.findRequiredViewAsType(source, R.id.time_recy, "field 'timeRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceDataFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dianYa = null;
    target.Mydate = null;
    target.linChart = null;
    target.dateIcon = null;
    target.timeRecy = null;

    // Listeners are removed so the detached views no longer call into the fragment.
    dianYaView.setOnClickListener(null);
    dianYaView = null;
    mydateView.setOnClickListener(null);
    mydateView = null;
    linChartView.setOnClickListener(null);
    linChartView = null;
    dateIconView.setOnClickListener(null);
    dateIconView = null;
  }
}
