/*
 * Binds the view fields of ProjectAdapter.SmallViewHolder to the matching views in an inflated
 * small project row, and clears them again in unbind. It has the same shape as the big row's
 * binding but covers fewer views: there is no address, navigation or navigation container, and
 * rlTopLayout is looked up under rl_img. target is the only state, and unbind nulls it so a second
 * call is refused.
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

public class ProjectAdapter$SmallViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null only between construction and the first unbind.
   */
  private ProjectAdapter.SmallViewHolder target;

  /**
   * Runs on the UI thread with source as the root of the small row. Each id must be present with
   * the stated type, or findRequiredViewAsType throws with the quoted field description in its
   * message.
   */
  @UiThread
  public ProjectAdapter$SmallViewHolder_ViewBinding(ProjectAdapter.SmallViewHolder target,
      View source) {
    this.target = target;

    target.clAllProject = Utils.findRequiredViewAsType(source, R.id.cl_all_project, "field 'clAllProject'", ConstraintLayout.class);
    // The field keeps the name rlTopLayout as in the big holder, but here it comes from rl_img.
    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlTopLayout'", RelativeLayout.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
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
    // The overlay view that the adapter toggles from the selected flag and hands to the item,
    // overlay and delete callbacks.
    target.clCoverageLayout = Utils.findRequiredViewAsType(source, R.id.cl_coverage, "field 'clCoverageLayout'", ConstraintLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAdapter.SmallViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared, in the same set; a field added to one
    // list must be added to the other.
    target.clAllProject = null;
    target.rlTopLayout = null;
    target.ivDevice = null;
    target.tvDeviceNum = null;
    target.tvProjectName = null;
    target.tvType = null;
    target.tvTrade = null;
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
