/*
 * Binds the fragment's RecyclerView from the inflated view and clears it again in unbind; a second
 * unbind throws IllegalStateException because the target is already null.
 */
package com.calmeto.smartvalue.able;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class GroupDataFragment_ViewBinding implements Unbinder {
  private GroupDataFragment target;

  public GroupDataFragment_ViewBinding(GroupDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when group_recy is missing or is not a RecyclerView.
    target.groupRecy = Utils.findRequiredViewAsType(source, R.id.group_recy, "field 'groupRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRecy = null;
  }
}
