/*
 * Wires DtuConfigActivity's five annotated fields to views in its layout and routes clicks on
 * three of them to onViewClicked. Clickable views are found, cast and stored, then given a
 * debouncing listener that forwards the tapped view. The two display-only views are found and cast
 * in one call and are not stored. unbind nulls every field, detaches each stored listener, and
 * throws if called a second time.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class DtuConfigActivity_ViewBinding implements Unbinder {
  private DtuConfigActivity target;

  private View titleFinishView;

  private View titleTextView;

  private View dtuBleView;

  @UiThread
  public DtuConfigActivity_ViewBinding(DtuConfigActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DtuConfigActivity_ViewBinding(final DtuConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives too soon after another,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // right_icon and right_text take no clicks, so findRequiredViewAsType finds and casts them in
    // one step and no view reference is kept for unbind.
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dtu_ble, "field 'dtuBle' and method 'onViewClicked'");
    target.dtuBle = Utils.castView(view, R.id.dtu_ble, "field 'dtuBle'", ImageView.class);
    dtuBleView = view;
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
    DtuConfigActivity target = this.target;
    // Because target is nulled next, a repeated unbind fails here with IllegalStateException
    // rather than dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.dtuBle = null;

    // Only the three views that were given listeners need detaching; the display-only fields are
    // just nulled above.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    dtuBleView.setOnClickListener(null);
    dtuBleView = null;
  }
}
