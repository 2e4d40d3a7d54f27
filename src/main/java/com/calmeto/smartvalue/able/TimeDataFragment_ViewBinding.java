/*
 * Finds the fragment's two views by ID and sets its fields; unbind clears them, and a second call
 * to unbind throws.
 */
package com.calmeto.smartvalue.Able;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class TimeDataFragment_ViewBinding implements Unbinder {
  private TimeDataFragment target;

  public TimeDataFragment_ViewBinding(TimeDataFragment target, View source) {
    this.target = target;

    target.dataTime = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'dataTime'", TextView.class);
    target.timeRecy = Utils.findRequiredViewAsType(source, R.id.time_recy, "field 'timeRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeDataFragment target = this.target;
    // The target is nulled first, so a repeated unbind reaches this check and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataTime = null;
    target.timeRecy = null;
  }
}
