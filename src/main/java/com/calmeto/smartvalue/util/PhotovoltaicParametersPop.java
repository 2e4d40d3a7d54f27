/*
 * Builds its content in code when the XPopup centre popup is created: a white vertical box holding
 * one bold summary line and a two-column grid of parameter rows drawn by
 * ImportantParametersAdapter. All values arrive through the constructor and are read only in
 * onCreate, and the fields are final, so showing other values takes a new popup.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.ImportantParametersItemData;

import java.util.List;

/**
 * The project's PV: output power against the design power (and the share it makes), then the
 * generation figures in a grid.
 */
public class PhotovoltaicParametersPop extends CenterPopupView {
    private final String outputPower;
    private final String designPower;
    private final String designPowerUnit;
    private final String share;
    private final List<ImportantParametersItemData> items;

    public PhotovoltaicParametersPop(Context context, String outputPower, String designPower, String designPowerUnit,
                                     String share, List<ImportantParametersItemData> items) {
        super(context);
        this.outputPower = outputPower;
        this.designPower = designPower;
        this.designPowerUnit = designPowerUnit;
        this.share = share;
        this.items = items;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        // 12 dp in pixels, truncated by the int cast; at density 3.0 this is 36 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        TextView power = new TextView(context);
        power.setTypeface(Typeface.DEFAULT_BOLD);
        // Each null part shows "--"; with output "5.2", design "10", unit "kW" and share "52" the
        // line reads "5.2 / 10 kW  (52%)".
        power.setText(text(outputPower) + " / " + text(designPower) + " " + text(designPowerUnit) + "  (" + text(share) + "%)");
        box.addView(power);
        RecyclerView rv = new RecyclerView(context);
        // Two columns, so the parameter rows fill the grid left to right, two per line.
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.setAdapter(new ImportantParametersAdapter(items));
        box.addView(rv);
        addView(box);
    }

    private static String text(String s) {
        return s == null ? "--" : s;
    }
}
