/*
 * Turns an x-axis value into the ts label of the list item at that index, using the list given at
 * construction.
 */
package com.calmeto.smartvalue.util;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selrivia.datalibrary.LineInfo;

import java.util.List;

public class LineBarXAxisFormatter extends ValueFormatter {

    private final List<LineInfo.ItemsBean> mLabels;

    public LineBarXAxisFormatter(List<LineInfo.ItemsBean> list) {
        this.mLabels = list;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero, so 2.7 gives index 2 and -0.5 gives index 0.
        int i = (int) value;
        // With exactly one item, every value maps to that item's label, whatever the index.
        if (mLabels.size() == 1) {//如果X只有一个值则返回此X值
            return mLabels.get(0).ts;
        } else {
            if (i < mLabels.size() && i >= 0) {
                return mLabels.get(i).ts;
            } else {//如果数据角标没在当前PV的集合中怎显示当前空
                return null;
            }
        }
    }
}
