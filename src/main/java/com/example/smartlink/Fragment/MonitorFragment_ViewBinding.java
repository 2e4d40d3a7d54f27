/*
 * Binds MonitorFragment's child frame, tab layout and add button, and routes debounced taps on the
 * add button to the fragment's onViewClicked. unbind may be called once; it nulls those three
 * fields and detaches the listener, and a second call throws.
 */
package com.example.smartlink.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;
import com.flyco.tablayout.SegmentTabLayout;

public class MonitorFragment_ViewBinding implements Unbinder {
  private MonitorFragment target;

  /**
   * Kept so unbind can still clear the listener after target.addProject has been nulled.
   */
  private View addProjectClickView;

  @UiThread
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    View view;
    target.childFrame = Utils.findRequiredViewAsType(source, R.id.child_frame, "field 'childFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.add_project, "field 'addProject' and method 'onViewClicked'");
    target.addProject = Utils.castView(view, R.id.add_project, "field 'addProject'", ImageView.class);
    addProjectClickView = view;
    // Taps here reach onViewClicked, which opens the add popup. The popup's inner add item is
    // wired separately inside the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlSe = Utils.findRequiredViewAsType(source, R.id.tl_se, "field 'tlSe'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childFrame = null;
    target.addProject = null;
    target.tlSe = null;

    addProjectClickView.setOnClickListener(null);
    addProjectClickView = null;
  }
}
