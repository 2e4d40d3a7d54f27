/*
 * Attaches the MultipleDeviceView's layout views to its fields with ButterKnife. It routes the
 * four clickable ids to the view's OnViewClick handler through debouncing listeners. The finish
 * and close icons get listeners but no field, so only this binding keeps them, for unbind to
 * detach. unbind may run only once; it nulls the view's three fields and removes all four
 * listeners.
 */
package com.calmeto.smartvalue.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class MultipleDeviceView_ViewBinding implements Unbinder {
  private MultipleDeviceView target;

  private View imgMultipleHelpView;

  private View btnConfirmView;

  private View imgFinishView;

  private View imgCloseView;

  @UiThread
  public MultipleDeviceView_ViewBinding(MultipleDeviceView target) {
    // The panel is itself a view, so it serves as its own search root.
    this(target, target);
  }

  @UiThread
  public MultipleDeviceView_ViewBinding(final MultipleDeviceView target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.rvManyDevice = Utils.findRequiredViewAsType(source, R.id.rv_many_device, "field 'rvManyDevice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_multiple_help, "field 'help' and method 'OnViewClick'");
    target.help = Utils.castView(view, R.id.img_multiple_help, "field 'help'", ImageView.class);
    imgMultipleHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirm' and method 'OnViewClick'");
    target.confirm = Utils.castView(view, R.id.btn_confirm, "field 'confirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Only a click handler is bound here, so the description names just the method for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'OnViewClick'");
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleDeviceView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvManyDevice = null;
    target.help = null;
    target.confirm = null;

    // Removing the listeners drops the reference to the panel that each view held through its
    // listener.
    imgMultipleHelpView.setOnClickListener(null);
    imgMultipleHelpView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
