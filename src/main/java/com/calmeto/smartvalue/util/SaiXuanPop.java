/*
 * Builds the alarm filter in code inside the box that CenterDescriptionPop.box returns: two radio
 * rows write their picks straight into level and handle, and the confirm label closes the popup
 * and then hands both values to the listener. Each value is the index of the picked button within
 * its row.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.frame10.util.CenterDescriptionPop;

/**
 * 筛选: the alarm filter. Alarm level (1-3, or 3 for all levels) and handling (0 processed,
 * 1 unprocessed, 2 all); confirm closes it and reports both.
 */
public class SaiXuanPop extends CenterPopupView {
    private SaiXuanListener listener;
    /**
     * These defaults must equal the checked indexes passed to group below (3 and 2), because the
     * change listener is attached after the initial check and never reports it.
     */
    private int level = 3;
    private int handle = 2;

    public interface SaiXuanListener {
        void OnSaiXuanListener(int level, int handle);
    }

    public SaiXuanPop(Context context) {
        super(context);
    }

    public void setSaiXuanListener(SaiXuanListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout box = CenterDescriptionPop.box(this);
        // The box's top padding is reused as the gap above the confirm label.
        int pad = box.getPaddingTop();
        // Level is the index 0 to 3 of the picked label; the last button, "*", has index 3.
        box.addView(group(context, new String[]{"0", "1", "2", "*"}, 3, i -> level = i));
        // Handle is the index 0 to 2 of the picked label; "*" has index 2.
        box.addView(group(context, new String[]{"✓", "✗", "*"}, 2, i -> handle = i));
        TextView confirm = new TextView(context);
        confirm.setText(R.string.confirm);
        confirm.setPadding(0, pad, 0, 0);
        confirm.setOnClickListener(v -> {
            // The listener gets the values last picked, or the defaults when neither row was
            // touched.
            dismiss();
            if (listener != null) listener.OnSaiXuanListener(level, handle);
        });
        box.addView(confirm);
    }

    private interface Pick {
        void on(int index);
    }

    private static RadioGroup group(Context context, String[] labels, int checked, Pick pick) {
        RadioGroup group = new RadioGroup(context);
        group.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 so that id minus one gives the index back: index 2 gets id 3.
            button.setId(i + 1);
            button.setText(labels[i]);
            group.addView(button);
        }
        group.check(checked + 1);
        // Attached after check, so only picks made by the user reach pick.
        group.setOnCheckedChangeListener((g, id) -> pick.on(id - 1));
        return group;
    }
}
