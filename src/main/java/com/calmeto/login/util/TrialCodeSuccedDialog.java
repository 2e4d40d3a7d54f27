/*
 * Builds a centred popup that shows a code as large, selectable text with a confirm line under it,
 * both added in onCreate to the box that CenterDescriptionPop.box returns. Tapping confirm closes
 * the popup and then calls the optional listener.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.login.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.frame10.util.CenterDescriptionPop;

/** Shows the trial code the cloud issued; confirm closes it and runs the listener (log in with it). */
public class TrialCodeSuccedDialog extends CenterPopupView {
    private final String code;
    private final OnLoginListener listener;

    public interface OnLoginListener {
        void onLogin();
    }

    public TrialCodeSuccedDialog(Context context, String code, OnLoginListener listener) {
        super(context);
        this.code = code;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout box = CenterDescriptionPop.box(this);
        // The box's own top padding is reused as the gap above the confirm line, so the spacing
        // stays in step with the box.
        int pad = box.getPaddingTop();
        TextView tvCode = new TextView(context);
        tvCode.setText(code);
        // Selectable so the user can copy the code.
        tvCode.setTextIsSelectable(true);
        tvCode.setTextSize(20);
        box.addView(tvCode);
        TextView confirm = new TextView(context);
        confirm.setText(R.string.confirm);
        confirm.setPadding(0, pad, 0, 0);
        box.addView(confirm);
        // The popup is dismissed first and the listener called after; a null listener just closes
        // the popup.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onLogin();
        });
    }
}
