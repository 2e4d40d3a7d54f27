/*
 * Binds `ChildProjectFragment`'s four view fields from the inflated layout and sends clicks on the
 * no-data text to `onViewClicked`. `unbind` nulls those fields and removes that listener.
 */
package com.calmeto.smartvalue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ChildProjectFragment_ViewBinding implements Unbinder {
  private ChildProjectFragment target;

  /**
   * Holds the clickable view so that `unbind` can detach its listener.
   */
  private View view7f0a05f1;

  public ChildProjectFragment_ViewBinding(final ChildProjectFragment target, View source) {
    this.target = target;

    View view;
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    target.noDataIcon = Utils.findRequiredViewAsType(source, R.id.no_data_icon, "field 'noDataIcon'", ImageView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    // The no-data text is both a field and a click target, so it is looked up once, then cast to a
    // field and given a listener. A missing view throws with the given description.
    view = Utils.findRequiredView(source, R.id.no_data_text, "field 'noDataText' and method 'onViewClicked'");
    target.noDataText = Utils.castView(view, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view7f0a05f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildProjectFragment target = this.target;
    // A second `unbind` throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouSuo = null;
    target.noDataIcon = null;
    target.noData = null;
    target.noDataText = null;

    view7f0a05f1.setOnClickListener(null);
    view7f0a05f1 = null;
  }
}
