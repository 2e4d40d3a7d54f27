/*
 * Shows a modal dialog that asks the user to accept an agreement and a policy, with the document
 * titles inside the body text made tappable. Taps go to the PolicyOnClickListener given at
 * construction. Confirm calls positiveClickListener and closes the dialog, cancel calls
 * negativeClickListener and leaves it open, and the linked titles call agreementClickListener or
 * policyClickListener. Back and outside touches cannot close it, so the callbacks decide the
 * outcome. The width is set to 80% of the screen, which needs an Activity context.
 */
package com.example.smartlink.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeto.smartvalue.util.MyUtil;
import com.example.smartlink.R;

public class AgreementAndPolicyDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private PolicyOnClickListener policyOnClickListener;
    public AgreementAndPolicyDialog(@NonNull Context context, PolicyOnClickListener policyOnClickListener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.policyOnClickListener = policyOnClickListener;
    }

    /**
     * This constructor stores no listener, so every tap handler below skips its callback through
     * the null check.
     */
    protected AgreementAndPolicyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_policy_dialog_layout);
        TextView submitTV = (TextView) findViewById(R.id.submit);
        TextView cancelTV = (TextView) findViewById(R.id.cancel);
        TextView contentTV = findViewById(R.id.content_read_tv);
        String content = context.getString(R.string.policy_read_click_content);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // The Chinese text must hold two 《…》 titles. The first pair links to the agreement and the
        // last pair to the policy. The +1 is needed because a span's end is exclusive. For
        // example, "ab《cd》e《fg》" gives spans 2–6 and 7–11. If a bracket is missing, indexOf
        // returns -1 and setSpan throws.
        if(MyUtil.isZh(context)){
            int startIndex = content.indexOf("《");
            int endIndex = content.indexOf("》") + 1;
            int agreementStartIndex = content.lastIndexOf("《");
            int agreementEndIndex = content.lastIndexOf("》") + 1;
            builder.setSpan(new PolicyReadClickableSpan(true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new PolicyReadClickableSpan(false), agreementStartIndex, agreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            // Other languages link only the first quoted part, quotes included, and only to the
            // policy. For 'Read "Privacy" now' the start is 5 and the closing quote is at 13, so
            // the span is 5–14.
            int startIndex = content.indexOf("\"");
            int endIndex = content.indexOf("\"", startIndex + 1) + 1;
            builder.setSpan(new PolicyReadClickableSpan(false), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        contentTV.setText(builder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        contentTV.setMovementMethod(LinkMovementMethod.getInstance());
        submitTV.setOnClickListener(view -> {
            if (policyOnClickListener != null) {
                policyOnClickListener.positiveClickListener();
            }
            // Only confirm dismisses; cancel just notifies the listener.
            dismiss();
        });
        cancelTV.setOnClickListener(view -> {
            if (policyOnClickListener != null) {
                policyOnClickListener.negativeClickListener();
            }
        });
        setAttribute();
        // Together with setCancelable(false), this means neither outside touches nor the back key
        // close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * One span per linked title; isAgreement picks which listener callback a tap triggers.
     */
    private class PolicyReadClickableSpan extends ClickableSpan{

        private boolean isAgreement;

        PolicyReadClickableSpan(boolean isAgreement) {
            this.isAgreement = isAgreement;
        }

        @Override
        public void onClick(@NonNull View view) {
            if(policyOnClickListener != null){
                if(isAgreement){
                    policyOnClickListener.agreementClickListener();
                }else {
                    policyOnClickListener.policyClickListener();
                }
            }
        }
    }

    public interface PolicyOnClickListener {
        void positiveClickListener();

        void negativeClickListener();

        void agreementClickListener();

        void policyClickListener();
    }

    private void setAttribute() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics metric = new DisplayMetrics();
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity curActivity = (Activity) context;
        curActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // For example, an 1080 px wide display gives a dialog 864 px wide.
        layoutParams.width = (int) (metric.widthPixels * 0.8);
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
