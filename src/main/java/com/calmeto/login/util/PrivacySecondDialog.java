/*
 * Shows a non-cancelable privacy dialog with a caller-supplied title, a body line holding a
 * tappable recolored link, and agree and disagree buttons that report to
 * SecondPrivacyOnClickListener before dismissing. The link is chosen by language: the first 《…》
 * pair in Chinese, otherwise 14 characters from the first "Privacy". Tapping the link calls
 * privacyClickListener through PrivacyReadClickableSpan and leaves the dialog open.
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

public class PrivacySecondDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private SecondPrivacyOnClickListener secondPrivacyOnClickListener;
    /**
     * Written to the title view in onCreate; a null value shows as empty text.
     */
    private String title;

    public PrivacySecondDialog(Context context, String msgTitle, SecondPrivacyOnClickListener secondPrivacyOnClickListener) {
        super(context);
        this.mContext = context;
        this.title = msgTitle;
        this.secondPrivacyOnClickListener = secondPrivacyOnClickListener;
    }

    @Override
    public void onClick(View nonSense) {
        MethodInfo.onClickEventEnter(nonSense, PrivacySecondDialog.class);
        MethodInfo.onClickEventEnd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_chance_dialog_layout);

        TextView tvAgree = findViewById(R.id.tv_agree);
        TextView tvDisagree = findViewById(R.id.tv_disagree);
        TextView tvLine = findViewById(R.id.tv_line);
        TextView tvTitle = findViewById(R.id.tv_title);

        tvTitle.setText(title);

        String preMsg = mContext.getString(R.string.second_chance_line);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(preMsg);
        if (LanguageUtil.checkLanguageZh()) {
            // Adding one to the 》 index makes the exclusive end include the bracket, e.g. 《 at 5
            // and 》 at 10 give the range 5 to 11. The resource must contain both brackets, or
            // setSpan throws.
            int indexPrivacyStart = preMsg.indexOf("《");
            int indexPrivacyEnd = preMsg.indexOf("》") + 1;
            spannableString.setSpan(new PrivacyReadClickableSpan(), indexPrivacyStart, indexPrivacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Recolors the linked range with a fixed color and suppresses the underline.
            spannableString.setSpan(new UnderlineSpan() {
                @Override public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#008860"));
                    ds.setUnderlineText(false);
                }
            }, indexPrivacyStart, indexPrivacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else {
            // A match at index 0 gives the range 0 to 14; if "Privacy" is absent, indexOf returns
            // -1 and setSpan throws.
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

        tvLine.setText(spannableString);
        // Required for the ClickableSpan to receive taps on the text.
        tvLine.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgree.setOnClickListener(nonSense -> {
            if (secondPrivacyOnClickListener != null) {
                secondPrivacyOnClickListener.positiveClickedListener();
            }
            dismiss();
        });

        tvDisagree.setOnClickListener(nonSense -> {
            if (secondPrivacyOnClickListener != null) {
                secondPrivacyOnClickListener.negativeClickListener();
            }
            dismiss();
        });
        DisplayUtil.setAttribute(mContext, this);
        setCanceledOnTouchOutside(false);
        // Neither back nor an outside touch can close the dialog, so the user must choose through
        // the buttons.
        setCancelable(false);
    }

    private class PrivacyReadClickableSpan extends ClickableSpan {

        PrivacyReadClickableSpan() {
        }

        @Override public void onClick(View widget) {
            // Only notifies the listener; the dialog stays visible, so the user can still agree or
            // disagree afterwards.
            if (secondPrivacyOnClickListener != null) {
                secondPrivacyOnClickListener.privacyClickListener();
            }
        }
    }

    public interface SecondPrivacyOnClickListener {

        void privacyClickListener();

        void positiveClickedListener();

        void negativeClickListener();
    }
}
