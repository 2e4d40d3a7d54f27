/*
 * Keeps the node type and the parameter list from construction. onCreate inflates the binding,
 * sets the title from TITLES, gives the list to ElectricQuantityParamAdapter, wires the close
 * button and sizes the window.
 */
package com.calmeto.smartvalue.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.smartvalue.Adapter.ElectricQuantityParamAdapter;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.ElectricQuantityDialogParamBinding;
import com.selrivia.datalibrary.QuerySPDeviceLastData;

import java.util.ArrayList;
import java.util.List;

/** A device's live values of one energy-flow node: 0 battery, 1 load, 2 grid, 3 PV. */
public class ElectricQuantityParamDialog extends Dialog {
    /**
     * Index 0 holds 0 rather than a string id because onCreate never uses that entry; type 0 is
     * skipped.
     */
    private static final int[] TITLES = {0, R.string.load, R.string.power_grid, R.string.pv};
    private final int type;
    private final List<QuerySPDeviceLastData.QuerySPDeviceLastParam> params;

    public ElectricQuantityParamDialog(Activity activity, int type, List<QuerySPDeviceLastData.QuerySPDeviceLastParam> params) {
        super(activity);
        this.type = type;
        // A null list becomes an empty one, so the adapter gets a list and the dialog shows no
        // rows.
        this.params = params == null ? new ArrayList<>() : params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ElectricQuantityDialogParamBinding binding = ElectricQuantityDialogParamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // For type 0, or a type outside 1..3, the title keeps the layout's own text; for example
        // type 2 shows R.string.power_grid.
        if (type > 0 && type < TITLES.length) binding.tvDialog.setText(TITLES[type]);
        binding.rvDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDialog.setAdapter(new ElectricQuantityParamAdapter(params));
        binding.closeDialog.setOnClickListener(v -> dismiss());
        if (getWindow() != null) {
            // The window background is made transparent, so only the inflated layout's own
            // background is drawn.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The width is 90% of the screen, so a 1080 px wide display gives a 972 px wide dialog
            // whose height wraps its content.
            getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
