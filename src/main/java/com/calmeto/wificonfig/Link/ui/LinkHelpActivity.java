/*
 * Help page whose third tip is built from three strings, with the middle one turned into a link
 * that opens the system Wi-Fi settings. A language check decides whether the link gets spaces
 * around it, which shifts the clickable range. The back view calls back().
 */
package com.calmeto.wificonfig.Link.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.calmeto.wifi.activity.AnimateBaseActivity;
import com.calmeto.wificonfig.R;

import java.util.Locale;

/**
 * 帮助页面
 **/

public class LinkHelpActivity extends AnimateBaseActivity {
    private TextView mTip3Tv;
    private View mBackView;
    private TextView mTitleTv;

    @Override
    protected void setContentView() {
        setContentView(R.layout.link_activity_link_help);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTip3Tv = findViewById(R.id.tv_tip_3);
        mBackView = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_main_title);
    }

    @Override
    protected void initData() {
        mTitleTv.setVisibility(View.VISIBLE);
        View actionView = findViewById(R.id.tv_action);
        actionView.setVisibility(View.GONE);
        mTitleTv.setText(getString(R.string.link_help_page_title));
        mBackView.setVisibility(View.VISIBLE);

        // The span is drawn underlined in a fixed colour, and a click opens ACTION_WIFI_SETTINGS.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#448ACA"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                //打开设置界面
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        };
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.link_help_page_tip_3_1));
        // start is the length of the first part, so the span begins right after it.
        int start = spannableStringBuilder.length();
        // The middle string is trimmed and parsed as HTML, so end is measured from the parsed
        // text, not from the raw markup.
        Spanned spanned = Html.fromHtml(getString(R.string.link_help_page_tip_3_2).trim());
        int end = spanned.length() + start;
        if (isZh(this)) {
            spannableStringBuilder.append(spanned);
        } else {
            spannableStringBuilder.append(" ").append(spanned).append("  ");
            // For example, with a first part of length 10 and parsed text of length 6, Chinese
            // gives the span [10,16). Otherwise a space sits at 10 and the text at 11–16, so end
            // becomes 17 and the span [10,17) includes that leading space but not the trailing
            // two.
            end = spanned.length() + start + 1;
        }
        spannableStringBuilder.append(getString(R.string.link_help_page_tip_3_3));
        // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge stays outside the link.
        spannableStringBuilder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTip3Tv.setText(spannableStringBuilder);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        mTip3Tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns true only when the locale's language code ends in "zh"; a null context or any
     * exception gives false.
     */
    public static boolean isZh(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Locale locale = context.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            return language.endsWith("zh");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void initListeners() {
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }


}
