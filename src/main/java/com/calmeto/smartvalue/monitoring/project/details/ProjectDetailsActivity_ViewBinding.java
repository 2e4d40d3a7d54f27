/*
 * Fills fourteen view fields of a ProjectDetailsActivity, including its tab bar and ViewPager2, by
 * looking each ID up in one view tree and checking its class. Construction stops with an
 * IllegalStateException at the first ID that is missing or holds another view class. The fields
 * bound before that point stay set on the activity.
 */
package com.calmeto.smartvalue.monitoring.project.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Connects each view field of ProjectDetailsActivity to its view in the layout. unbind() clears those
 * fields again, and it may be called only once per instance.
 */
public class ProjectDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; the null left behind is what makes a repeat unbind throw.
     */
    private ProjectDetailsActivity target;

    public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must be in
        // place first.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target, View source) {
        this.target = target;

        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        // The field ivAttention is bound from the ID iv_star; search for both names when changing
        // either.
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivAttention'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        // TabLayout and ViewPager2 come from the Material and AndroidX libraries; the layout must
        // declare those classes or subclasses of them, or the type check here throws.
        target.tabDetail = Utils.findRequiredViewAsType(source, R.id.tab_detail, "field 'tabDetail'", TabLayout.class);
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager2.class);
        target.ivProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_project_image, "field 'ivProjectImage'", ImageView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        target.ivDetails = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'ivDetails'", ImageView.class);
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        target.clWeather = Utils.findRequiredViewAsType(source, R.id.cl_weather, "field 'clWeather'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ProjectDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set to null here; a field added above also needs
        // a line here, or the activity keeps that view after unbind.
        target.ivArrowsLeft = null;
        target.ivAttention = null;
        target.ivAdd = null;
        target.tabDetail = null;
        target.vpDetail = null;
        target.ivProjectImage = null;
        target.tvProjectName = null;
        target.tvType = null;
        target.tvState = null;
        target.tvDetails = null;
        target.ivDetails = null;
        target.ivWeather = null;
        target.tvWeather = null;
        target.clWeather = null;
    }
}
