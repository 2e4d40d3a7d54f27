/*
 * Shows a centered popup where the user enters a code, checks it and passes it on through
 * ConfirmOnClickListener. onCreate binds the input and three controls: cancel dismisses, confirm
 * validates and hands the trimmed text to the listener, and the scan icon only notifies
 * ScanOnClickListener. setText lets the caller fill the same input field from outside, and the
 * soft keyboard is hidden whenever the popup begins dismissing.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.login.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.ToastUtils;

/**
 * 忘记账号 输入 pn
 */
public class ForgetAccountDialog extends CenterPopupView {

    /**
     * Assigned only in onCreate, so setText and beforeDismiss rely on the popup having been
     * created first.
     */
    private EditText etPN;
    private final Context context;
    private ConfirmOnClickListener confirmOnClickListener;
    private ScanOnClickListener onScanClickedListener;

    public ForgetAccountDialog(Context context, ConfirmOnClickListener confirmOnClickListener, ScanOnClickListener onScanClickedListener) {
        super(context);
        this.context = context;
        this.confirmOnClickListener = confirmOnClickListener;
        this.onScanClickedListener = onScanClickedListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_forget_accout_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etPN = findViewById(R.id.et_pn);
        etPN.setSelection(etPN.getText().toString().length());

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View nonSense) {
                MethodInfo.onClickEventEnter(nonSense, ForgetAccountDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View nonSense) {
                MethodInfo.onClickEventEnter(nonSense, ForgetAccountDialog.class);
                // Each early return calls onClickEventEnd itself, so every enter call is paired
                // with an end.
                String snCode = etPN.getText().toString().trim();
                if (EmptyUtil.isEmpty(snCode)) {
                    ToastUtils.showToastSHORT(context, context.getString(R.string.ed_no));
                    MethodInfo.onClickEventEnd();
                    return;
                }

                // Accepts only 14 to 18 characters that StringUtil.isNumber does not match against
                // either the all-digit or the all-letter pattern. A 13-character input fails on
                // length before any pattern check, and shows the same message as a pattern
                // failure.
                if (snCode.length() < 14 || snCode.length() > 18 || StringUtil.isNumber(snCode, "[0-9]*") || StringUtil.isNumber(snCode, "[a-zA-Z]*")) {
                    ToastUtils.showToastSHORT(context, context.getString(R.string.pn_count));
                    MethodInfo.onClickEventEnd();
                    return;
                }

                // A valid confirm does not dismiss the popup here.
                if (confirmOnClickListener != null) {
                    confirmOnClickListener.onConfirmClickedListener(snCode);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        findViewById(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View nonSense) {
                MethodInfo.onClickEventEnter(nonSense, ForgetAccountDialog.class);
                if (onScanClickedListener != null) {
                    onScanClickedListener.onScanClickedListener();
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        KeyboardUtils.hideSoftInput(etPN);
    }

    /**
     * Moves the cursor to the end of the new text so further typing appends to it.
     */
    public void setText(String pn) {
        etPN.setText(pn);
        etPN.setSelection(etPN.getText().toString().length());
    }

    public interface ConfirmOnClickListener {
        void onConfirmClickedListener(String pn);
    }

    public interface ScanOnClickListener {
        void onScanClickedListener();
    }
}
