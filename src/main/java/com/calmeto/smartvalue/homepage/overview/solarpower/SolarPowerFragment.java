/*
 * Loads the PV summary with request 150 when the page is set up. It shows current power, today's
 * energy and total energy as three tiles. Income, currency and three environmental figures go into
 * the card's list part. The static text helper formats every figure, so numbers and strings from
 * the reply map display alike.
 */
package com.calmeto.smartvalue.homepage.overview.solarpower;

import com.calmeto.smartvalue.Model.SolarPowerModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.widget.CustomSolarPowerCardView;
import com.selrivia.datalibrary.SolarPowerInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 光伏: the PV page of the overview. Power, energy, income and the environmental figures of the
 * account's PV projects (SolarPowerModel 150).
 */
public class SolarPowerFragment extends BaseMvpFragment<SolarPowerModel> {
    /**
     * Found in setUpView; onDataBack writes into it, so the view must be set up before data
     * arrives.
     */
    private CustomSolarPowerCardView cardView;

    @Override
    public int setLayout() {
        return R.layout.fragment_solar_power;
    }

    @Override
    public SolarPowerModel setModel() {
        return new SolarPowerModel();
    }

    @Override
    public void setUpView() {
        cardView = requireView().findViewById(R.id.cv_solar_power);
        cardView.setTitle(R.string.pv).setIsProjectIncome(false);
    }

    @Override
    public void setUpData() {
        // Request 150 is the only request this page makes.
        mPresenter.getData(requireContext(), 150);
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        // Only the reply to 150 is handled; other actions the model reports are ignored.
        if (action != 150) {
            return;
        }
        V2BaseInfo base = (V2BaseInfo) objects[0];
        // Anything other than code 0 with a map body is treated as a failure; it shows a toast
        // only when errorMessage is set.
        if (base.code == 0 && base.data instanceof Map) {
            Map<?, ?> data = (Map<?, ?>) base.data;
            List<SolarPowerInfo> tiles = new ArrayList<>();
            // Current power is shown as its bare text, while the next two tiles wrap their figure
            // in the energy unit string.
            tiles.add(new SolarPowerInfo(R.drawable.bg_project_income_layer, R.mipmap.icon_project_income,
                    getString(R.string.overview_current_power), text(data, "currentPower"), R.color.color_5B8FF9));
            tiles.add(new SolarPowerInfo(R.drawable.bg_project_income_layer, R.mipmap.icon_project_income,
                    getString(R.string.is_china_121), getString(R.string.overview_energy_unit, text(data, "dayEnergy")), R.color.color_F6BD16));
            tiles.add(new SolarPowerInfo(R.drawable.bg_project_income_layer, R.mipmap.icon_project_income,
                    getString(R.string.total_power_generation), getString(R.string.overview_energy_unit, text(data, "totalEnergy")), R.color.color_F6BD16));
            // setData returns the card, so setDataList chains on it. The three labels and the
            // three values that follow are given in the same order: CO2, coal, trees.
            cardView.setData(tiles).setDataList(text(data, "totalIncome"), text(data, "currency"),
                    getString(R.string.overview_co2_reduced), getString(R.string.overview_coal_saved), getString(R.string.overview_trees_planted),
                    text(data, "saveCarbonDioxide"), text(data, "saveStandardCoal"), text(data, "equivalentPlantingAmount"));
        } else if (base.errorMessage != null) {
            showToast(base.errorMessage);
        }
    }

    /** A figure of the reply as plain text ("" when absent); Gson reads numbers as doubles. */
    static String text(Map<?, ?> data, String key) {
        Object value = data.get(key);
        // Gson turns JSON numbers into doubles, so an integer total arrives as something like 42.0
        // and needs this formatting.
        if (value instanceof Number) {
            // For example, 1234.50 gives "1234.5" and 3.0 gives "3", with no exponent form.
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        // Non-numbers such as the currency pass through as their text. A missing key gives "",
        // unlike EnergyStorageFragment's "0".
        return value == null ? "" : value.toString();
    }
}
