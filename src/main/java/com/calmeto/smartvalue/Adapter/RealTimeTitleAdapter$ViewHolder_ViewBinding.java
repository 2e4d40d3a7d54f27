/*
 * Binds the title TextView and the nested RecyclerView of a RealTimeTitleAdapter.ViewHolder row,
 * and nulls both in unbind. Each required lookup throws if its id is missing or its type differs.
 * unbind throws on a second call because target is already null.
 */
package com.calmeto.smartvalue.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class RealTimeTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealTimeTitleAdapter.ViewHolder target;

  public RealTimeTitleAdapter$ViewHolder_ViewBinding(RealTimeTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_child_real_time, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RealTimeTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
