/*
 * Binds WifiDiagnosisActivity's views as ButterKnife.bind does. The constructor looks up each
 * annotated id in the given root view, casts it to the field's type and stores it on the activity.
 * It also attaches debounced click listeners to the title close icon and the re-diagnose text, and
 * both listeners forward to onViewClicked. unbind reverses that work, clearing the fields and
 * listeners, and may run only once per binding.
 */
package com.example.smartlink.Able;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class WifiDiagnosisActivity_ViewBinding implements Unbinder {
  private WifiDiagnosisActivity target;

  private View titleFinishClickView;

  private View reDiagnosisClickView;

  @UiThread
  public WifiDiagnosisActivity_ViewBinding(WifiDiagnosisActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDiagnosisActivity_ViewBinding(final WifiDiagnosisActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing from the layout,
    // naming both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    // Kept so unbind can detach the listener later.
    titleFinishClickView = view;
    // The debouncing listener ignores further clicks until the current one has been posted
    // through, which keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.deviceFirst = Utils.findRequiredViewAsType(source, R.id.device_first, "field 'deviceFirst'", ImageView.class);
    target.deviceSecond = Utils.findRequiredViewAsType(source, R.id.device_second, "field 'deviceSecond'", ImageView.class);
    target.deviceThird = Utils.findRequiredViewAsType(source, R.id.device_third, "field 'deviceThird'", ImageView.class);
    target.textFirst = Utils.findRequiredViewAsType(source, R.id.text_first, "field 'textFirst'", LinearLayout.class);
    target.textSecond = Utils.findRequiredViewAsType(source, R.id.text_second, "field 'textSecond'", LinearLayout.class);
    target.textThird = Utils.findRequiredViewAsType(source, R.id.text_third, "field 'textThird'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_diagnosis, "field 'reDiagnosis' and method 'onViewClicked'");
    target.reDiagnosis = Utils.castView(view, R.id.re_diagnosis, "field 'reDiagnosis'", TextView.class);
    reDiagnosisClickView = view;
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
    WifiDiagnosisActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.deviceFirst = null;
    target.deviceSecond = null;
    target.deviceThird = null;
    target.textFirst = null;
    target.textSecond = null;
    target.textThird = null;
    target.reDiagnosis = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    titleFinishClickView.setOnClickListener(null);
    titleFinishClickView = null;
    reDiagnosisClickView.setOnClickListener(null);
    reDiagnosisClickView = null;
  }
}
