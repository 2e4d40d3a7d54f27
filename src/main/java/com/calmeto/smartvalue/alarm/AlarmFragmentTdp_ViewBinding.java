/*
 * Binds the alarm list fragment's views by id onto its fields and routes taps on four of those
 * views to its onViewClicked(View). The constructor resolves every view from the supplied root,
 * storing the three tappable rows both in the fragment's fields and in local click-view fields,
 * plus one tappable view that has no field. unbind reverses this by clearing the fragment's fields
 * and detaching the four listeners. The constructor must run before the fragment touches its view
 * fields, and unbind may run only once per binding.
 */
package com.calmeto.smartvalue.alarm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class AlarmFragmentTdp_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; a null value here is how unbind detects
     * that it has already run.
     */
    private AlarmFragmentTdp target;
    /**
     * Kept only so unbind can detach the listener from the same view object later; the fragment's
     * field may be reassigned independently.
     */
    private View llMakingClickView;
    private View llAlarmLevelClickView;
    private View llFilterDateClickView;
    /**
     * tv_loading is bound only for clicks, so this reference is the only handle unbind has to
     * remove its listener.
     */
    private View tvLoadingClickView;

    public AlarmFragmentTdp_ViewBinding(AlarmFragmentTdp target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the given field
        // description, when the id is absent from source or the view is not of the requested
        // class, so the layout must contain every id listed here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.rvLayout = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'rvLayout'", LinearLayout.class);
        target.tvAlarmName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_name, "field 'tvAlarmName'", TextView.class);
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
        target.ivOverlookAlarmD = Utils.findRequiredViewAsType(source, R.id.iv_overlook_alarm_d, "field 'ivOverlookAlarmD'", ImageView.class);
        target.llSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_layout, "field 'llSelectLayout'", LinearLayout.class);
        // Looked up as a plain View first so the same instance can be cast into the field and also
        // receive the listener; the description names both the field and the method, so a missing
        // id reports both uses.
        View view = Utils.findRequiredView(source, R.id.ll_making, "field 'llMaking' and method 'onViewClicked'");
        target.llMaking = Utils.castView(view, R.id.ll_making, "field 'llMaking'", LinearLayout.class);
        llMakingClickView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind sets its listener to null; DebouncingOnClickListener drops repeat taps that
        // arrive before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvMaking = Utils.findRequiredViewAsType(source, R.id.tv_making, "field 'tvMaking'", TextView.class);
        target.ivMaking = Utils.findRequiredViewAsType(source, R.id.iv_making, "field 'ivMaking'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_alarm_level, "field 'llAlarmLevel' and method 'onViewClicked'");
        target.llAlarmLevel = Utils.castView(view, R.id.ll_alarm_level, "field 'llAlarmLevel'", LinearLayout.class);
        llAlarmLevelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tvAlarmLevel'", TextView.class);
        target.ivAlarmLevel = Utils.findRequiredViewAsType(source, R.id.iv_alarm_level, "field 'ivAlarmLevel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_filter_date, "field 'llFilterDate' and method 'onViewClicked'");
        target.llFilterDate = Utils.castView(view, R.id.ll_filter_date, "field 'llFilterDate'", LinearLayout.class);
        llFilterDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvFilterDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_date, "field 'tvFilterDate'", TextView.class);
        target.ivFilterDate = Utils.findRequiredViewAsType(source, R.id.iv_filter_date, "field 'ivFilterDate'", ImageView.class);
        // The layout id rl_all_date_bar is bound to the field spelled rlAllDataBar.
        target.rlAllDataBar = Utils.findRequiredViewAsType(source, R.id.rl_all_date_bar, "field 'rlAllDataBar'", RelativeLayout.class);
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
        target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.layout_load_fail, "field 'loadFailLayout'", ConstraintLayout.class);
        // No class is requested, so popView is stored as a plain View and no type check is made.
        target.popView = Utils.findRequiredView(source, R.id.pop_view, "field 'popView'");
        // There is no fragment field for this view; it exists here only to forward taps to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_loading, "method 'onViewClicked'");
        tvLoadingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmFragmentTdp target = this.target;
        // target is copied locally and the instance field cleared before the views are cleared, so
        // a second call fails here instead of touching a fragment whose fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvLayout = null;
        target.tvAlarmName = null;
        target.etSearchName = null;
        target.ivOverlookAlarmD = null;
        target.llSelectLayout = null;
        target.llMaking = null;
        target.tvMaking = null;
        target.ivMaking = null;
        target.llAlarmLevel = null;
        target.tvAlarmLevel = null;
        target.ivAlarmLevel = null;
        target.llFilterDate = null;
        target.tvFilterDate = null;
        target.ivFilterDate = null;
        target.rlAllDataBar = null;
        target.ivArrowsLeft = null;
        target.tvTime = null;
        target.ivArrowsRight = null;
        target.clNoDataLayout = null;
        target.loadFailLayout = null;
        target.popView = null;

        // Listeners are removed before the click-view references are dropped, because each
        // listener holds the fragment and would otherwise keep it reachable through the view
        // hierarchy.
        llMakingClickView.setOnClickListener(null);
        llMakingClickView = null;
        llAlarmLevelClickView.setOnClickListener(null);
        llAlarmLevelClickView = null;
        llFilterDateClickView.setOnClickListener(null);
        llFilterDateClickView = null;
        tvLoadingClickView.setOnClickListener(null);
        tvLoadingClickView = null;
    }
}
