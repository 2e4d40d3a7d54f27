/*
 * Connects TimeDataFragment's three view fields to the views with ids data_time, switchButton and
 * time_recy in source. It routes clicks on switchButton to onViewClicked through a
 * DebouncingOnClickListener. unbind clears those fields and the listener, and it can run only once
 * per binding.
 */
package com.example.smartlink.Able;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class TimeDataFragment_ViewBinding implements Unbinder {
  private TimeDataFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f0902f2;

  @UiThread
  public TimeDataFragment_ViewBinding(final TimeDataFragment target, View source) {
    this.target = target;

    View view;
    target.dataTime = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'dataTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switchButton, "field 'switchButton' and method 'onViewClicked'");
    target.switchButton = Utils.castView(view, R.id.switchButton, "field 'switchButton'", TextView.class);
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeRecy = Utils.findRequiredViewAsType(source, R.id.time_recy, "field 'timeRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDataFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataTime = null;
    target.switchButton = null;
    target.timeRecy = null;

    // Clearing the listener drops its reference to the fragment held in the anonymous listener.
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
  }
}
