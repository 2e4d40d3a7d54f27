/*
 * Links ChangFragment's reStart field to the re_start view and forwards that view's clicks to
 * onViewClicked. unbind nulls the field and detaches the listener, and it may be called only once.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * ButterKnife binding of ChangFragment (written in the shape of the committed bindings): finds its views,
 * sends the clicks to onViewClicked and clears them on unbind.
 */
public class ChangFragment_ViewBinding implements Unbinder {
  private ChangFragment target;

  /**
   * Holds the view carrying the click listener so unbind can detach it after target's field is
   * nulled.
   */
  private final View[] clickViews = new View[1];

  public ChangFragment_ViewBinding(final ChangFragment target, View source) {
    this.target = target;
    target.reStart = Utils.findRequiredViewAsType(source, R.id.re_start, "field 'reStart'", androidx.cardview.widget.CardView.class);
    // The same re_start view is looked up a second time: once typed as a CardView for the field,
    // and once as the click source.
    clickViews[0] = Utils.findRequiredView(source, R.id.re_start, "method 'onViewClicked'");
    clickViews[0].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.reStart = null;
    // Clearing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment alive.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
