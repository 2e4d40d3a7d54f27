/*
 * Builds its content in code rather than from a layout: onCreate creates a white, padded
 * RecyclerView in two columns, fills it through ImportantParametersAdapter and adds it to the
 * popup view.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.ImportantParametersItemData;

import java.util.List;

/** The project's load or grid figures (energy today, month, year, total) in a grid; a tap outside closes it. */
public class ElectricityAndGridParametersPop extends CenterPopupView {
    private final List<ImportantParametersItemData> items;

    public ElectricityAndGridParametersPop(Context context, List<ImportantParametersItemData> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = new RecyclerView(getContext());
        rv.setBackgroundColor(Color.WHITE);
        // Converts 12 dp to pixels; at density 3.0 the padding is 36 px on each side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        rv.setPadding(pad, pad, pad, pad);
        // With two columns, four items fill two rows.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(new ImportantParametersAdapter(items));
        addView(rv);
    }
}
