/*
 * Reuses the electricity statistics screen for a single solar device. Only the model it loads from
 * and the first action number differ from the base class. newInstance puts the device's
 * identifiers into the fragment arguments before the fragment is shown.
 */
package com.calmeto.smartvalue.homepage.overview.solarpower;

import com.calmeto.smartvalue.Model.SolarPowerStatisticsModel;
import com.calmeto.smartvalue.homepage.overview.ElectricityStatisticsFragment;
import com.selrivia.frame10.frame.ICommonModel;

/**
 * The statistics tab of a solar device's details: the same periods as ElectricityStatisticsFragment
 * from the solar statistics (requests 160 to 163 of SolarPowerStatisticsModel).
 */
public class SolarPowerEnergyGenerationStatisticsFragment extends ElectricityStatisticsFragment {

    /**
     * Stores the four identifiers in the arguments bundle under the keys "devaddr", "devcode",
     * "pn" and "sn".
     */
    public static SolarPowerEnergyGenerationStatisticsFragment newInstance(String devaddr, String devcode, String pn, String sn, int bizType) {
        SolarPowerEnergyGenerationStatisticsFragment fragment = new SolarPowerEnergyGenerationStatisticsFragment();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("devaddr", devaddr);
        bundle.putString("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int firstAction() {
        // Replaces the base class's first action with 160, the number that goes with the solar
        // model returned by setModel.
        return 160;
    }

    @Override
    public ICommonModel setModel() {
        // The model must match firstAction; requests numbered from 160 are the ones this model
        // answers.
        return new SolarPowerStatisticsModel();
    }
}
