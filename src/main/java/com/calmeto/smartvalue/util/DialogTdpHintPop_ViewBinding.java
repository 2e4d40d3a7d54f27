/*
 * Fills the popup's title, content, cancel and confirm fields from source, then gives cancel and
 * confirm debounced listeners that forward the clicked view to onViewClicked. unbind nulls the
 * fields, detaches both listeners and may run only once per binding.
 */
package com.calmeto.smartvalue.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds the annotated view fields of DialogTdpHintPop by id and routes its clicks, and clears them again in unbind.
 */
public class DialogTdpHintPop_ViewBinding implements Unbinder {
  private DialogTdpHintPop target;

  private View viewTvCancel;
  private View viewTvConfirm;

  public DialogTdpHintPop_ViewBinding(final DialogTdpHintPop target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView; the quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // tv_cancel is fetched a second time for the click and kept in viewTvCancel, so that unbind
    // can reach the view after the field is nulled.
    viewTvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm shares onViewClicked with cancel, and the popup separates them by the view's id.
    viewTvConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run, so a second call
    // throws.
    DialogTdpHintPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
