/*
 * Connects the fragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id and assigns it to the target's field. It routes
 * clicks on the refresh row to OnViewClick through a debouncing listener. unbind reverses all of
 * this and may run only once.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class RealTimeParameterFragment_ViewBinding implements Unbinder {
  private RealTimeParameterFragment target;

  private View viewRealTime;

  public RealTimeParameterFragment_ViewBinding(final RealTimeParameterFragment target,
      View source) {
    this.target = target;

    target.tvRealTime = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tvRealTime'", TextView.class);
    target.ivRealTime = Utils.findRequiredViewAsType(source, R.id.iv_real_time, "field 'ivRealTime'", ImageView.class);
    target.rvRealTime = Utils.findRequiredViewAsType(source, R.id.rv_real_time, "field 'rvRealTime'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_all, "field 'noDataLayout'", ConstraintLayout.class);
    // The row is kept in a field so unbind can detach its listener.
    viewRealTime = Utils.findRequiredView(source, R.id.ll_real_time, "method 'OnViewClick'");
    viewRealTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealTimeParameterFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRealTime = null;
    target.ivRealTime = null;
    target.rvRealTime = null;
    target.noDataLayout = null;

    viewRealTime.setOnClickListener(null);
    viewRealTime = null;
  }
}
