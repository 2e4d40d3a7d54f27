/*
 * Connects QrCodeActivity's title close button, title text and image view to the views under a
 * root view, by default the activity's decor view. Both title_finish and image get debounced click
 * listeners that call onViewClicked. Each required lookup throws if its id is missing. unbind
 * clears the fields and both listeners, and a second call throws IllegalStateException.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  /**
   * Kept so unbind can remove the listener set on the title_finish view.
   */
  private View view2131297071;

  /**
   * Kept so unbind can remove the listener set on the image view.
   */
  private View view2131296641;

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when no view with this id exists
    // under source.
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
    // Reuses the local view variable, so the title_finish view must already be stored in its field
    // before this lookup.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131296641 = view;
    // A tap on the image reaches onViewClicked, which starts the gallery permission check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActivity target = this.target;
    // Clearing target right after this check is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.image = null;

    // Removing both listeners drops their captured references to the activity.
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
