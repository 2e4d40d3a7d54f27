/*
 * Fills a centred popup from its constructor values when it is created. A null level or capacity
 * shows "--". The level also sets the weights of two views side by side, a filled bar and a blank
 * remainder, whose weights always add up to 100. The items are listed in a two-column grid through
 * ImportantParametersAdapter.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.ImportantParametersItemData;

import java.util.List;

/** The project's battery: current level (drawn as a filled bar), total capacity and the charge/discharge figures. */
public class BatteryParametersPop extends CenterPopupView {
    private final String level;
    private final String capacity;
    private final List<ImportantParametersItemData> items;

    /**
     * The parameter order is capacity first, then level.
     */
    public BatteryParametersPop(Context context, String capacity, String level, List<ImportantParametersItemData> items) {
        super(context);
        this.level = level;
        this.capacity = capacity;
        this.items = items;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_battery_parameters;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_current_battery_level_value)).setText(level == null ? "--" : level + "%");
        ((TextView) findViewById(R.id.tv_total_battery_capacity_value)).setText(capacity == null ? "--" : capacity);
        float percent = 0;
        try {
            // The level is clamped into 0..100. For example, "120" gives 100, "-5" gives 0, and
            // "45.5" gives a filled weight of 45.5 with a blank weight of 54.5. A null level or
            // non-numeric text throws, and percent stays 0.
            percent = Math.max(0, Math.min(100, Float.parseFloat(level)));
        } catch (Exception ignored) {
            // no level: the bar stays empty
        }
        setWeight(findViewById(R.id.view_entity_battery), percent);
        setWeight(findViewById(R.id.view_blank_battery), 100 - percent);
        RecyclerView rv = findViewById(R.id.rv_important_parameters);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(new ImportantParametersAdapter(items));
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Only takes effect when the parent gives LinearLayout parameters; any other layout leaves the
     * view untouched. requestLayout is needed because changing the weight in place does not
     * trigger a new layout by itself.
     */
    private static void setWeight(View view, float weight) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = weight;
            view.requestLayout();
        }
    }
}
