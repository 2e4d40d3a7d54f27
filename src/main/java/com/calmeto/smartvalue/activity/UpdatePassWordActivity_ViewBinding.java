/*
 * Binds UpdatePassWordActivity's layout. The title text, the name label and the three password
 * inputs are plain field lookups. title_finish and yes also get click listeners, and both call
 * onViewClicked. unbind nulls all seven fields and removes both listeners, and it must run at most
 * once.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds UpdatePassWordActivity's fields and click handlers by view id, and undoes both in unbind.
 */
public class UpdatePassWordActivity_ViewBinding implements Unbinder {
  private UpdatePassWordActivity target;

  /**
   * The two clickable views are kept here because unbind nulls the activity's fields before
   * removing the listeners.
   */
  private View titleFinishView;
  private View yesView;

  public UpdatePassWordActivity_ViewBinding(UpdatePassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePassWordActivity_ViewBinding(final UpdatePassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description when the id is
    // absent. castView throws when the view is not an ImageView. Either way, a layout mismatch
    // surfaces when the activity binds.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    yesView = view;
    // Same onViewClicked as title_finish, so the activity tells the two apart by the clicked
    // view's id. Debouncing drops further clicks until the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.yuanPassword = Utils.findRequiredViewAsType(source, R.id.yuan_password, "field 'yuanPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdatePassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.name = null;
    target.yes = null;
    target.confirmPassword = null;
    target.yuanPassword = null;
    target.newPassword = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
