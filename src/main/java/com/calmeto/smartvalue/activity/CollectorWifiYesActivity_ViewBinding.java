/*
 * Looks up the title close icon, the title text and the wanCheng text in a root view, stores them
 * in the activity's fields, and sends clicks on the icon and on wanCheng to the activity's one
 * onViewClicked. The two clickable views are kept here so unbind can take their listeners off, and
 * unbind may run only once.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds CollectorWifiYesActivity's fields and click handlers by view id, and undoes both in unbind.
 */
public class CollectorWifiYesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private CollectorWifiYesActivity target;

  private View titleFinishView;
  private View wanChengView;

  public CollectorWifiYesActivity_ViewBinding(CollectorWifiYesActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its layout before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CollectorWifiYesActivity_ViewBinding(final CollectorWifiYesActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if the id is missing; the quoted text only names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The wanCheng listener below calls the same handler, so onViewClicked tells the two views
        // apart by the view it is passed.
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
  public void unbind() {
    CollectorWifiYesActivity target = this.target;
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
