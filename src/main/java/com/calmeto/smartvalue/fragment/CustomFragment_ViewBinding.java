/*
 * Binds CustomFragment's views. The constructor fills the fragment's five view fields from the
 * inflated layout by id and sends clicks on the send and copy views to onViewClicked through
 * debouncing listeners. unbind reverses every step.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class CustomFragment_ViewBinding implements Unbinder {
  private CustomFragment target;

  private View sendAtView;

  private View copyView;

  public CustomFragment_ViewBinding(final CustomFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
    target.edAtText = Utils.findRequiredViewAsType(source, R.id.ed_atText, "field 'edAtText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_at, "field 'sendAt' and method 'onViewClicked'");
    target.sendAt = Utils.castView(view, R.id.send_at, "field 'sendAt'", TextView.class);
    // The raw view is kept so unbind can detach its listener after the fragment's field has been
    // cleared.
    sendAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSelect = null;
    target.edAtText = null;
    target.sendAt = null;
    // Nulling resultText is what makes the fragment's BLE callbacks stop at their null checks once
    // the view is unbound.
    target.resultText = null;
    target.copy = null;

    sendAtView.setOnClickListener(null);
    sendAtView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
