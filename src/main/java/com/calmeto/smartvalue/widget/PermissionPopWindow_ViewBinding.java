/*
 * Binds a PermissionPopWindow's view fields and click handlers to views found under a source view,
 * and undoes that binding on unbind. The constructor looks up three required views into the
 * target's fields. It attaches debouncing click listeners to the disagree and agree views, and
 * both listeners route to target.onViewClicked. It keeps those two views so unbind can detach
 * their listeners. Unbinding clears the target reference first, so a second call throws.
 */
package com.calmeto.smartvalue.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class PermissionPopWindow_ViewBinding implements Unbinder {
  private PermissionPopWindow target;

  private View view11e1;

  private View view1218;

  public PermissionPopWindow_ViewBinding(PermissionPopWindow target) {
    // Passes the target as the source too, so every lookup searches the target's own view
    // hierarchy.
    this(target, target);
  }

  public PermissionPopWindow_ViewBinding(final PermissionPopWindow target, View source) {
    this.target = target;

    View view;
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    view11e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    view1218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionPopWindow target = this.target;
    // A null target means unbind already ran; calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvContent = null;
    target.llLocation = null;

    // Detaching the listeners stops the views from keeping the target reachable after unbind.
    view11e1.setOnClickListener(null);
    view11e1 = null;
    view1218.setOnClickListener(null);
    view1218 = null;
  }
}
