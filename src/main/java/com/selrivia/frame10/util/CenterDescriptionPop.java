package com.selrivia.frame10.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.frame10.R;
import com.lxj.xpopup.core.CenterPopupView;

/** A message in the middle of the screen: title, text and an OK that closes it. */
public class CenterDescriptionPop extends CenterPopupView {
    private final String title;
    private final String content;

    public CenterDescriptionPop(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        box.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setPadding(0, pad / 2, 0, pad / 2);
        TextView ok = new TextView(context);
        ok.setText(R.string.confirm);
        ok.setGravity(Gravity.END);
        ok.setOnClickListener(v -> dismiss());
        if (!EmptyUtil.isEmpty(title)) box.addView(tvTitle);
        box.addView(tvContent);
        box.addView(ok);
        addView(box);
    }
}
