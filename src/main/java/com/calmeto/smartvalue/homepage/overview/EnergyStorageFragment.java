/*
 * Loads the storage totals once with request 124 when the page is set up. It turns the reply's map
 * into four tiles on the card: today's charge, today's discharge, total charge and total
 * discharge. Replies for any other action are ignored. A failed reply only shows its error
 * message, and only when there is one.
 */
package com.calmeto.smartvalue.homepage.overview;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.EnergyStorageModel;
import com.calmeto.smartvalue.widget.CustomSolarPowerCardView;
import com.selrivia.datalibrary.SolarPowerInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 储能: the energy storage page of the overview. Charged and discharged energy of the account's
 * storage projects (EnergyStorageModel 124).
 */
public class EnergyStorageFragment extends BaseMvpFragment<EnergyStorageModel> {
    /**
     * The card that holds the four tiles, found in setUpView; onDataBack relies on setUpView
     * having run first.
     */
    private CustomSolarPowerCardView cardView;

    @Override
    public int setLayout() {
        return R.layout.fragment_energy_storage;
    }

    @Override
    public EnergyStorageModel setModel() {
        return new EnergyStorageModel();
    }

    @Override
    public void setUpView() {
        cardView = requireView().findViewById(R.id.cv_energy_storage);
        // The project income part of the card is turned off, so only the tiles set in onDataBack
        // are filled.
        cardView.setTitle(R.string.energy_storage).setIsProjectIncome(false);
    }

    @Override
    public void setUpData() {
        // Request 124 is the only call; its reply comes back through onDataBack with the same
        // action number.
        mPresenter.getData(requireContext(), 124);
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        // The model can report other actions through this callback, so anything but 124 is dropped
        // here.
        if (action != 124) {
            return;
        }
        V2BaseInfo base = (V2BaseInfo) objects[0];
        // Both a non-zero code and a non-map body (null, a list) fall to the error branch, which
        // stays silent when errorMessage is null.
        if (base.code == 0 && base.data instanceof Map) {
            Map<?, ?> data = (Map<?, ?>) base.data;
            List<SolarPowerInfo> tiles = new ArrayList<>();
            // The tiles are added in display order, and each reads one key of the same reply map.
            tiles.add(tile(R.string.charge_today, data, "dayCharge"));
            tiles.add(tile(R.string.today_discharge_volume, data, "dayDischarge"));
            tiles.add(tile(R.string.total_charge, data, "totalCharge"));
            tiles.add(tile(R.string.total_discharge, data, "totalDischarge"));
            cardView.setData(tiles);
        } else if (base.errorMessage != null) {
            showToast(base.errorMessage);
        }
    }

    private SolarPowerInfo tile(int title, Map<?, ?> data, String key) {
        Object value = data.get(key);
        // A number such as 12.50 becomes "12.5", and 100.0 becomes "100" because toPlainString
        // avoids the "1E+2" form that stripTrailingZeros leaves. A missing or non-numeric value
        // shows as "0".
        String text = value instanceof Number ? new BigDecimal(value.toString()).stripTrailingZeros().toPlainString() : "0";
        return new SolarPowerInfo(R.drawable.bg_saving_standard_coal_layer, R.mipmap.icon_device_energy_storage_default,
                getString(title), getString(R.string.overview_energy_unit, text), R.color.color_61DDAA);
    }
}
