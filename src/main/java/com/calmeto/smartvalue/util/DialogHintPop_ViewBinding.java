/*
 * Unlike bindings that look up a clickable view twice, this one takes each clickable view once:
 * the single findRequiredView result is cast into the field and also kept for unbind. The
 * one-argument constructor uses the popup itself as the root for the lookups.
 */
package com.calmeto.smartvalue.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Holds the popup and its two clickable views only until unbind.
 */
public class DialogHintPop_ViewBinding implements Unbinder {
  private DialogHintPop target;

  private View cancelView;
  private View confirmView;

  public DialogHintPop_ViewBinding(DialogHintPop target) {
    // The popup is itself the root view the ids are looked up in.
    this(target, target);
  }

  public DialogHintPop_ViewBinding(final DialogHintPop target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The description names both the field and the method, so a missing tv_cancel fails with one
    // message that covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // castView throws if the view found under tv_cancel is not a TextView.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogHintPop target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Detaching the listeners drops their hold on the popup, since each anonymous listener
    // captures target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
