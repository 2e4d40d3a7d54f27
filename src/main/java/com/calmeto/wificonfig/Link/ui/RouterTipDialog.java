/*
 * Shows a router setting result as a dialog that neither a touch outside nor the back key can
 * cancel. In success mode it shows a countdown and reboot tip with no buttons, and the caller
 * updates the text through countdownTime and closes the dialog itself. In failure mode it hides
 * those views and offers retry and reset buttons, which call the listener and then dismiss. The
 * layout is built inside the constructor, so every view exists as soon as the object does.
 */
package com.calmeto.wificonfig.Link.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public class RouterTipDialog extends Dialog {
    private RouterTipDialogListener mListener;
    private Activity activity;
    private TextView mCountDownTv;
    private TextView mResultTipTv;
    private TextView mRebootTipTv;
    private boolean isRestartSucc;

    private boolean isSuccessDialog;

    public RouterTipDialog(Activity context, boolean isRestartSucc) {
        super(context, R.style.MessageDialog);
        this.activity = context;
        this.isRestartSucc = isRestartSucc;
        this.isSuccessDialog = isRestartSucc;
        // Building the views here lets countdownTime be called before show.
        onCreateDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * May be set any time before a button is pressed; with no listener set, the buttons only
     * dismiss.
     */
    public void setWiFiListDialogListener(RouterTipDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Visible only in success mode; in failure mode the text goes to a hidden view.
     */
    public void countdownTime(String restartTip) {
        mCountDownTv.setText(restartTip);
    }

    /**
     * Sets up this dialog itself rather than a new one, and returns it.
     */
    public Dialog onCreateDialog() {
        Dialog dialog = this;
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 拦截返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consuming the back key keeps the dialog open; other keys pass through.
                    return true;
                } else
                    return false;
            }
        });
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.link_fragment_link_dialog_router_tip, null);

        mCountDownTv = (TextView) view.findViewById(R.id.tv_count_down);
        mResultTipTv = (TextView) view.findViewById(R.id.tv_result_tip);
        mRebootTipTv = (TextView) view.findViewById(R.id.tv_reboot_tip);

        Button btnRetry = (Button) view.findViewById(R.id.btn_retry);
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);

        // The mode is fixed at construction, and buttons get listeners only in failure mode.
        if (isSuccessDialog) {
            btnRetry.setVisibility(View.GONE);
            btnReset.setVisibility(View.GONE);
            mResultTipTv.setText(activity.getString(R.string.link_router_setting_success));
        } else {
            mRebootTipTv.setVisibility(View.GONE);
            mCountDownTv.setVisibility(View.GONE);
            mResultTipTv.setText(activity.getString(R.string.link_router_setting_failed));
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, RouterTipDialog.class);
                    if (mListener != null) {
                        // Retry reports a positive click and reset a negative one.
                        mListener.onDialogPositiveClick(RouterTipDialog.this);
                    }
                    RouterTipDialog.this.dismiss();
                    MethodInfo.onClickEventEnd();
                }
            });

            btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, RouterTipDialog.class);
                    if (mListener != null) {
                        mListener.onDialogNegativeClick(RouterTipDialog.this);
                    }
                    RouterTipDialog.this.dismiss();
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        dialog.setContentView(view);
        return dialog;
    }

    public interface RouterTipDialogListener {
        void onDialogPositiveClick(RouterTipDialog wiFiTipDialog);

        void onDialogNegativeClick(RouterTipDialog wiFiTipDialog);
    }
}
