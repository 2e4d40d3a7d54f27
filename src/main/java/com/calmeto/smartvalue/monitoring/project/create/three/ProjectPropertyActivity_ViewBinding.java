/*
 * Binds the fields of a ProjectPropertyActivity to views in its layout and later releases them,
 * following Butter Knife's Unbinder contract. A constructor looks up each view by resource id
 * under a root view and assigns it directly to the activity's fields. unbind() then nulls the same
 * fields. Construction must happen after the layout is inflated, because every lookup is required.
 * unbind() may run only once per instance.
 */
package com.calmeto.smartvalue.monitoring.project.create.three;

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
 * One instance serves one activity. The held target also acts as the flag that tells unbind()
 * whether the bindings are still live.
 */
public class ProjectPropertyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). Null means the bindings have already been
     * released.
     */
    private ProjectPropertyActivity target;

    /**
     * Uses the window's decor view as the search root, so a view anywhere in the activity's
     * content can be found. The layout must already be set on the window, or the required lookups
     * fail.
     */
    public ProjectPropertyActivity_ViewBinding(ProjectPropertyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an IllegalStateException when the id is missing under source,
     * and the exception names the field quoted in the third argument. The typed variant also fails
     * when the view found is not of the given class. Assignments run in order, so a failure leaves
     * earlier fields set and later ones unset.
     */
    public ProjectPropertyActivity_ViewBinding(ProjectPropertyActivity target, View source) {
        this.target = target;
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLastStep = Utils.findRequiredViewAsType(source, R.id.tv_last_step, "field 'tvLastStep'", TextView.class);
        target.ivInstallationDate = Utils.findRequiredViewAsType(source, R.id.iv_installation_date, "field 'ivInstallationDate'", ImageView.class);
        target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
        target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
        target.tvProjectIncome = Utils.findRequiredViewAsType(source, R.id.tv_project_income, "field 'tvProjectIncome'", TextView.class);
        target.etDesignFactory = Utils.findRequiredViewAsType(source, R.id.et_design_factory, "field 'etDesignFactory'", EditText.class);
        target.rlCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.rl_currency_income, "field 'rlCurrencyIncome'", RelativeLayout.class);
        target.tvCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.tv_currency_income, "field 'tvCurrencyIncome'", TextView.class);
        target.ivTimeZone = Utils.findRequiredViewAsType(source, R.id.iv_timezone, "field 'ivTimeZone'", ImageView.class);
        target.etProjectCost = Utils.findRequiredViewAsType(source, R.id.et_project_cost, "field 'etProjectCost'", EditText.class);
        // These container lookups use findRequiredView, which checks only that the id exists and
        // returns a plain View. The fields they fill must therefore be declared as View or a
        // supertype of it.
        target.llProjectPropertyInfo = Utils.findRequiredView(source, R.id.ll_project_property_info, "field 'llProjectPropertyInfo'");
        target.llProjectEnergyStorageInfo = Utils.findRequiredView(source, R.id.ll_project_energy_storage_info, "field 'llProjectEnergyStorageInfo'");
        target.llDesignPower = Utils.findRequiredViewAsType(source, R.id.ll_design_power, "field 'llDesignPower'", LinearLayout.class);
        // Despite the tv prefix, this field and several below are checked as EditText: annual
        // planned power, both electricity prices, the subsidy and the income figures. The layout
        // must supply editable views for these ids.
        target.tvDesignPower = Utils.findRequiredViewAsType(source, R.id.tv_design_power, "field 'tvDesignPower'", EditText.class);
        target.tvDesignPowerUnit = Utils.findRequiredViewAsType(source, R.id.tv_design_power_unit, "field 'tvDesignPowerUnit'", TextView.class);
        target.llAnnualPlannedPower = Utils.findRequiredViewAsType(source, R.id.ll_annual_planned_power, "field 'llAnnualPlannedPower'", LinearLayout.class);
        target.tvAnnualPlannedPower = Utils.findRequiredViewAsType(source, R.id.tv_annual_planned_power, "field 'tvAnnualPlannedPower'", EditText.class);
        target.tvAnnualPlannedPowerUnit = Utils.findRequiredViewAsType(source, R.id.tv_annual_planned_power_unit, "field 'tvAnnualPlannedPowerUnit'", TextView.class);
        // The field name and resource id differ here (iv_grid_connection). Renaming either one
        // must keep the pairing shown on this line.
        target.ivGridConnectionDate = Utils.findRequiredViewAsType(source, R.id.iv_grid_connection, "field 'ivGridConnectionDate'", ImageView.class);
        target.tvGridConnectionDate = Utils.findRequiredViewAsType(source, R.id.tv_grid_connection_date, "field 'tvGridConnectionDate'", TextView.class);
        target.tvElectricityPrice = Utils.findRequiredViewAsType(source, R.id.et_electricity_price, "field 'tvElectricityPrice'", EditText.class);
        target.tvSellingElectricityPrice = Utils.findRequiredViewAsType(source, R.id.et_selling_electricity_price, "field 'tvSellingElectricityPrice'", EditText.class);
        target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.et_subsidy, "field 'tvSubsidy'", EditText.class);
        target.llProjectEnergyStorageBenefitsInfo = Utils.findRequiredView(source, R.id.ll_project_energy_storage_benefits_info, "field 'llProjectEnergyStorageBenefitsInfo'");
        target.ivDesignPower = Utils.findRequiredViewAsType(source, R.id.iv_design_power, "field 'ivDesignPower'", ImageView.class);
        target.ivPlannedPower = Utils.findRequiredViewAsType(source, R.id.iv_planned_power, "field 'ivPlannedPower'", ImageView.class);
        target.llProjectPhotovoltaicBenefitsInfo = Utils.findRequiredView(source, R.id.ll_project_photovoltaic_benefits_info, "field 'llProjectPhotovoltaicBenefitsInfo'");
        target.llEnvironmentIncomeInfo = Utils.findRequiredView(source, R.id.ll_project_environment_income_info, "field 'llEnvironmentIncomeInfo'");
        target.tvPhotovoltaicIncome = Utils.findRequiredViewAsType(source, R.id.et_photovoltaic, "field 'tvPhotovoltaicIncome'", EditText.class);
        target.tvStandardCoal = Utils.findRequiredViewAsType(source, R.id.et_standard_coal, "field 'tvStandardCoal'", EditText.class);
        target.tvCo2Reduction = Utils.findRequiredViewAsType(source, R.id.et_co2_reduction, "field 'tvCo2Reduction'", EditText.class);
        target.tvPlantingAmount = Utils.findRequiredViewAsType(source, R.id.et_planting_amount, "field 'tvPlantingAmount'", EditText.class);
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copied to a local first, so the fields below can still be cleared through it after this
        // binding already reports itself as released.
        ProjectPropertyActivity target = this.target;
        // A second call lands here because the first call cleared this.target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Drops the activity's references to its views. Any code that touches these fields
        // afterwards sees null.
        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.tvLastStep = null;
        target.ivInstallationDate = null;
        target.tvInstallationDate = null;
        target.tvProjectType = null;
        target.tvProjectIncome = null;
        target.etDesignFactory = null;
        target.rlCurrencyIncome = null;
        target.tvCurrencyIncome = null;
        target.ivTimeZone = null;
        target.etProjectCost = null;
        target.llProjectPropertyInfo = null;
        target.llProjectEnergyStorageInfo = null;
        target.llDesignPower = null;
        target.tvDesignPower = null;
        target.tvDesignPowerUnit = null;
        target.llAnnualPlannedPower = null;
        target.tvAnnualPlannedPower = null;
        target.tvAnnualPlannedPowerUnit = null;
        target.ivGridConnectionDate = null;
        target.tvGridConnectionDate = null;
        target.tvElectricityPrice = null;
        target.tvSellingElectricityPrice = null;
        target.tvSubsidy = null;
        target.llProjectEnergyStorageBenefitsInfo = null;
        target.ivDesignPower = null;
        target.ivPlannedPower = null;
        target.llProjectPhotovoltaicBenefitsInfo = null;
        target.llEnvironmentIncomeInfo = null;
        target.tvPhotovoltaicIncome = null;
        target.tvStandardCoal = null;
        target.tvCo2Reduction = null;
        target.tvPlantingAmount = null;
        target.tvNextStep = null;
    }
}
