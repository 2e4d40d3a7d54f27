/*
 * Binds ProjectMessageActivity's close icon, title, right icon, slidigTab and viewPager into its
 * fields, and sends clicks on the close and right icons to onViewClicked. unbind undoes all of it.
 * The binding holds the activity until unbind, which may run only once; after it the activity's
 * view fields are null.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ProjectMessageActivity_ViewBinding implements Unbinder {
  private ProjectMessageActivity target;

  private View view2131297071;

  private View view2131296894;

  @UiThread
  public ProjectMessageActivity_ViewBinding(ProjectMessageActivity target) {
    // Views are looked up from the whole window, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectMessageActivity_ViewBinding(final ProjectMessageActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, this throws an exception that names the field and method, so a
    // layout change fails here and not later as a null field.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131297071 = view;
    // Both clickable views share one onViewClicked, which must tell them apart by the id of the
    // view it gets. The debouncing listener ignores a click that arrives before the main thread
    // has handled the previous one.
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
    target.slidigTab = Utils.findRequiredViewAsType(source, R.id.slidig_tab, "field 'slidigTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectMessageActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.slidigTab = null;
    target.viewPager = null;

    // The listeners captured the activity, so they are removed here to stop the views from keeping
    // it alive.
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
  }
}
