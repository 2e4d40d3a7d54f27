// Stand-in for gzu AndroidPicker's com.github.gzuliyujiang.wheelpicker.OptionPicker (not served by any registry).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

/** A dialog with one wheel of items (their toString()); OK reports the chosen one. */
public class OptionPicker {
    private final Activity activity;
    private final List<Object> data = new ArrayList<>();
    private int defaultPosition;
    private int bodyWidthDp;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<?> data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    /** The wheel's width in dp. */
    public void setBodyWidth(int widthDp) {
        bodyWidthDp = widthDp;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Shows a platform NumberPicker in a plain AlertDialog, while the library draws its own
        // WheelView in its own modal dialog; only the contract carries over: on OK the listener
        // gets the index and the item.
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) texts[i] = String.valueOf(data.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(defaultPosition, texts.length - 1)));
        if (bodyWidthDp > 0) {
            wheel.setMinimumWidth((int) (bodyWidthDp * activity.getResources().getDisplayMetrics().density));
        }
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int position = wheel.getValue();
                    if (listener != null && position < data.size()) listener.onOptionPicked(position, data.get(position));
                })
                .show();
    }
}
