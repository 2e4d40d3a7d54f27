package com.selrivia.frame10.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.frame10.R;
import com.lxj.xpopup.core.CenterPopupView;

/** A message in the middle of the screen: title, text and an OK that closes it. */
public class CenterDescriptionPop extends CenterPopupView {
    private final String title;
    private final String content;
    private final boolean withOk;

    public CenterDescriptionPop(Context context, String title, String content) {
        this(context, title, content, true);
    }

    /** withOk false: the text alone, unpadded, with no OK (the caller dismisses it). */
    protected CenterDescriptionPop(Context context, String title, String content, boolean withOk) {
        super(context);
        this.title = title;
        this.content = content;
        this.withOk = withOk;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout box = box(this);
        if (!EmptyUtil.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(tvTitle);
        }
        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        box.addView(tvContent);
        if (!withOk) return;
        int pad = box.getPaddingTop();
        tvContent.setPadding(0, pad / 2, 0, pad / 2);
        TextView ok = new TextView(context);
        ok.setText(R.string.confirm);
        ok.setGravity(Gravity.END);
        ok.setOnClickListener(v -> dismiss());
        box.addView(ok);
    }

    /** Adds to the popup a white column padded 16dp on each side, for the views it shows. */
    public static LinearLayout box(ViewGroup popup) {
        int pad = (int) (16 * popup.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(popup.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        popup.addView(box);
        return box;
    }
}
