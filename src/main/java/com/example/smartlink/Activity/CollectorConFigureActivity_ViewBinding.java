/*
 * Binds the activity's views by id and sends clicks on the back icon, the help icon and the
 * all-types label to onViewClicked. The constructor fills the target's fields and keeps the three
 * clickable views. unbind nulls those fields and removes the listeners, and may run only once.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class CollectorConFigureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private CollectorConFigureActivity target;

  private View titleFinishClick;
  private View rightIconClick;
  private View deviceAllClick;

  @UiThread
  public CollectorConFigureActivity_ViewBinding(CollectorConFigureActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectorConFigureActivity_ViewBinding(final CollectorConFigureActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string is used in that error.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    rightIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceRecy = Utils.findRequiredViewAsType(source, R.id.device_recy, "field 'deviceRecy'", RecyclerView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.brandRecy = Utils.findRequiredViewAsType(source, R.id.brand_recy, "field 'brandRecy'", RecyclerView.class);
    // The view with id device_type is bound to the field deviceAll. Row labels in the type list
    // use the same id.
    view = Utils.findRequiredView(source, R.id.device_type, "field 'deviceAll' and method 'onViewClicked'");
    target.deviceAll = Utils.castView(view, R.id.device_type, "field 'deviceAll'", TextView.class);
    deviceAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectorConFigureActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.deviceRecy = null;
    target.brand = null;
    target.brandRecy = null;
    target.deviceAll = null;
    target.shouSuo = null;

    // Removing the listeners drops each view's reference to the activity through the listener.
    titleFinishClick.setOnClickListener(null);
    titleFinishClick = null;
    rightIconClick.setOnClickListener(null);
    rightIconClick = null;
    deviceAllClick.setOnClickListener(null);
    deviceAllClick = null;
  }
}
