/*
 * Binds lookRecy and lookSmart of a LookDataMessageFragment from its inflated view, and clears
 * them again on unbind.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookDataMessageFragment_ViewBinding implements Unbinder {
  private LookDataMessageFragment target;

  public LookDataMessageFragment_ViewBinding(LookDataMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or of another type.
    target.lookRecy = Utils.findRequiredViewAsType(source, R.id.look_recy, "field 'lookRecy'", RecyclerView.class);
    target.lookSmart = Utils.findRequiredViewAsType(source, R.id.look_smart, "field 'lookSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LookDataMessageFragment target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookRecy = null;
    target.lookSmart = null;
  }
}
