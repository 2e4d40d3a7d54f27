/*
 * Looks up twenty-three views of an EnergyFlowDiagramFragment in a view tree supplied by the
 * caller and assigns each to a field after checking its class. unbind sets the same twenty-three
 * fields back to null in the same order. The views are the energy model views, a hint, a
 * background and four animation images. They also include four groups for grid, battery, load and
 * photovoltaic, each with an icon, a text and a container, plus an extra SOC text in the battery
 * group. A missing ID or a view of another class throws IllegalStateException during construction.
 */
package com.calmeto.smartvalue.monitoring.project.details.project_overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Connects each view field of EnergyFlowDiagramFragment to its view in the layout. unbind() clears those
 * fields again, and it may be called only once per instance.
 */
public class EnergyFlowDiagramFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null by unbind; a second unbind finds it null and
     * throws.
     */
    private EnergyFlowDiagramFragment target;

    /**
     * Only the constructor that takes a source view exists, so the caller passes the view tree to
     * search and nothing outside it is looked up.
     */
    public EnergyFlowDiagramFragment_ViewBinding(EnergyFlowDiagramFragment target, View source) {
        this.target = target;

        target.ivEnergyModelRight = Utils.findRequiredViewAsType(source, R.id.iv_energy_model_right, "field 'ivEnergyModelRight'", ImageView.class);
        target.tvEnergyModel = Utils.findRequiredViewAsType(source, R.id.tv_energy_model, "field 'tvEnergyModel'", TextView.class);
        target.ivEnergyModel = Utils.findRequiredViewAsType(source, R.id.iv_energy_model, "field 'ivEnergyModel'", ImageView.class);
        target.clEnergyModel = Utils.findRequiredViewAsType(source, R.id.cl_energy_model, "field 'clEnergyModel'", ConstraintLayout.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.ivEnergyFlowBg = Utils.findRequiredViewAsType(source, R.id.iv_energy_flow_bg, "field 'ivEnergyFlowBg'", ImageView.class);
        // The four animation image views are separate fields from the four icons below
        // (ivPowerGrid, ivBattery, ivload, ivPhotovoltaic), each with its own ID.
        target.ivPowerGridEnergyFlowAnim = Utils.findRequiredViewAsType(source, R.id.iv_power_grid_energy_flow_anim, "field 'ivPowerGridEnergyFlowAnim'", ImageView.class);
        target.ivBatteryEnergyFlowAnim = Utils.findRequiredViewAsType(source, R.id.iv_battery_energy_flow_anim, "field 'ivBatteryEnergyFlowAnim'", ImageView.class);
        target.ivLoadEnergyFlowAnim = Utils.findRequiredViewAsType(source, R.id.iv_load_energy_flow_anim, "field 'ivLoadEnergyFlowAnim'", ImageView.class);
        target.ivPhotovoltaicEnergyFlowAnim = Utils.findRequiredViewAsType(source, R.id.iv_photovoltaic_energy_flow_anim, "field 'ivPhotovoltaicEnergyFlowAnim'", ImageView.class);
        target.ivPowerGrid = Utils.findRequiredViewAsType(source, R.id.iv_power_grid, "field 'ivPowerGrid'", ImageView.class);
        target.tvPowerGrid = Utils.findRequiredViewAsType(source, R.id.tv_power_grid, "field 'tvPowerGrid'", TextView.class);
        target.llPowerGrid = Utils.findRequiredViewAsType(source, R.id.ll_power_grid, "field 'llPowerGrid'", LinearLayout.class);
        target.ivBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'ivBattery'", ImageView.class);
        target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
        // tvSOC is bound from tv_soc; only the battery group has this second text view.
        target.tvSOC = Utils.findRequiredViewAsType(source, R.id.tv_soc, "field 'tvSOC'", TextView.class);
        target.llBattery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'llBattery'", LinearLayout.class);
        // The load fields are spelled ivload and tvload, with a lower-case l, unlike llLoad; the
        // target's fields carry these exact names.
        target.ivload = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivload'", ImageView.class);
        target.tvload = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvload'", TextView.class);
        target.llLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'llLoad'", LinearLayout.class);
        target.ivPhotovoltaic = Utils.findRequiredViewAsType(source, R.id.iv_photovoltaic, "field 'ivPhotovoltaic'", ImageView.class);
        target.tvPhotovoltaic = Utils.findRequiredViewAsType(source, R.id.tv_photovoltaic, "field 'tvPhotovoltaic'", TextView.class);
        target.llPhotovoltaic = Utils.findRequiredViewAsType(source, R.id.ll_photovoltaic, "field 'llPhotovoltaic'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EnergyFlowDiagramFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The nulling order follows the binding order above; a field added to the constructor
        // needs its own line here, or the fragment keeps that view after unbind.
        target.ivEnergyModelRight = null;
        target.tvEnergyModel = null;
        target.ivEnergyModel = null;
        target.clEnergyModel = null;
        target.tvHint = null;
        target.ivEnergyFlowBg = null;
        target.ivPowerGridEnergyFlowAnim = null;
        target.ivBatteryEnergyFlowAnim = null;
        target.ivLoadEnergyFlowAnim = null;
        target.ivPhotovoltaicEnergyFlowAnim = null;
        target.ivPowerGrid = null;
        target.tvPowerGrid = null;
        target.llPowerGrid = null;
        target.ivBattery = null;
        target.tvBattery = null;
        target.tvSOC = null;
        target.llBattery = null;
        target.ivload = null;
        target.tvload = null;
        target.llLoad = null;
        target.ivPhotovoltaic = null;
        target.tvPhotovoltaic = null;
        target.llPhotovoltaic = null;
    }
}
