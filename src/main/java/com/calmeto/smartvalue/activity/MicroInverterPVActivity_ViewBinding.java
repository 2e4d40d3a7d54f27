/*
 * Looks up each view of the micro inverter page in a root view and assigns it straight to the
 * activity's matching field, checking both that the id exists and that the view has the expected
 * class. No listeners are set, so unbind only has to null the fields and drop the target. Because
 * the fields are assigned directly from this package, none of them can be private in the activity,
 * and the layout must contain every id bound here.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Binds the annotated view fields of MicroInverterPVActivity by id, and clears them again in unbind.
 */
public class MicroInverterPVActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to refuse a second call.
   */
  private MicroInverterPVActivity target;

  public MicroInverterPVActivity_ViewBinding(MicroInverterPVActivity target) {
    // The decor view holds the whole window content, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains these ids, not only the window.
   */
  public MicroInverterPVActivity_ViewBinding(final MicroInverterPVActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Title and time are looked up in source, not in the activity itself, so passing a different
    // root binds the views from that root.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivAlarm = Utils.findRequiredViewAsType(source, R.id.iv_alarm, "field 'ivAlarm'", ImageView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivMoreData = Utils.findRequiredViewAsType(source, R.id.iv_more_data, "field 'ivMoreData'", ImageView.class);
    target.tvMoreData = Utils.findRequiredViewAsType(source, R.id.tv_more_data, "field 'tvMoreData'", TextView.class);
    // Solar energy power is bound as icon, label, value and a separate unit view; most figures
    // below follow the same label, value and unit pattern.
    target.ivSolarEnergyPower = Utils.findRequiredViewAsType(source, R.id.iv_solar_energy_power, "field 'ivSolarEnergyPower'", ImageView.class);
    target.tvSolarEnergyPower = Utils.findRequiredViewAsType(source, R.id.tv_solar_energy_power, "field 'tvSolarEnergyPower'", TextView.class);
    target.tvSolarEnergyPowerValue = Utils.findRequiredViewAsType(source, R.id.tv_solar_energy_power_value, "field 'tvSolarEnergyPowerValue'", TextView.class);
    target.tvSolarEnergyPowerValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_solar_energy_power_value_unit, "field 'tvSolarEnergyPowerValueUnit'", TextView.class);
    target.ivInverterPowerGrid = Utils.findRequiredViewAsType(source, R.id.iv_inverter_power_grid, "field 'ivInverterPowerGrid'", ImageView.class);
    target.ivSolarInverter = Utils.findRequiredViewAsType(source, R.id.iv_solar_inverter, "field 'ivSolarInverter'", ImageView.class);
    target.ivInverterPower = Utils.findRequiredViewAsType(source, R.id.iv_inverter_power, "field 'ivInverterPower'", ImageView.class);
    target.tvInverterPower = Utils.findRequiredViewAsType(source, R.id.tv_inverter_power, "field 'tvInverterPower'", TextView.class);
    target.tvInverterPowerValue = Utils.findRequiredViewAsType(source, R.id.tv_inverter_power_value, "field 'tvInverterPowerValue'", TextView.class);
    target.tvInverterPowerValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_inverter_power_value_unit, "field 'tvInverterPowerValueUnit'", TextView.class);
    // The online state is a single text view with no icon or unit.
    target.tvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'tvOnlineState'", TextView.class);
    target.ivInverterLoad = Utils.findRequiredViewAsType(source, R.id.iv_inverter_load, "field 'ivInverterLoad'", ImageView.class);
    // Many figures come as a plain set and a New set. Both are required, so removing either from
    // the layout breaks binding.
    target.ivInverterLoadNew = Utils.findRequiredViewAsType(source, R.id.iv_inverter_load_new, "field 'ivInverterLoadNew'", ImageView.class);
    // The grid figure has icon, label, value and unit views, and no New set.
    target.ivPowerGrid = Utils.findRequiredViewAsType(source, R.id.iv_power_grid, "field 'ivPowerGrid'", ImageView.class);
    target.tvPowerGrid = Utils.findRequiredViewAsType(source, R.id.tv_power_grid, "field 'tvPowerGrid'", TextView.class);
    target.tvPowerGridValue = Utils.findRequiredViewAsType(source, R.id.tv_power_grid_value, "field 'tvPowerGridValue'", TextView.class);
    target.tvPowerGridValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_power_grid_value_unit, "field 'tvPowerGridValueUnit'", TextView.class);
    // Load power has both a plain set and a New set, each with its own icon, label, value and
    // unit.
    target.ivLoadPower = Utils.findRequiredViewAsType(source, R.id.iv_load_power, "field 'ivLoadPower'", ImageView.class);
    target.ivLoadPowerNew = Utils.findRequiredViewAsType(source, R.id.iv_load_power_new, "field 'ivLoadPowerNew'", ImageView.class);
    target.tvLoadPower = Utils.findRequiredViewAsType(source, R.id.tv_load_power, "field 'tvLoadPower'", TextView.class);
    target.tvLoadPowerNew = Utils.findRequiredViewAsType(source, R.id.tv_load_power_new, "field 'tvLoadPowerNew'", TextView.class);
    target.tvLoadPowerValue = Utils.findRequiredViewAsType(source, R.id.tv_load_power_value, "field 'tvLoadPowerValue'", TextView.class);
    target.tvLoadPowerValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_load_power_value_unit, "field 'tvLoadPowerValueUnit'", TextView.class);
    // The New load unit field is tvLoadPowerValueNewUnit, with New before Unit, as in the daily
    // figures below.
    target.tvLoadPowerValueNew = Utils.findRequiredViewAsType(source, R.id.tv_load_power_value_new, "field 'tvLoadPowerValueNew'", TextView.class);
    target.tvLoadPowerValueNewUnit = Utils.findRequiredViewAsType(source, R.id.tv_load_power_value_new_unit, "field 'tvLoadPowerValueNewUnit'", TextView.class);
    // Daily generation and daily yield each have plain and New sets, eight views per figure.
    target.ivDailyPowerGeneration = Utils.findRequiredViewAsType(source, R.id.iv_daily_power_generation, "field 'ivDailyPowerGeneration'", ImageView.class);
    target.ivDailyPowerGenerationNew = Utils.findRequiredViewAsType(source, R.id.iv_daily_power_generation_new, "field 'ivDailyPowerGenerationNew'", ImageView.class);
    target.tvDailyPowerGeneration = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation, "field 'tvDailyPowerGeneration'", TextView.class);
    target.tvDailyPowerGenerationNew = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_new, "field 'tvDailyPowerGenerationNew'", TextView.class);
    target.tvDailyPowerGenerationValue = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_value, "field 'tvDailyPowerGenerationValue'", TextView.class);
    target.tvDailyPowerGenerationValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_value_unit, "field 'tvDailyPowerGenerationValueUnit'", TextView.class);
    target.tvDailyPowerGenerationValueNew = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_value_new, "field 'tvDailyPowerGenerationValueNew'", TextView.class);
    target.tvDailyPowerGenerationValueNewUnit = Utils.findRequiredViewAsType(source, R.id.tv_daily_power_generation_value_new_unit, "field 'tvDailyPowerGenerationValueNewUnit'", TextView.class);
    target.ivDailyYield = Utils.findRequiredViewAsType(source, R.id.iv_daily_yield, "field 'ivDailyYield'", ImageView.class);
    target.ivDailyYieldNew = Utils.findRequiredViewAsType(source, R.id.iv_daily_yield_new, "field 'ivDailyYieldNew'", ImageView.class);
    target.tvDailyYield = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield, "field 'tvDailyYield'", TextView.class);
    target.tvDailyYieldNew = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_new, "field 'tvDailyYieldNew'", TextView.class);
    target.tvDailyYieldValue = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_value, "field 'tvDailyYieldValue'", TextView.class);
    target.tvDailyYieldValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_value_unit, "field 'tvDailyYieldValueUnit'", TextView.class);
    target.tvDailyYieldValueNew = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_value_new, "field 'tvDailyYieldValueNew'", TextView.class);
    target.tvDailyYieldValueNewUnit = Utils.findRequiredViewAsType(source, R.id.tv_daily_yield_value_new_unit, "field 'tvDailyYieldValueNewUnit'", TextView.class);
    // The purchased and sold totals have no icon and no New set, only label, value and unit.
    target.tvTotalPurchasedElectricity = Utils.findRequiredViewAsType(source, R.id.tv_total_purchased_electricity, "field 'tvTotalPurchasedElectricity'", TextView.class);
    target.tvTotalPurchasedElectricityValue = Utils.findRequiredViewAsType(source, R.id.tv_total_purchased_electricity_value, "field 'tvTotalPurchasedElectricityValue'", TextView.class);
    target.tvTotalPurchasedElectricityValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_purchased_electricity_value_unit, "field 'tvTotalPurchasedElectricityValueUnit'", TextView.class);
    target.tvTotalSellElectricity = Utils.findRequiredViewAsType(source, R.id.tv_total_sell_electricity, "field 'tvTotalSellElectricity'", TextView.class);
    target.tvTotalSellElectricityValue = Utils.findRequiredViewAsType(source, R.id.tv_total_sell_electricity_value, "field 'tvTotalSellElectricityValue'", TextView.class);
    target.tvTotalSellElectricityValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_sell_electricity_value_unit, "field 'tvTotalSellElectricityValueUnit'", TextView.class);
    // Total generation capacity has a plain label, value and unit, plus a New label, value and
    // unit without an icon.
    target.tvTotalPowerGenerationCapacity = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generation_capacity, "field 'tvTotalPowerGenerationCapacity'", TextView.class);
    // The field and the id differ here: the field says Generation and the id says generating, as
    // on the next New lines, so renaming one side must keep this mapping.
    target.tvTotalPowerGenerationCapacityNew = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generating_capacity_new, "field 'tvTotalPowerGenerationCapacityNew'", TextView.class);
    target.tvTotalPowerGenerationCapacityValue = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generation_capacity_value, "field 'tvTotalPowerGenerationCapacityValue'", TextView.class);
    target.tvTotalPowerGenerationCapacityValueUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generation_capacity_value_unit, "field 'tvTotalPowerGenerationCapacityValueUnit'", TextView.class);
    target.tvTotalPowerGenerationCapacityValueNew = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generating_capacity_value_new, "field 'tvTotalPowerGenerationCapacityValueNew'", TextView.class);
    target.tvTotalPowerGenerationCapacityValueNewUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_power_generating_capacity_value_new_unit, "field 'tvTotalPowerGenerationCapacityValueNewUnit'", TextView.class);
    // Section containers are typed as ConstraintLayout, and the class check fails if the layout
    // changes any of them to another class.
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    // Containers for solar, grid, inverter, load and daily income follow, then the New load,
    // income and capacity containers.
    target.clSolarEnergy = Utils.findRequiredViewAsType(source, R.id.cl_solar_energy, "field 'clSolarEnergy'", ConstraintLayout.class);
    target.clPowerGrid = Utils.findRequiredViewAsType(source, R.id.cl_power_grid, "field 'clPowerGrid'", ConstraintLayout.class);
    target.clInverterPower = Utils.findRequiredViewAsType(source, R.id.cl_inverter_power, "field 'clInverterPower'", ConstraintLayout.class);
    target.clLoadPower = Utils.findRequiredViewAsType(source, R.id.cl_load_power, "field 'clLoadPower'", ConstraintLayout.class);
    target.clDailyGenerationIncome = Utils.findRequiredViewAsType(source, R.id.cl_daily_generation_income, "field 'clDailyGenerationIncome'", ConstraintLayout.class);
    // The id has no _new suffix, although the field ends in New.
    target.clTotalPowerGenerationCapacityNew = Utils.findRequiredViewAsType(source, R.id.cl_total_power_generating_capacity, "field 'clTotalPowerGenerationCapacityNew'", ConstraintLayout.class);
    target.clLoadPowerNew = Utils.findRequiredViewAsType(source, R.id.cl_load_power_new, "field 'clLoadPowerNew'", ConstraintLayout.class);
    target.clDailyGenerationIncomeNew = Utils.findRequiredViewAsType(source, R.id.cl_daily_generation_income_new, "field 'clDailyGenerationIncomeNew'", ConstraintLayout.class);
    // The three section wrappers are LinearLayouts rather than ConstraintLayouts.
    target.llSolarEnergy = Utils.findRequiredViewAsType(source, R.id.ll_solar_energy, "field 'llSolarEnergy'", LinearLayout.class);
    target.llDailyPowerGeneration = Utils.findRequiredViewAsType(source, R.id.ll_daily_power_generation, "field 'llDailyPowerGeneration'", LinearLayout.class);
    target.llTotalElectricity = Utils.findRequiredViewAsType(source, R.id.ll_total_electricity, "field 'llTotalElectricity'", LinearLayout.class);
    // This is the last lookup; unbind nulls the same fields in the same order.
    target.tvCollectSpeedUp = Utils.findRequiredViewAsType(source, R.id.tv_collect_speed_up, "field 'tvCollectSpeedUp'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that this.target can be nulled before the fields are cleared.
    MicroInverterPVActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the activity lives on; any field added
    // above needs a matching line here.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivAlarm = null;
    target.ivRefresh = null;
    target.ivMore = null;
    target.ivMoreData = null;
    target.tvMoreData = null;
    target.ivSolarEnergyPower = null;
    target.tvSolarEnergyPower = null;
    target.tvSolarEnergyPowerValue = null;
    target.tvSolarEnergyPowerValueUnit = null;
    target.ivInverterPowerGrid = null;
    target.ivSolarInverter = null;
    target.ivInverterPower = null;
    target.tvInverterPower = null;
    target.tvInverterPowerValue = null;
    target.tvInverterPowerValueUnit = null;
    target.tvOnlineState = null;
    target.ivInverterLoad = null;
    target.ivInverterLoadNew = null;
    target.ivPowerGrid = null;
    target.tvPowerGrid = null;
    target.tvPowerGridValue = null;
    target.tvPowerGridValueUnit = null;
    target.ivLoadPower = null;
    target.ivLoadPowerNew = null;
    target.tvLoadPower = null;
    target.tvLoadPowerNew = null;
    target.tvLoadPowerValue = null;
    target.tvLoadPowerValueUnit = null;
    target.tvLoadPowerValueNew = null;
    target.tvLoadPowerValueNewUnit = null;
    target.ivDailyPowerGeneration = null;
    target.ivDailyPowerGenerationNew = null;
    target.tvDailyPowerGeneration = null;
    target.tvDailyPowerGenerationNew = null;
    target.tvDailyPowerGenerationValue = null;
    target.tvDailyPowerGenerationValueUnit = null;
    target.tvDailyPowerGenerationValueNew = null;
    target.tvDailyPowerGenerationValueNewUnit = null;
    target.ivDailyYield = null;
    target.ivDailyYieldNew = null;
    target.tvDailyYield = null;
    target.tvDailyYieldNew = null;
    target.tvDailyYieldValue = null;
    target.tvDailyYieldValueUnit = null;
    target.tvDailyYieldValueNew = null;
    target.tvDailyYieldValueNewUnit = null;
    target.tvTotalPurchasedElectricity = null;
    target.tvTotalPurchasedElectricityValue = null;
    target.tvTotalPurchasedElectricityValueUnit = null;
    target.tvTotalSellElectricity = null;
    target.tvTotalSellElectricityValue = null;
    target.tvTotalSellElectricityValueUnit = null;
    target.tvTotalPowerGenerationCapacity = null;
    target.tvTotalPowerGenerationCapacityNew = null;
    target.tvTotalPowerGenerationCapacityValue = null;
    target.tvTotalPowerGenerationCapacityValueUnit = null;
    target.tvTotalPowerGenerationCapacityValueNew = null;
    target.tvTotalPowerGenerationCapacityValueNewUnit = null;
    // Containers and section wrappers are cleared after the single views, mirroring the binding
    // order.
    target.clAll = null;
    target.clSolarEnergy = null;
    target.clPowerGrid = null;
    target.clInverterPower = null;
    target.clLoadPower = null;
    target.clDailyGenerationIncome = null;
    target.clTotalPowerGenerationCapacityNew = null;
    target.clLoadPowerNew = null;
    target.clDailyGenerationIncomeNew = null;
    target.llSolarEnergy = null;
    target.llDailyPowerGeneration = null;
    target.llTotalElectricity = null;
    // No listeners were attached, so nothing else needs detaching.
    target.tvCollectSpeedUp = null;
  }
}
