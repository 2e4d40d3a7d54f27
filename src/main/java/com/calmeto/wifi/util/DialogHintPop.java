/*
 * Builds a centered popup from dialog_hint_layout_cal and fills its title, text and two buttons in
 * onCreate. The confirm button reads confirmListener only when it is clicked, so
 * setCustomConfirmListener works whether it is called before or after the popup shows.
 */
package com.calmeto.wifi.util;

import android.content.Context;
import android.widget.TextView;

import com.calmeto.wifi.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Popup telling the user to join the datalogger's hotspot first; its confirm runs the listener
 * (or only closes it), its cancel closes it.
 */
public class DialogHintPop extends CenterPopupView {

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Null until setCustomConfirmListener is called, and null again if that is passed null.
     */
    private ConfirmListener confirmListener;

    public DialogHintPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hint_layout_cal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.wifi_hint_title);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.wifi_connect_hotspot_first);
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setText(android.R.string.ok);
        // Once a listener is set, the popup stays open after confirm unless the listener dismisses
        // it itself.
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            } else {
                dismiss();
            }
        });
    }

    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
