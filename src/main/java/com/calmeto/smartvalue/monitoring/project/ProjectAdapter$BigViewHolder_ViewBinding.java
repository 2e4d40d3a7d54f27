/*
 * Connects each view field of ProjectAdapter.BigViewHolder to the matching view in an inflated big
 * project row, and later drops those references. The constructor looks up every id under source
 * and writes it into the holder, and unbind nulls the same fields. ButterKnife.bind in the
 * holder's constructor creates this object. The only state is target, which records whether the
 * bindings are still live, so unbind can succeed once per construction.
 */
package com.calmeto.smartvalue.monitoring.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ProjectAdapter$BigViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and cleared by unbind, so null means the
   * bindings are already released.
   */
  private ProjectAdapter.BigViewHolder target;

  /**
   * Runs on the UI thread. source is the root of the inflated row, and every id below must exist
   * under it with the stated type, or the lookup throws and the holder is never built. The quoted
   * description names the field in that exception text.
   */
  @UiThread
  public ProjectAdapter$BigViewHolder_ViewBinding(ProjectAdapter.BigViewHolder target, View source) {
    this.target = target;

    // cl_all_project is the view that gets the item click and long click listeners in the adapter.
    target.clAllProject = Utils.findRequiredViewAsType(source, R.id.cl_all_project, "field 'clAllProject'", ConstraintLayout.class);
    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rlTopLayout'", RelativeLayout.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    // The field name and the id differ here. The adapter passes this view, together with
    // tvNavigation, to the navigation callback.
    target.rlAllLayoutNavigation = Utils.findRequiredViewAsType(source, R.id.rl_navigation_all_layout, "field 'rlAllLayoutNavigation'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneNum = Utils.findRequiredViewAsType(source, R.id.tv_one_num, "field 'tvOneNum'", TextView.class);
    target.tvOneUnit = Utils.findRequiredViewAsType(source, R.id.tv_one_unit, "field 'tvOneUnit'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoNum = Utils.findRequiredViewAsType(source, R.id.tv_two_num, "field 'tvTwoNum'", TextView.class);
    target.tvTwoUnit = Utils.findRequiredViewAsType(source, R.id.tv_two_unit, "field 'tvTwoUnit'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeNum = Utils.findRequiredViewAsType(source, R.id.tv_three_num, "field 'tvThreeNum'", TextView.class);
    target.tvThreeUnit = Utils.findRequiredViewAsType(source, R.id.tv_three_unit, "field 'tvThreeUnit'", TextView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourNum = Utils.findRequiredViewAsType(source, R.id.tv_four_num, "field 'tvFourNum'", TextView.class);
    target.tvFourUnit = Utils.findRequiredViewAsType(source, R.id.tv_four_unit, "field 'tvFourUnit'", TextView.class);
    // The field is clCoverageLayout but the id is cl_coverage. The adapter shows or hides it from
    // the row's selected flag and passes it to the item, overlay and delete callbacks.
    target.clCoverageLayout = Utils.findRequiredViewAsType(source, R.id.cl_coverage, "field 'clCoverageLayout'", ConstraintLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAdapter.BigViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the row's views be released even while the holder object itself is still
    // referenced.
    target.clAllProject = null;
    target.rlTopLayout = null;
    target.ivDevice = null;
    target.tvTrade = null;
    target.tvDeviceNum = null;
    target.rlAllLayoutNavigation = null;
    target.tvType = null;
    target.tvProjectName = null;
    target.tvAddress = null;
    target.tvNavigation = null;
    target.llOne = null;
    target.tvOne = null;
    target.tvOneNum = null;
    target.tvOneUnit = null;
    target.llTwo = null;
    target.tvTwo = null;
    target.tvTwoNum = null;
    target.tvTwoUnit = null;
    target.llThree = null;
    target.tvThree = null;
    target.tvThreeNum = null;
    target.tvThreeUnit = null;
    target.llFour = null;
    target.tvFour = null;
    target.tvFourNum = null;
    target.tvFourUnit = null;
    target.clCoverageLayout = null;
    target.tvDelete = null;
  }
}
