/*
 * Connects WiFiDiagnosisActivity's six view fields to its layout and routes taps on three views to
 * onViewClicked, which picks its action from the view id. Views are looked up once, in the
 * constructor. Each click view is kept so unbind can detach its listener, and unbind may run only
 * once.
 */
package com.calmeto.wifi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.wifi.R;

public class WiFiDiagnosisActivity_ViewBinding implements Unbinder {
    private WiFiDiagnosisActivity target;
    private View viewTvReLink;
    private View viewTvReDiagnosis;
    private View viewFinish;

    /**
     * Uses the window's decor view as the search root, so setContentView must have run first.
     */
    public WiFiDiagnosisActivity_ViewBinding(WiFiDiagnosisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a wrong view type throws, with the quoted field or
     * method name in the message.
     */
    public WiFiDiagnosisActivity_ViewBinding(final WiFiDiagnosisActivity target, View source) {
        this.target = target;
        target.currentWifi = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'currentWifi'", TextView.class);
        target.diagnosisResult = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_result, "field 'diagnosisResult'", TextView.class);
        target.deviceBtCollector = Utils.findRequiredViewAsType(source, R.id.iv_device_bt_collector, "field 'deviceBtCollector'", ImageView.class);
        target.collectorBtRouter = Utils.findRequiredViewAsType(source, R.id.iv_collector_bt_router, "field 'collectorBtRouter'", ImageView.class);
        target.routerBtCloud = Utils.findRequiredViewAsType(source, R.id.iv_router_bt_cloud, "field 'routerBtCloud'", ImageView.class);
        target.tvDiagnosisAdvice = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_advice, "field 'tvDiagnosisAdvice'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_re_link, "method 'onViewClicked'");
        this.viewTvReLink = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so quick repeated taps collapse into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_re_diagnosis, "method 'onViewClicked'");
        this.viewTvReDiagnosis = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
        this.viewFinish = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WiFiDiagnosisActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.currentWifi = null;
        target.diagnosisResult = null;
        target.deviceBtCollector = null;
        target.collectorBtRouter = null;
        target.routerBtCloud = null;
        target.tvDiagnosisAdvice = null;
        // Removing the listeners drops their references to the activity, which each anonymous
        // listener holds through target.
        this.viewTvReLink.setOnClickListener(null);
        this.viewTvReLink = null;
        this.viewTvReDiagnosis.setOnClickListener(null);
        this.viewTvReDiagnosis = null;
        this.viewFinish.setOnClickListener(null);
        this.viewFinish = null;
    }
}
