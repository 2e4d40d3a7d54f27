/*
 * Wires CollectorWifiYesActivity's annotated fields and its click handler to views in the
 * activity's layout, and undoes that wiring. The constructor finds each required view by id and
 * casts it to the field's type. For each of the two clickable views it also keeps the view and
 * attaches a debouncing listener that forwards the click to onViewClicked. unbind clears the
 * target's fields and those listeners, and it works only once.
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

public class CollectorWifiYesActivity_ViewBinding implements Unbinder {
  private CollectorWifiYesActivity target;

  private View titleFinishView;

  private View wanChengView;

  @UiThread
  public CollectorWifiYesActivity_ViewBinding(CollectorWifiYesActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectorWifiYesActivity_ViewBinding(final CollectorWifiYesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    // The view is kept so unbind can still detach its listener after the target's fields are
    // nulled.
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wan_cheng, "field 'wanCheng' and method 'onViewClicked'");
    target.wanCheng = Utils.castView(view, R.id.wan_cheng, "field 'wanCheng'", TextView.class);
    wanChengView = view;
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
    CollectorWifiYesActivity target = this.target;
    // target is nulled just below, so a second unbind throws IllegalStateException instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.wanCheng = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    wanChengView.setOnClickListener(null);
    wanChengView = null;
  }
}
