/*
 * Binds the fields of AbleDeviceConFigureActivity to views found by id under a root view, and
 * routes clicks on the back arrow, help icon and all-types header to its onViewClicked. The three
 * clickable views are kept so unbind can detach their listeners, after which it nulls every bound
 * field and the stored activity.
 */
package com.example.smartlink.Able;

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

public class AbleDeviceConFigureActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AbleDeviceConFigureActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view2131297071;

  private View view2131296894;

  private View view2131296513;

  @UiThread
  public AbleDeviceConFigureActivity_ViewBinding(AbleDeviceConFigureActivity target) {
    // Looks the views up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbleDeviceConFigureActivity_ViewBinding(final AbleDeviceConFigureActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so every
    // listed view must exist.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131297071 = view;
    // DebouncingOnClickListener passes a click to onViewClicked but ignores further clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceRecy = Utils.findRequiredViewAsType(source, R.id.device_recy, "field 'deviceRecy'", RecyclerView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.brandRecy = Utils.findRequiredViewAsType(source, R.id.brand_recy, "field 'brandRecy'", RecyclerView.class);
    // The view with id device_type is bound to the deviceAll field, so the activity's header and
    // its click case use the same view.
    view = Utils.findRequiredView(source, R.id.device_type, "field 'deviceAll' and method 'onViewClicked'");
    target.deviceAll = Utils.castView(view, R.id.device_type, "field 'deviceAll'", TextView.class);
    view2131296513 = view;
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
    AbleDeviceConFigureActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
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

    // Removing the listeners stops these views from holding references to the activity after
    // unbind.
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
