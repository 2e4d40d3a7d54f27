/*
 * Binds the Mine tab's views to fields of NewMineFragment. Each view is looked up by id in the
 * fragment's view and type-checked in the constructor. unbind nulls the same fields and may run
 * only once. It sets no listeners.
 */
package com.calmeto.smartvalue.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * ButterKnife binding for NewMineFragment: fields only, the fragment sets its own listeners.
 */
public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; once unbind sets it to null, further unbinds are refused.
   */
  private NewMineFragment target;

  /**
   * Only a constructor that takes an explicit source exists, since a fragment has no window to
   * search; the caller passes the fragment's root view.
   */
  @UiThread
  public NewMineFragment_ViewBinding(NewMineFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time, naming the field in the message.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.clAccountInfo = Utils.findRequiredViewAsType(source, R.id.cl_account_info, "field 'clAccountInfo'", ConstraintLayout.class);
    target.rvMineTool = Utils.findRequiredViewAsType(source, R.id.rv_mine_tool, "field 'rvMineTool'", RecyclerView.class);
    target.imgScanCode = Utils.findRequiredViewAsType(source, R.id.img_scan_code, "field 'imgScanCode'", ImageView.class);
    target.rvMoreTool = Utils.findRequiredViewAsType(source, R.id.rv_more_tool, "field 'rvMoreTool'", RecyclerView.class);
    // The field name moreToolLayout does not follow its id ll_more_tool, so search by the id when
    // changing the layout.
    target.moreToolLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_tool, "field 'moreToolLayout'", LinearLayout.class);
    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'imgNotification'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMineFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding stops referring to the fragment.
    this.target = null;

    // Nulling every field lets the fragment drop its views; keep this list in step with the
    // bindings above.
    target.imgAvatar = null;
    target.tvAccountName = null;
    target.tvAccountType = null;
    target.tvLogOut = null;
    target.imgSetting = null;
    target.clAccountInfo = null;
    target.rvMineTool = null;
    target.imgScanCode = null;
    target.rvMoreTool = null;
    target.moreToolLayout = null;
    target.imgNotification = null;
  }
}
