/*
 * Shows a non-cancelable notification prompt with agree and disagree buttons and a toggle icon.
 * The toggle flips isRemind and the icon's selected state. When a listener is set, either button
 * stores false under SpConfig.IS_REMIND if the toggle is on, then calls the matching listener
 * method, and the dialog is dismissed in both cases.
 */
package com.calmeto.login.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calmeto.login.R;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.mivovex.utils.DisplayUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

/**
 * 通知提示，可选择不再提醒
 */
public class NotificationDialog extends Dialog {

    private Context mContext;
    private FirstPrivacyOnClickListener firstPrivacyOnClickListener;

    public NotificationDialog(Context context, FirstPrivacyOnClickListener firstPrivacyOnClickListener) {
        super(context);
        this.mContext = context;
        this.firstPrivacyOnClickListener = firstPrivacyOnClickListener;
    }

    /**
     * Starts false and flips on each tap of the toggle icon, so an even number of taps leaves it
     * off and nothing is stored.
     */
    private boolean isRemind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_dialog_layout);

        TextView tvAgree = findViewById(R.id.tv_agree);
        TextView tvDisagree = findViewById(R.id.tv_disagree);
        TextView icon_not_remind = findViewById(R.id.icon_not_remind);

        tvAgree.setOnClickListener(nonSense -> {
            if (firstPrivacyOnClickListener != null) {
                // The preference is written only inside the listener check; with a null listener
                // the toggle state is dropped, though the dialog still closes.
                if (isRemind)
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_REMIND, false);
                firstPrivacyOnClickListener.positiveClickedListener();
            }
            dismiss();
        });

        tvDisagree.setOnClickListener(nonSense -> {
            if (firstPrivacyOnClickListener != null) {
                if (isRemind)
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_REMIND, false);
                firstPrivacyOnClickListener.negativeClickListener();
            }
            dismiss();
        });

        icon_not_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View nonSense) {
                MethodInfo.onClickEventEnter(nonSense, NotificationDialog.class);
                isRemind = !isRemind;
                icon_not_remind.setSelected(isRemind);
                MethodInfo.onClickEventEnd();
            }
        });
        DisplayUtil.setAttribute(mContext, this);
        // Together with the line above, this turns off back-press and outside-touch cancel, so the
        // two buttons are the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public interface FirstPrivacyOnClickListener {

        void positiveClickedListener();

        void negativeClickListener();
    }
}
