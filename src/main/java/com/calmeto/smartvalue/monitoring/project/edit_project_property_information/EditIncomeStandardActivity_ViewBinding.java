/*
 * Binds the fields of an EditIncomeStandardActivity to views in its window and later releases
 * them. The constructor searches the whole decor view by id, so a field whose id appears in both
 * income sections gets whichever match the search finds first. The activity then replaces those
 * fields with views found inside the section it shows. unbind clears the fields once and rejects a
 * second call.
 */
package com.calmeto.smartvalue.monitoring.project.edit_project_property_information;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class EditIncomeStandardActivity_ViewBinding implements Unbinder
{
    private EditIncomeStandardActivity target;

    public EditIncomeStandardActivity_ViewBinding(EditIncomeStandardActivity target)
    {
        // The activity's content view must be set before this runs, because the lookups start from
        // the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EditIncomeStandardActivity_ViewBinding(EditIncomeStandardActivity target, View source)
    {
        this.target = target;

        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        // Both section containers are bound as plain View with no type check, which is all that
        // toggling their visibility needs.
        target.llEnergyStorageIncomeStandard = Utils.findRequiredView(source, R.id.ll_energy_storage_income_standard, "field 'llEnergyStorageIncomeStandard'");
        // A missing id throws here, so the views of both sections must exist in the window even
        // though only one section is shown.
        target.rlCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.rl_currency_income, "field 'rlCurrencyIncome'", RelativeLayout.class);
        target.tvCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.tv_currency_income, "field 'tvCurrencyIncome'", TextView.class);
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.et_electricity_price, "field 'tvBuyPrice'", EditText.class);
        target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.et_selling_electricity_price, "field 'tvSellingPrice'", EditText.class);
        target.ivTimeZone = Utils.findRequiredViewAsType(source, R.id.iv_timezone, "field 'ivTimeZone'", ImageView.class);
        target.etProjectCost = Utils.findRequiredViewAsType(source, R.id.et_project_cost, "field 'etProjectCost'", EditText.class);
        target.llEnvironmentIncome = Utils.findRequiredView(source, R.id.ll_environment_income, "field 'llEnvironmentIncome'");
        target.tvPhotovoltaicIncome = Utils.findRequiredViewAsType(source, R.id.et_photovoltaic, "field 'tvPhotovoltaicIncome'", EditText.class);
        target.tvStandardCoal = Utils.findRequiredViewAsType(source, R.id.et_standard_coal, "field 'tvStandardCoal'", EditText.class);
        target.tvCo2Reduction = Utils.findRequiredViewAsType(source, R.id.et_co2_reduction, "field 'tvCo2Reduction'", EditText.class);
        // tvSubsidy is not bound here, because the activity sets it itself.
        target.tvPlantingAmount = Utils.findRequiredViewAsType(source, R.id.et_planting_amount, "field 'tvPlantingAmount'", EditText.class);
    }

    @Override
    public void unbind()
    {
        EditIncomeStandardActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw.
        this.target = null;

        // Only the fields this binding set are cleared. tvSubsidy and the views the activity
        // looked up itself are not bound here, and tvSubsidy keeps its reference.
        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.llEnergyStorageIncomeStandard = null;
        target.rlCurrencyIncome = null;
        target.tvCurrencyIncome = null;
        target.tvBuyPrice = null;
        target.tvSellingPrice = null;
        target.ivTimeZone = null;
        target.etProjectCost = null;
        target.llEnvironmentIncome = null;
        target.tvPhotovoltaicIncome = null;
        target.tvStandardCoal = null;
        target.tvCo2Reduction = null;
        target.tvPlantingAmount = null;
    }
}
