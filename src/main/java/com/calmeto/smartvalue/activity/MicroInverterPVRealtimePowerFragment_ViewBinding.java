/*
 * Connects a MicroInverterPVRealtimePowerFragment to its inflated layout. The constructor looks up
 * thirteen views in the source view, stores them in the fragment's fields, and routes clicks on
 * three views to the fragment's onViewClicked. Those three click targets are also kept here so
 * that unbind can detach their listeners later. unbind may run only once: it clears the fragment's
 * view fields and drops the listeners, which capture the fragment.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.google.android.material.tabs.TabLayout;

public class MicroInverterPVRealtimePowerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the binding as already
   * cleared.
   */
  private MicroInverterPVRealtimePowerFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment's own field for the
   * same view is cleared separately.
   */
  private View ivDateSelectRightView;

  /**
   * The date selector row and the left arrow have no field in the fragment, so these references
   * are unbind's only handle on them.
   */
  private View llSelectDateView;

  private View ivDateSelectLeftView;

  public MicroInverterPVRealtimePowerFragment_ViewBinding(
      final MicroInverterPVRealtimePowerFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails at bind time with the quoted description if the id is
    // missing from the layout or the view has another type. A layout change therefore surfaces
    // here rather than as a null field later.
    target.tabDeviceNewSituation = Utils.findRequiredViewAsType(source, R.id.tab_device_new_situation, "field 'tabDeviceNewSituation'", TabLayout.class);
    target.vpDeviceAdditions = Utils.findRequiredViewAsType(source, R.id.vp_device_additions, "field 'vpDeviceAdditions'", ViewPager2.class);
    target.llDateOperation = Utils.findRequiredViewAsType(source, R.id.ll_date_operation, "field 'llDateOperation'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDeviceNewSituationHint = Utils.findRequiredViewAsType(source, R.id.tv_device_new_situation_hint, "field 'tvDeviceNewSituationHint'", TextView.class);
    // The description names both the field and the method because this one lookup feeds the field
    // cast below and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_date_select_right, "field 'ivDateSelectRight' and method 'onViewClicked'");
    target.ivDateSelectRight = Utils.castView(view, R.id.iv_date_select_right, "field 'ivDateSelectRight'", ImageView.class);
    ivDateSelectRightView = view;
    // DebouncingOnClickListener suppresses clicks that follow another too closely. Each of the
    // three listeners forwards the clicked view so onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.cvRoot = Utils.findRequiredViewAsType(source, R.id.cv_root, "field 'cvRoot'", CardView.class);
    target.llRealtime = Utils.findRequiredViewAsType(source, R.id.ll_real_time, "field 'llRealtime'", LinearLayout.class);
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tvRealtime'", TextView.class);
    target.flRealtimePower = Utils.findRequiredViewAsType(source, R.id.fl_realtime_power, "field 'flRealtimePower'", FrameLayout.class);
    target.llDevNoData1 = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data1, "field 'llDevNoData1'", LinearLayout.class);
    target.cvRoot1 = Utils.findRequiredViewAsType(source, R.id.cv_root1, "field 'cvRoot1'", CardView.class);
    // This view only needs a click listener, so it is fetched as a plain View with no cast.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date_select_left, "method 'onViewClicked'");
    ivDateSelectLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MicroInverterPVRealtimePowerFragment target = this.target;
    // A second call throws instead of doing nothing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDeviceNewSituation = null;
    target.vpDeviceAdditions = null;
    target.llDateOperation = null;
    target.tvDate = null;
    target.tvDeviceNewSituationHint = null;
    target.ivDateSelectRight = null;
    target.llDevNoData = null;
    target.cvRoot = null;
    target.llRealtime = null;
    target.tvRealtime = null;
    target.flRealtimePower = null;
    target.llDevNoData1 = null;
    target.cvRoot1 = null;

    // Removing the listeners releases the anonymous classes that hold the fragment; nulling the
    // fields makes the binding drop the views too.
    ivDateSelectRightView.setOnClickListener(null);
    ivDateSelectRightView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    ivDateSelectLeftView.setOnClickListener(null);
    ivDateSelectLeftView = null;
  }
}
