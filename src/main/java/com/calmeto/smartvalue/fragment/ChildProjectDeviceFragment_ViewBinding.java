/*
 * Binds ChildProjectDeviceFragment's shouSuo, titleBar and replaceText fields, and sends clicks on
 * the replace view to onViewClicked. unbind clears them once.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ChildProjectDeviceFragment_ViewBinding implements Unbinder {
  private ChildProjectDeviceFragment target;

  private View replaceView;

  /**
   * Here the root view must be passed in, since a fragment has no window of its own to search.
   */
  @UiThread
  public ChildProjectDeviceFragment_ViewBinding(final ChildProjectDeviceFragment target,
      View source) {
    this.target = target;

    View view;
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.replaceText = Utils.findRequiredViewAsType(source, R.id.replace_text, "field 'replaceText'", TextView.class);
    // The replace view has no field on the fragment, so replaceView is the only reference kept for
    // removing its listener on unbind.
    view = Utils.findRequiredView(source, R.id.replace, "method 'onViewClicked'");
    replaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProjectDeviceFragment target = this.target;
    // Calling unbind twice throws; after the first call, the fields set above are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouSuo = null;
    target.titleBar = null;
    target.replaceText = null;

    replaceView.setOnClickListener(null);
    replaceView = null;
  }
}
