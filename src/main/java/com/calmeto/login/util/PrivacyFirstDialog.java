/*
 * Shows a non-cancelable privacy dialog whose intro line contains a tappable, recolored link, and
 * whose agree and disagree buttons report to FirstPrivacyOnClickListener and then dismiss.
 * onCreate builds the line as spannable text. In Chinese the link covers the first 《…》 pair;
 * otherwise it covers the 14 characters starting at the first "Privacy". Taps on that range reach
 * PrivacyReadClickableSpan, which forwards them as privacyClickListener without closing the
 * dialog.
 */
package com.calmeto.login.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.calmeto.login.R;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.mivovex.utils.DisplayUtil;
import com.selrivia.frame10.util.LanguageUtil;

public class PrivacyFirstDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private FirstPrivacyOnClickListener firstPrivacyOnClickListener;

    public PrivacyFirstDialog(Context context, FirstPrivacyOnClickListener firstPrivacyOnClickListener) {
        super(context);
        this.mContext = context;
        this.firstPrivacyOnClickListener = firstPrivacyOnClickListener;
    }

    /**
     * Does nothing beyond the monitoring enter and end calls.
     */
    @Override
    public void onClick(View nonSense) {
        MethodInfo.onClickEventEnter(nonSense, PrivacyFirstDialog.class);
        MethodInfo.onClickEventEnd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_privacy_dialog_layout);

        TextView tvAgree = findViewById(R.id.tv_agree);
        TextView tvDisagree = findViewById(R.id.tv_disagree);
        TextView tvLine1 = findViewById(R.id.tv_line1);

        String preMsg = mContext.getString(R.string.privacy_first_line1);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(preMsg);
        if (LanguageUtil.checkLanguageZh()) {
            // The span end is exclusive, so one is added to include the closing bracket: with 《 at
            // index 3 and 》 at 8, the range is 3 to 9. The string must contain both brackets in
            // that order, or setSpan throws.
            int indexPrivacyStart = preMsg.indexOf("《");
            int indexPrivacyEnd = preMsg.indexOf("》") + 1;
            spannableString.setSpan(new PrivacyReadClickableSpan(), indexPrivacyStart, indexPrivacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Paints the same range in a fixed color and turns underlining off for it.
            spannableString.setSpan(new UnderlineSpan() {
                @Override public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#008860"));
                    ds.setUnderlineText(false);
                }
            }, indexPrivacyStart, indexPrivacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else {
            // The link starts at the first "Privacy" and spans 14 characters, e.g. a match at
            // index 20 covers 20 to 34. The string must contain "Privacy" followed by enough text
            // to fill those 14 characters, or setSpan throws.
            int indexPrivacyStart = preMsg.indexOf("Privacy");
            int indexPrivacyEnd = indexPrivacyStart + 14;
            spannableString.setSpan(new PrivacyReadClickableSpan(), indexPrivacyStart, indexPrivacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new UnderlineSpan() {
                @Override public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#008860"));
                    ds.setUnderlineText(false);
                }
            }, indexPrivacyStart, indexPrivacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tvLine1.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the link
        // would not respond.
        tvLine1.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgree.setOnClickListener(nonSense -> {
            if (firstPrivacyOnClickListener != null) {
                firstPrivacyOnClickListener.positiveClickedListener();
            }
            dismiss();
        });

        tvDisagree.setOnClickListener(nonSense -> {
            if (firstPrivacyOnClickListener != null) {
                firstPrivacyOnClickListener.negativeClickListener();
            }
            dismiss();
        });
        DisplayUtil.setAttribute(mContext, this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private class PrivacyReadClickableSpan extends ClickableSpan {

        PrivacyReadClickableSpan() {
        }

        @Override public void onClick(View widget) {
            if (firstPrivacyOnClickListener != null) {
                firstPrivacyOnClickListener.privacyClickListener();
            }
        }
    }

    public interface FirstPrivacyOnClickListener {

        void privacyClickListener();

        void positiveClickedListener();

        void negativeClickListener();
    }
}
