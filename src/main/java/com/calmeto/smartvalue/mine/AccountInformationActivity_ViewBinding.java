/*
 * Binds the account information screen's views to fields of AccountInformationActivity. It looks
 * each one up by id in a source view and checks its type. Binding happens in the constructor, and
 * unbind clears every field again. Each field is bound once and nulled once, and unbind may run
 * only once per binding.
 */
package com.calmeto.smartvalue.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * ButterKnife binding for AccountInformationActivity: fields only, the screen sets its own
 * listeners.
 */
public class AccountInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null marks the bindings as
   * cleared.
   */
  private AccountInformationActivity target;

  @UiThread
  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInformationActivity_ViewBinding(AccountInformationActivity target, View source) {
    // The target is kept so unbind can null the same fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type; the quoted
    // field name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvClickToChangeAvatar = Utils.findRequiredViewAsType(source, R.id.tv_click_to_change_avatar, "field 'tvClickToChangeAvatar'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.ivEnterpriseName = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_name, "field 'ivEnterpriseName'", ImageView.class);
    target.llEnterpriseName = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_name, "field 'llEnterpriseName'", LinearLayout.class);
    target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tvTimeZone'", TextView.class);
    target.ivTimeZone = Utils.findRequiredViewAsType(source, R.id.iv_time_zone, "field 'ivTimeZone'", ImageView.class);
    target.llStatisticalTimeZone = Utils.findRequiredViewAsType(source, R.id.ll_statistical_time_zone, "field 'llStatisticalTimeZone'", LinearLayout.class);
    // The id here is tv_local_area_content, not tv_local_area, so renaming the layout id means
    // changing this line.
    target.tvLocalArea = Utils.findRequiredViewAsType(source, R.id.tv_local_area_content, "field 'tvLocalArea'", TextView.class);
    target.ivLocalArea = Utils.findRequiredViewAsType(source, R.id.iv_local_area, "field 'ivLocalArea'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvDescriptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_description_number, "field 'tvDescriptionNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInformationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this object holds no
    // activity afterwards.
    this.target = null;

    // Clearing every field stops the activity from keeping views after unbind; the list must match
    // the fields bound above.
    target.ivBack = null;
    target.imgAvatar = null;
    target.tvClickToChangeAvatar = null;
    target.tvUserName = null;
    target.tvEnterprise = null;
    target.tvEnterpriseName = null;
    target.ivEnterpriseName = null;
    target.llEnterpriseName = null;
    target.tvTimeZone = null;
    target.ivTimeZone = null;
    target.llStatisticalTimeZone = null;
    target.tvLocalArea = null;
    target.ivLocalArea = null;
    target.tvDescription = null;
    target.tvDescriptionNumber = null;
  }
}
