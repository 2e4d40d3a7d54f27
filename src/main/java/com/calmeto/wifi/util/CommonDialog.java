/*
 * Shows a modal text dialog with a confirm button, a cancel button that can be hidden, and an
 * optional title, all reported to an OnCloseListener. Content, title, button labels and text
 * gravity are stored by the constructors and chained setters, and they are only applied in
 * onCreate(). They must therefore be set before the dialog is first shown. The window is sized to
 * 70% of the screen width, read from the Activity passed as the context.
 */
package com.calmeto.wifi.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calmeto.wifi.R;

public class CommonDialog extends Dialog {

    private Context mContext;
    /**
     * Always points to this instance, so the click lambdas can pass the dialog to the listener.
     */
    private Dialog dialog;
    private String content;
    private OnCloseListener listener;
    /**
     * When true, the cancel button is removed with GONE, leaving only confirm.
     */
    private boolean isHiddenCalcel = false;

    private int txtGravity = Gravity.CENTER;

    private String positiveName;
    private String negativeName;
    private String title;


    /**
     * This form sets no content, so the body text stays null unless the layout supplies one.
     */
    public CommonDialog(Context context) {
        super(context);
        dialog = this;
        mContext = context;
    }

    public CommonDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        dialog = this;
    }

    public CommonDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        dialog = this;
    }

    public CommonDialog(Context context, int themeResId, String content, boolean isHiddenCalcel, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.isHiddenCalcel = isHiddenCalcel;
        dialog = this;
    }


    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        dialog = this;
    }

    /**
     * These chained setters only record values; initView() reads them when the dialog is created.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setContentGravity(int gravity) {
        this.txtGravity = gravity;
        return this;
    }


    public CommonDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public CommonDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_dialog_commom);
        // Touching outside the dialog does not close it; only the buttons act.
        setCanceledOnTouchOutside(false);
        initView();
        setAttribute();
    }

    private void setAttribute() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow == null) return;

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // The context is cast to Activity here, so this dialog must be built with an Activity
        // context or this cast throws.
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸

        // For example, a screen 1080 px wide gives a dialog width of 756 px.
        lp.width = (int) (d.widthPixels * 0.7);
        dialogWindow.setAttributes(lp);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initView() {
        TextView dialogContent = (TextView) findViewById(R.id.content);
        TextView tv_title = (TextView) findViewById(R.id.title);
        TextView confirm = (TextView) findViewById(R.id.submit);
        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setVisibility(isHiddenCalcel ? View.GONE : View.VISIBLE);
        // Confirm only notifies the listener with true and does not dismiss the dialog; the
        // listener must close it if needed.
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, true);
            }
        });

        // Cancel notifies the listener with false and then always dismisses the dialog, even when
        // no listener is set.
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, false);
            }
            dismiss();
        });

        dialogContent.setText(content);
        dialogContent.setGravity(txtGravity);

        // An empty or null label keeps the text defined in the layout.
        if (!TextUtils.isEmpty(positiveName))
            confirm.setText(positiveName);
        if (!TextUtils.isEmpty(negativeName))
            cancel.setText(negativeName);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }


}
