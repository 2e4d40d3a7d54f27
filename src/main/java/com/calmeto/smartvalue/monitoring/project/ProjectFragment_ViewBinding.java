/*
 * Looks up the views of the project list page in the given root and stores them in
 * ProjectFragment's fields. It puts one debouncing click listener on each of nine views: the rows
 * ll_all_trade, ll_all_type and ll_project_grouping, the image iv_cut_layout and the five state
 * texts. Each listener calls onViewClicked with the clicked view. This binder keeps its own
 * references to those nine, so unbind (which runs only once) can null every field and then strip
 * the listeners, leaving no view holding the fragment.
 */
package com.calmeto.smartvalue.monitoring.project;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BouncyHScrollView;

/**
 * Binds the views of fragment_project_layout into the fragment fields and sends the clicks of the
 * filters, the state tabs and the layout switch to onViewClicked. unbind reverses this.
 */
public class ProjectFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    private ProjectFragment target;

    /**
     * Kept apart from the fragment's typed fields, because unbind nulls those first and still
     * needs these views to remove their listeners.
     */
    private View view_ll_all_trade;
    private View view_ll_all_type;
    private View view_ll_project_grouping;
    private View view_iv_cut_layout;
    private View view_tv_all_state;
    private View view_tv_normal_state;
    private View view_tv_offline_state;
    private View view_tv_alarm_state;
    private View view_tv_warn_state;

    @UiThread
    public ProjectFragment_ViewBinding(final ProjectFragment target, View source) {
        this.target = target;

        View view;
        target.tvAllTrade = Utils.findRequiredViewAsType(source, R.id.tv_all_trade, "field 'tvAllTrade'", TextView.class);
        target.ivAllTrade = Utils.findRequiredViewAsType(source, R.id.iv_all_trade, "field 'ivAllTrade'", ImageView.class);
        // findRequiredView followed by castView, instead of one typed lookup, keeps the untyped
        // View for view_ll_all_trade. The quoted text, naming field and method, appears in the
        // exception when the id is missing or the class differs.
        view = Utils.findRequiredView(source, R.id.ll_all_trade, "field 'llAllTrade' and method 'onViewClicked'");
        target.llAllTrade = Utils.castView(view, R.id.ll_all_trade, "field 'llAllTrade'", LinearLayout.class);
        view_ll_all_trade = view;
        // Each view gets a fresh listener, but all of them call the same onViewClicked, which has
        // to branch on the clicked view's id.
        view.setOnClickListener(click(target));
        target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
        target.ivAllType = Utils.findRequiredViewAsType(source, R.id.iv_all_type, "field 'ivAllType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_type, "field 'llAllType' and method 'onViewClicked'");
        target.llAllType = Utils.castView(view, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
        view_ll_all_type = view;
        view.setOnClickListener(click(target));
        target.tvProjectGrouping = Utils.findRequiredViewAsType(source, R.id.tv_project_grouping, "field 'tvProjectGrouping'", TextView.class);
        target.ivProjectGrouping = Utils.findRequiredViewAsType(source, R.id.iv_project_grouping, "field 'ivProjectGrouping'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_project_grouping, "field 'llProjectGrouping' and method 'onViewClicked'");
        target.llProjectGrouping = Utils.castView(view, R.id.ll_project_grouping, "field 'llProjectGrouping'", LinearLayout.class);
        view_ll_project_grouping = view;
        view.setOnClickListener(click(target));
        view = Utils.findRequiredView(source, R.id.iv_cut_layout, "field 'ivCutLayout' and method 'onViewClicked'");
        target.ivCutLayout = Utils.castView(view, R.id.iv_cut_layout, "field 'ivCutLayout'", ImageView.class);
        view_iv_cut_layout = view;
        view.setOnClickListener(click(target));
        view = Utils.findRequiredView(source, R.id.tv_all_state, "field 'tvAllState' and method 'onViewClicked'");
        target.tvAllState = Utils.castView(view, R.id.tv_all_state, "field 'tvAllState'", TextView.class);
        view_tv_all_state = view;
        view.setOnClickListener(click(target));
        view = Utils.findRequiredView(source, R.id.tv_normal_state, "field 'tvNormalState' and method 'onViewClicked'");
        target.tvNormalState = Utils.castView(view, R.id.tv_normal_state, "field 'tvNormalState'", TextView.class);
        view_tv_normal_state = view;
        view.setOnClickListener(click(target));
        view = Utils.findRequiredView(source, R.id.tv_offline_state, "field 'tvOfflineState' and method 'onViewClicked'");
        target.tvOfflineState = Utils.castView(view, R.id.tv_offline_state, "field 'tvOfflineState'", TextView.class);
        view_tv_offline_state = view;
        view.setOnClickListener(click(target));
        view = Utils.findRequiredView(source, R.id.tv_alarm_state, "field 'tvAlarmState' and method 'onViewClicked'");
        target.tvAlarmState = Utils.castView(view, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
        view_tv_alarm_state = view;
        view.setOnClickListener(click(target));
        view = Utils.findRequiredView(source, R.id.tv_warn_state, "field 'tvWarnState' and method 'onViewClicked'");
        target.tvWarnState = Utils.castView(view, R.id.tv_warn_state, "field 'tvWarnState'", TextView.class);
        view_tv_warn_state = view;
        view.setOnClickListener(click(target));
        // From here on the views get no listener: the scroll view, pop_view (kept as a plain View
        // with no cast), the search box and the no-data views.
        target.mBHSV = Utils.findRequiredViewAsType(source, R.id.mBHSV, "field 'mBHSV'", BouncyHScrollView.class);
        target.popView = Utils.findRequiredView(source, R.id.pop_view, "field 'popView'");
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
        // The field clNoDataLayout is bound to the id cl_no_data_all; the id decides the view.
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_all, "field 'clNoDataLayout'", ConstraintLayout.class);
        target.tvCreateProject = Utils.findRequiredViewAsType(source, R.id.tv_create_project, "field 'tvCreateProject'", TextView.class);
        target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_nodata_title, "field 'tvNoDataTitle'", TextView.class);
        target.tvNoDataContent = Utils.findRequiredViewAsType(source, R.id.tv_nodata_content, "field 'tvNoDataContent'", TextView.class);
    }

    /**
     * Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances
     * and re-enables it on the next main-thread post. So a second tap that lands before then is
     * dropped, whether it is on this view or any other debounced one.
     */
    private static DebouncingOnClickListener click(final ProjectFragment target) {
        return new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectFragment target = this.target;
        // Calling unbind twice throws here, before anything is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllTrade = null;
        target.ivAllTrade = null;
        target.llAllTrade = null;
        target.tvAllType = null;
        target.ivAllType = null;
        target.llAllType = null;
        target.tvProjectGrouping = null;
        target.ivProjectGrouping = null;
        target.llProjectGrouping = null;
        target.ivCutLayout = null;
        target.tvAllState = null;
        target.tvNormalState = null;
        target.tvOfflineState = null;
        target.tvAlarmState = null;
        target.tvWarnState = null;
        target.mBHSV = null;
        target.popView = null;
        target.etSearchName = null;
        target.clNoDataLayout = null;
        target.tvCreateProject = null;
        target.tvNoDataTitle = null;
        target.tvNoDataContent = null;

        // Each of the nine views is non-null here, since the constructor set them all and a second
        // pass never gets past the target check. Removing the listener breaks the chain from view
        // to listener to the fragment the listener captured.
        for (View v : new View[]{view_ll_all_trade, view_ll_all_type, view_ll_project_grouping, view_iv_cut_layout,
                view_tv_all_state, view_tv_normal_state, view_tv_offline_state, view_tv_alarm_state, view_tv_warn_state}) {
            v.setOnClickListener(null);
        }
        // Dropping the binder's own references as well means the binder no longer holds the old
        // view tree.
        view_ll_all_trade = null;
        view_ll_all_type = null;
        view_ll_project_grouping = null;
        view_iv_cut_layout = null;
        view_tv_all_state = null;
        view_tv_normal_state = null;
        view_tv_offline_state = null;
        view_tv_alarm_state = null;
        view_tv_warn_state = null;
    }
}
