/*
 * Binds the activity's annotated view fields by id and clears them again. The one-argument
 * constructor uses the window's decor view as the root, and the two-argument one looks up each
 * field there. Fields typed as View use findRequiredView, while the others use
 * findRequiredViewAsType. Because lookup searches the whole tree, ids present in both containers
 * bind to their first match, which the activity re-points afterwards. unbind nulls the same fields
 * and may run only once per binding.
 */
package com.calmeto.smartvalue.monitoring.project.edit_project_property_information;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Keeps the target only between construction and unbind, and uses it to detect a second unbind.
 */
public class EditProjectPropertyInfoActivity_ViewBinding implements Unbinder {
  private EditProjectPropertyInfoActivity target;

  public EditProjectPropertyInfoActivity_ViewBinding(EditProjectPropertyInfoActivity target) {
    // Binding from the decor view covers the whole content tree, including both the general and
    // the energy-storage containers.
    this(target, target.getWindow().getDecorView());
  }

  public EditProjectPropertyInfoActivity_ViewBinding(EditProjectPropertyInfoActivity target,
      View source) {
    // Storing the target first lets unbind tell a live binding from a cleared one.
    this.target = target;

    // Each lookup fails when the id is missing from the tree or the view has a different type, and
    // the quoted field name appears in that error.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivInstallationDate = Utils.findRequiredViewAsType(source, R.id.iv_installation_date, "field 'ivInstallationDate'", ImageView.class);
    target.ivInstallationDateNeed = Utils.findRequiredViewAsType(source, R.id.iv_installation_date_need, "field 'ivInstallationDateNeed'", ImageView.class);
    target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
    target.etDesignFactory = Utils.findRequiredViewAsType(source, R.id.et_design_factory, "field 'etDesignFactory'", EditText.class);
    target.rlCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.rl_currency_income, "field 'rlCurrencyIncome'", RelativeLayout.class);
    target.ivCurrencyIncomeNeed = Utils.findRequiredViewAsType(source, R.id.iv_currency_income_need, "field 'ivCurrencyIncomeNeed'", ImageView.class);
    target.tvCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.tv_currency_income, "field 'tvCurrencyIncome'", TextView.class);
    target.etProjectCost = Utils.findRequiredViewAsType(source, R.id.et_project_cost, "field 'etProjectCost'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // These two containers are fetched as plain View because their fields are declared as View;
    // the activity only toggles their visibility.
    target.llProjectPropertyInfo = Utils.findRequiredView(source, R.id.ll_project_property_info, "field 'llProjectPropertyInfo'");
    target.ivTimeZone = Utils.findRequiredViewAsType(source, R.id.iv_timezone, "field 'ivTimeZone'", ImageView.class);
    target.llProjectEnergyStorageInfo = Utils.findRequiredView(source, R.id.ll_project_energy_storage_info, "field 'llProjectEnergyStorageInfo'");
    // These fields take the first view with each id in the tree, whatever container it is in.
    target.llDesignPower = Utils.findRequiredViewAsType(source, R.id.ll_design_power, "field 'llDesignPower'", LinearLayout.class);
    target.llAnnualPlannedPower = Utils.findRequiredViewAsType(source, R.id.ll_annual_planned_power, "field 'llAnnualPlannedPower'", LinearLayout.class);
    target.tvAnnualPlannedPower = Utils.findRequiredViewAsType(source, R.id.tv_annual_planned_power, "field 'tvAnnualPlannedPower'", EditText.class);
    target.tvAnnualPlannedPowerUnit = Utils.findRequiredViewAsType(source, R.id.tv_annual_planned_power_unit, "field 'tvAnnualPlannedPowerUnit'", TextView.class);
    target.ivGridConnectionDate = Utils.findRequiredViewAsType(source, R.id.iv_grid_connection, "field 'ivGridConnectionDate'", ImageView.class);
    target.tvGridConnectionDate = Utils.findRequiredViewAsType(source, R.id.tv_grid_connection_date, "field 'tvGridConnectionDate'", TextView.class);
    target.ivDesignPower = Utils.findRequiredViewAsType(source, R.id.iv_design_power, "field 'ivDesignPower'", ImageView.class);
    target.ivPlannedPower = Utils.findRequiredViewAsType(source, R.id.iv_planned_power, "field 'ivPlannedPower'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditProjectPropertyInfoActivity target = this.target;
    // A second call throws rather than quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity holds no view references
    // after unbinding.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivInstallationDate = null;
    target.ivInstallationDateNeed = null;
    target.tvInstallationDate = null;
    target.etDesignFactory = null;
    target.rlCurrencyIncome = null;
    target.ivCurrencyIncomeNeed = null;
    target.tvCurrencyIncome = null;
    target.etProjectCost = null;
    target.tvSave = null;
    target.llProjectPropertyInfo = null;
    target.ivTimeZone = null;
    target.llProjectEnergyStorageInfo = null;
    target.llDesignPower = null;
    target.llAnnualPlannedPower = null;
    target.tvAnnualPlannedPower = null;
    target.tvAnnualPlannedPowerUnit = null;
    target.ivGridConnectionDate = null;
    target.tvGridConnectionDate = null;
    target.ivDesignPower = null;
    target.ivPlannedPower = null;
  }
}
