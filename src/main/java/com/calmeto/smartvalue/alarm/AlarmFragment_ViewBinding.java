/*
 * Looks up the alarm fragment's views in an inflated layout, stores them in the fragment's fields,
 * and sends clicks on four of them to the fragment's onViewClicked. The constructor does all the
 * binding in one pass. Each required lookup throws if the id is absent, and each typed lookup also
 * throws if the view is of another class. The four click-bound views are also kept in this
 * object's own fields so that unbind can detach their listeners later. unbind clears the
 * fragment's view fields and this object's references, and a second call throws.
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

public class AlarmFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AlarmFragment target;

  /**
   * The four view fields below hold only the views given click listeners, so unbind can remove
   * those listeners. tvLoadingView has no matching field on the fragment.
   */
  private View llMakingView;

  private View llAlarmLevelView;

  private View llFilterDateView;

  private View tvLoadingView;

  /**
   * source is the root view searched for every id. The quoted descriptions passed to Utils name
   * the field or method that needed the view, and they appear in the exception message when a
   * lookup fails.
   */
  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.rvLayout = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'rvLayout'", LinearLayout.class);
    target.tvAlarmName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_name, "field 'tvAlarmName'", TextView.class);
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.ivOverlookAlarmD = Utils.findRequiredViewAsType(source, R.id.iv_overlook_alarm_d, "field 'ivOverlookAlarmD'", ImageView.class);
    target.llSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_layout, "field 'llSelectLayout'", LinearLayout.class);
    // view is reused for each click-bound lookup: it is found untyped, then cast for the fragment
    // field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_making, "field 'llMaking' and method 'onViewClicked'");
    target.llMaking = Utils.castView(view, R.id.ll_making, "field 'llMaking'", LinearLayout.class);
    llMakingView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession. All four views
    // share the one onViewClicked handler, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaking = Utils.findRequiredViewAsType(source, R.id.tv_making, "field 'tvMaking'", TextView.class);
    target.ivMaking = Utils.findRequiredViewAsType(source, R.id.iv_making, "field 'ivMaking'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm_level, "field 'llAlarmLevel' and method 'onViewClicked'");
    target.llAlarmLevel = Utils.castView(view, R.id.ll_alarm_level, "field 'llAlarmLevel'", LinearLayout.class);
    llAlarmLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tvAlarmLevel'", TextView.class);
    target.ivAlarmLevel = Utils.findRequiredViewAsType(source, R.id.iv_alarm_level, "field 'ivAlarmLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_date, "field 'llFilterDate' and method 'onViewClicked'");
    target.llFilterDate = Utils.castView(view, R.id.ll_filter_date, "field 'llFilterDate'", LinearLayout.class);
    llFilterDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilterDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_date, "field 'tvFilterDate'", TextView.class);
    target.ivFilterDate = Utils.findRequiredViewAsType(source, R.id.iv_filter_date, "field 'ivFilterDate'", ImageView.class);
    target.rlAllDataBar = Utils.findRequiredViewAsType(source, R.id.rl_all_date_bar, "field 'rlAllDataBar'", RelativeLayout.class);
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
    target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.layout_load_fail, "field 'loadFailLayout'", ConstraintLayout.class);
    target.popView = Utils.findRequiredView(source, R.id.pop_view, "field 'popView'");
    // This view is bound only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_loading, "method 'onViewClicked'");
    tvLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    // Reading target and then clearing it before anything else makes a second unbind fail fast
    // instead of repeating the work.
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

    // Each anonymous listener captures the fragment, so removing the listeners stops these views
    // from keeping the fragment reachable.
    llMakingView.setOnClickListener(null);
    llMakingView = null;
    llAlarmLevelView.setOnClickListener(null);
    llAlarmLevelView = null;
    llFilterDateView.setOnClickListener(null);
    llFilterDateView = null;
    tvLoadingView.setOnClickListener(null);
    tvLoadingView = null;
  }
}
