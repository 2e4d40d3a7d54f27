/*
 * Attaches AbleProtocolActivity's annotated fields to views found under a root view and sends
 * clicks on the back icon to its onViewClicked; unbind reverses this. Each lookup throws with the
 * quoted field description if a view id is missing or the view has the wrong type.
 */
package com.example.smartlink.Able;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class AbleProtocolActivity_ViewBinding implements Unbinder {
  private AbleProtocolActivity target;

  private View titleFinishView;

  @UiThread
  public AbleProtocolActivity_ViewBinding(AbleProtocolActivity target) {
    // Uses the activity window's decor view as the root, so all three ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbleProtocolActivity_ViewBinding(final AbleProtocolActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener can drop a click that closely follows another before onViewClicked
    // is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.protocolRecy = Utils.findRequiredViewAsType(source, R.id.protocol_recy, "field 'protocolRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbleProtocolActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.protocolRecy = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}
