/*
 * Binds ProtocolActivity's close icon, title and protocolRecy list into its fields, and sends
 * clicks on the close icon to onViewClicked. unbind clears the fields and the listener, and may be
 * called only once.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View view2131297071;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Using the decor view as the root means setContentView must have run before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type ends in an exception that names the field, never in a null
    // field.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131297071 = view;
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
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.protocolRecy = null;

    // The listener captured the activity, so it is dropped along with the kept view reference to
    // let the activity be freed.
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
  }
}
