package com.calmeto.login.util;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.login.R;
import com.calmeto.login.activity.TrialCodeActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivovex.utils.EmptyUtil;
import com.selrivia.frame10.util.CenterDescriptionPop;

/**
 * 体验账号: asks for a trial code; confirm hands the trimmed code to the listener (the caller logs
 * in with it), cancel closes, and the apply entry opens TrialCodeActivity to ask for a code.
 */
public class ExpDialog extends CenterPopupView {
    private final OnConfirmListener listener;
    private EditText etCode;

    public interface OnConfirmListener {
        void onConfirm(String code);
    }

    public ExpDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout box = CenterDescriptionPop.box(this);
        int pad = box.getPaddingTop();
        etCode = new EditText(context);
        etCode.setSingleLine(true);
        etCode.setInputType(InputType.TYPE_CLASS_TEXT);
        etCode.setHint("Trial code");
        box.addView(etCode);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = button(context, R.string.cancel, pad);
        TextView confirm = button(context, R.string.confirm, pad);
        TextView apply = button(context, R.string.onboarding_apply_trial_code, pad);
        box.addView(apply); // on a line of its own: beside Cancel and Confirm it pushed Confirm off
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        cancel.setOnClickListener(v -> dismiss());
        apply.setOnClickListener(v -> {
            dismiss();
            context.startActivity(new Intent(context, TrialCodeActivity.class));
        });
        confirm.setOnClickListener(v -> {
            String code = etCode.getText().toString().trim();
            if (EmptyUtil.isEmpty(code)) return;
            dismiss();
            if (listener != null) listener.onConfirm(code);
        });
    }

    private static TextView button(Context context, int text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(pad, pad, pad, pad / 2);
        return view;
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        if (etCode != null) KeyboardUtils.hideSoftInput(etCode);
    }
}
