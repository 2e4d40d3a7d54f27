/*
 * Binds MonitoringFragment's annotated fields to views found in the inflated layout and routes
 * taps on the add button to onViewClicked. The constructor fills the fields. unbind clears them
 * and removes the click listener, and it may be called only once per binding.
 */
package com.calmeto.smartvalue.monitoring;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class MonitoringFragment_ViewBinding implements Unbinder {
    private MonitoringFragment target;

    /**
     * Kept so unbind can remove the click listener even after the fragment's own field has been
     * cleared.
     */
    private View ivAddProjectView;

    public MonitoringFragment_ViewBinding(final MonitoringFragment target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field when the layout lacks the id,
        // so a renamed or removed view fails at bind time rather than later.
        target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
        target.clYesDataAll = Utils.findRequiredViewAsType(source, R.id.cl_yes_data_all, "field 'clYesDataAll'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_add_project, "field 'ivAddProject' and method 'onViewClicked'");
        target.ivAddProject = Utils.castView(view, R.id.iv_add_project, "field 'ivAddProject'", ImageView.class);
        ivAddProjectView= view;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself on the
        // next main-thread pass, on top of the fragment's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
        target.rlProjectAll = Utils.findRequiredViewAsType(source, R.id.rl_project_all, "field 'rlProjectAll'", RelativeLayout.class);
        target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", ImageView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.rlDeviceAll = Utils.findRequiredViewAsType(source, R.id.rl_device_all, "field 'rlDeviceAll'", RelativeLayout.class);
        target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
        target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
        target.clNoDataAll = Utils.findRequiredViewAsType(source, R.id.cl_no_data_all, "field 'clNoDataAll'", ConstraintLayout.class);
        target.tvCreateProject = Utils.findRequiredViewAsType(source, R.id.tv_create_project, "field 'tvCreateProject'", TextView.class);
    }

    @Override
    public void unbind() {
        MonitoringFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first marks this binding as used and releases its reference to the
        // fragment.
        this.target = null;

        target.clAll = null;
        target.clYesDataAll = null;
        target.ivAddProject = null;
        target.tvUpdate = null;
        target.tvVolume = null;
        target.rlProjectAll = null;
        target.ivProject = null;
        target.tvProject = null;
        target.rlDeviceAll = null;
        target.ivDevice = null;
        target.tvDevice = null;
        target.clNoDataAll = null;
        target.tvCreateProject = null;

        // Removing the listener breaks the view's path, through the anonymous listener, back to
        // the fragment.
        ivAddProjectView.setOnClickListener(null);
        ivAddProjectView = null;
    }
}
