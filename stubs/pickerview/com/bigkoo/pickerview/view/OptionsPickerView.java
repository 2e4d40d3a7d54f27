// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.view.OptionsPickerView (not served by any registry).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels: the second lists the items under the first's choice, the third those
 * under the second's. An item shows its getPickerViewText() when it has one, else its toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.emptyList();
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    void addWheels(LinearLayout row) {
        wheel1 = wheel();
        row.addView(wheel1);
        fill(wheel1, options1Items);
        if (options2Items != null) {
            wheel2 = wheel();
            row.addView(wheel2);
            wheel1.setOnValueChangedListener((p, o, n) -> refill());
        }
        if (options3Items != null) {
            wheel3 = wheel();
            row.addView(wheel3);
            wheel2.setOnValueChangedListener((p, o, n) -> refill());
        }
        refill();
    }

    private void refill() {
        int first = wheel1.getValue();
        if (wheel2 != null) fill(wheel2, first < options2Items.size() ? options2Items.get(first) : null);
        if (wheel3 != null) {
            int second = wheel2.getValue();
            List<List<T>> level = first < options3Items.size() ? options3Items.get(first) : null;
            fill(wheel3, level != null && second < level.size() ? level.get(second) : null);
        }
    }

    private void fill(NumberPicker wheel, List<T> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) texts[i] = textOf(items.get(i));
        int keep = Math.min(wheel.getValue(), texts.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(keep);
    }

    /**
     * The library reads getPickerViewText only from items that implement its IPickerViewData
     * interface; this stub calls any public method of that name by reflection, and falls back to
     * toString.
     */
    private static String textOf(Object item) {
        if (item == null) return "";
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    @Override
    void submit(View button) {
        if (options.optionsSelectListener == null) return;
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                wheel2 != null ? wheel2.getValue() : 0, wheel3 != null ? wheel3.getValue() : 0, button);
    }
}
