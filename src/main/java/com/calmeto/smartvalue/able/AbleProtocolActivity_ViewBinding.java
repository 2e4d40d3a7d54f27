/*
 * Looks up AbleProtocolActivity's title bar views and protocol list by id into its fields and
 * sends taps on title_finish to its onViewClicked; unbind nulls those fields and detaches the
 * listener, and a second unbind throws.
 */
package com.calmeto.smartvalue.Able;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * ButterKnife binding of AbleProtocolActivity (written in the shape of the committed bindings): finds its views,
 * sends the clicks to onViewClicked and clears them on unbind.
 */
public class AbleProtocolActivity_ViewBinding implements Unbinder {
  private AbleProtocolActivity target;

  /**
   * Holds the single clickable view, title_finish, so unbind can detach it.
   */
  private final View[] clickViews = new View[1];

  public AbleProtocolActivity_ViewBinding(AbleProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbleProtocolActivity_ViewBinding(final AbleProtocolActivity target, View source) {
    this.target = target;
    target.titleFinish = Utils.findRequiredViewAsType(source, R.id.title_finish, "field 'titleFinish'", android.widget.ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", android.widget.TextView.class);
    // Throws if protocol_recy is missing from the layout or is not a RecyclerView.
    target.protocolRecy = Utils.findRequiredViewAsType(source, R.id.protocol_recy, "field 'protocolRecy'", androidx.recyclerview.widget.RecyclerView.class);
    clickViews[0] = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    // Debounced: taps that follow too closely on an accepted one are dropped.
    clickViews[0].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbleProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;
    target.titleFinish = null;
    target.titleText = null;
    target.protocolRecy = null;
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
