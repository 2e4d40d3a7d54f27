/*
 * ButterKnife binding for NewMonitoringFragment. The constructor looks up each required view by id
 * in source and assigns it to the fragment's fields. It also sends clicks on tv_loading to
 * OnViewClick through a DebouncingOnClickListener. unbind reverses this and may run only once per
 * binding.
 */
package com.calmeto.smartvalue.monitoring;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class NewMonitoringFragment_ViewBinding implements Unbinder {
    private NewMonitoringFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View tvLoadingView;

    public NewMonitoringFragment_ViewBinding(final NewMonitoringFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.rvMonitoringOptions = Utils.findRequiredViewAsType(source, R.id.rv_monitoring_options, "field 'rvMonitoringOptions'", RecyclerView.class);
        target.vpMonitoring = Utils.findRequiredViewAsType(source, R.id.vp_monitoring, "field 'vpMonitoring'", ViewPager2.class);
        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
        target.monitoringLayout = Utils.findRequiredViewAsType(source, R.id.layout_monitoring_new, "field 'monitoringLayout'", ConstraintLayout.class);
        target.noProjectLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_project_monitoring, "field 'noProjectLayout'", ConstraintLayout.class);
        target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.layout_load_fail_monitoring, "field 'loadFailLayout'", ConstraintLayout.class);
        target.addDeviceView = Utils.findRequiredView(source, R.id.tv_create_device, "field 'addDeviceView'");
        // tv_loading has no field on the fragment; it is only wired to the click method.
        view = Utils.findRequiredView(source, R.id.tv_loading, "method 'OnViewClick'");
        tvLoadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewMonitoringFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMonitoringOptions = null;
        target.vpMonitoring = null;
        target.imgAdd = null;
        target.monitoringLayout = null;
        target.noProjectLayout = null;
        target.loadFailLayout = null;
        target.addDeviceView = null;

        // Removing the listener drops the anonymous listener, which holds the fragment through
        // target.
        tvLoadingView.setOnClickListener(null);
        tvLoadingView = null;
    }
}
