/*
 * Wires a BleDiagnosisView to its inflated layout. Each bound field is looked up by id and cast to
 * its declared type, and the four buttons get click listeners that all forward to OnViewClick.
 * unbind reverses this by clearing the fields and listeners, and it can run only once.
 */
package com.calmeto.smartvalue.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Keeps its own references to the four clickable views so unbind can detach their listeners after
 * the target's fields are cleared.
 */
public class BleDiagnosisView_ViewBinding implements Unbinder {
  private BleDiagnosisView target;

  private View reDiagnosisView;

  private View finishView;

  private View imgCloseView;

  private View reLinkView;

  public BleDiagnosisView_ViewBinding(BleDiagnosisView target) {
    // Uses the target itself as the search root, which works because BleDiagnosisView inflates its
    // layout into itself.
    this(target, target);
  }

  public BleDiagnosisView_ViewBinding(final BleDiagnosisView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // that drops one of these ids fails at bind time.
    target.diagnosisResult = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_result, "field 'diagnosisResult'", TextView.class);
    target.deviceBtCollector = Utils.findRequiredViewAsType(source, R.id.iv_device_bt_collector, "field 'deviceBtCollector'", ImageView.class);
    target.collectorBtRouter = Utils.findRequiredViewAsType(source, R.id.iv_collector_bt_router, "field 'collectorBtRouter'", ImageView.class);
    target.routerBtCloud = Utils.findRequiredViewAsType(source, R.id.iv_router_bt_cloud, "field 'routerBtCloud'", ImageView.class);
    target.tvDiagnosisAdvice = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_advice, "field 'tvDiagnosisAdvice'", TextView.class);
    // reDiagnosis is both a field and a click target, so it is found once, cast separately and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_re_diagnosis, "field 'reDiagnosis' and method 'OnViewClick'");
    target.reDiagnosis = Utils.castView(view, R.id.tv_re_diagnosis, "field 'reDiagnosis'", TextView.class);
    reDiagnosisView = view;
    // DebouncingOnClickListener ignores clicks that follow another one too quickly, so a fast
    // double tap on re-diagnose reaches OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mobileResult = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_mobile_result, "field 'mobileResult'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'stateLayout'", ConstraintLayout.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.layout_mobile_state, "field 'mobileLayout'", ConstraintLayout.class);
    // finish, img_close and tv_re_link only need listeners, so they are found without a cast and
    // are not stored on the target.
    view = Utils.findRequiredView(source, R.id.finish, "method 'OnViewClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_link, "method 'OnViewClick'");
    reLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BleDiagnosisView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diagnosisResult = null;
    target.deviceBtCollector = null;
    target.collectorBtRouter = null;
    target.routerBtCloud = null;
    target.tvDiagnosisAdvice = null;
    target.reDiagnosis = null;
    target.mobileResult = null;
    target.stateLayout = null;
    target.mobileLayout = null;

    // Detaching the listeners drops the target references held by the anonymous listener classes.
    reDiagnosisView.setOnClickListener(null);
    reDiagnosisView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    reLinkView.setOnClickListener(null);
    reLinkView = null;
  }
}
