/*
 * Shows a centred pop-up explaining a location permission and highlights the quoted part of its
 * message. After a short countdown on the confirm label, it replaces that label with the agree and
 * disagree choices. Agree runs the optional ConfirmListener and then dismisses, while disagree
 * only dismisses. The countdown is cancelled when the pop-up leaves the window and restarted when
 * it returns, unless it had already finished.
 */
package com.calmeto.smartvalue.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PermissionPopWindow extends CenterPopupView {
    private int mark = 0;
    private Context context;
    private ConfirmListener confirmListener;
    private CountDownTimer countDownTimer;
    /**
     * True when the pop-up was detached before the countdown finished, so onAttachedToWindow knows
     * to restart the timer.
     */
    private boolean countDownPaused;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    public interface ConfirmListener {
        void OnListener();
    }

    public PermissionPopWindow(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_location_permission_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen before any of the annotated views are used below.
        ButterKnife.bind(this);
        String content = tvContent.getText().toString().trim();
        SpannableString spannableString = new SpannableString(content);
        // The span runs from the first opening quote to the last closing quote, inclusive through
        // endIndex + 1. The text must contain both marks, since a missing one gives -1 and setSpan
        // then throws.
        int startIndex = content.indexOf('“');
        int endIndex = content.lastIndexOf('”');
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4E9CFF"));
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        // A 4000 ms timer ticking every 1000 ms. The label shows the remaining whole seconds, so
        // 2999 ms truncates to 2.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                // A tick that arrives with under a second left truncates to 0 and swaps the views
                // early. onFinish does the same swap when no such tick comes.
                if (seconds == 0) {
                    tvConfirm.setVisibility(GONE);
                    llLocation.setVisibility(VISIBLE);
                } else {
                    tvConfirm.setText(String.format(context.getString(R.string.permission_confirm), seconds));
                }
            }

            @Override
            public void onFinish() {
                tvConfirm.setVisibility(GONE);
                llLocation.setVisibility(VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (countDownPaused && countDownTimer != null) {
            countDownPaused = false;
            // start runs the full 4 seconds again rather than resuming where the timer stopped.
            countDownTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Once llLocation is visible the countdown has finished, so it is not restarted on the
            // next attach.
            countDownPaused = llLocation.getVisibility() != VISIBLE;
        }
    }

    @OnClick({R.id.tv_agree, R.id.tv_disagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                dismiss();
                break;
            case R.id.tv_agree:
                // The listener is optional, and it runs before the pop-up is dismissed.
                if (confirmListener != null) {
                    confirmListener.OnListener();
                }
                dismiss();
                break;
        }
    }

    /**
     * Only the agree button calls this listener.
     */
    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

}
