/*
 * Turns x-axis positions into the ts strings of a list of LineInfo items, using the truncated
 * value as the list index.
 */
package com.example.smartlink.util;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selrivia.datalibrary.LineInfo;

import java.util.List;

public class LineBarXAxisFormatter extends ValueFormatter {
    // 这里用于存X轴显示的时间
    private final List<LineInfo.ItemsBean> mLabels;

    public LineBarXAxisFormatter(List<LineInfo.ItemsBean> labelsList) {
        // The list is stored, not copied, so later changes to it show up in the labels.
        mLabels = labelsList;

    }

    @Override
    public String getFormattedValue(float value) {
        // 按下标取对应的时间显示，只有一个点时总是显示第一个
        int index = (int) value;
        // With one item every value, even one out of range, shows that item's time. The cast
        // truncates toward zero, so 2.7 reads index 2 and -0.5 reads index 0.
        if (mLabels.size() == 1)
            return mLabels.get(0).ts;
        if (index >= mLabels.size() || index < 0) {
            // A null return means no label is drawn at this position; an empty list always ends
            // here.
            return null;
        }
        return mLabels.get(index).ts;
    }
}
