// Stand-in for LoadingDialog's com.xiasuhuei321.loadingdialog.view.LoadingDialog (library not served by any registry).
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog: a spinner and the loading text. loadSuccess/loadFailed swap the spinner for the
 * success or failure text and close the dialog after the show time; close() closes it at once.
 */
public class LoadingDialog {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private ProgressBar spinner;
    private TextView text;
    private String loadingText = "Loading...";
    private String successText = "Success";
    private String failedText = "Failed";
    private boolean interceptBack = true;
    private long showTime = 1000;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public LoadingDialog setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        if (text != null && spinner.getVisibility() == View.VISIBLE) text.setText(loadingText);
        return this;
    }

    public LoadingDialog setSuccessText(String successText) {
        this.successText = successText;
        return this;
    }

    public LoadingDialog setFailedText(String failedText) {
        this.failedText = failedText;
        return this;
    }

    /** true: the back key does not close the dialog. */
    public LoadingDialog setInterceptBack(boolean interceptBack) {
        this.interceptBack = interceptBack;
        if (dialog != null) dialog.setCancelable(!interceptBack);
        return this;
    }

    /** How long (ms) the success or failure text stays before the dialog closes. */
    public LoadingDialog setShowTime(long showTime) {
        this.showTime = showTime;
        return this;
    }

    public void show() {
        handler.removeCallbacksAndMessages(null);
        if (dialog == null) create();
        spinner.setVisibility(View.VISIBLE);
        text.setText(loadingText);
        if (!dialog.isShowing()) dialog.show();
    }

    public void loadSuccess() {
        finishWith(successText);
    }

    public void loadFailed() {
        finishWith(failedText);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void finishWith(String message) {
        if (dialog == null) create();
        // Success and failure show only the text, with the spinner hidden, whereas the library
        // draws an animated tick or cross in the spinner's place before closing.
        spinner.setVisibility(View.GONE);
        text.setText(message);
        if (!dialog.isShowing()) dialog.show();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::close, showTime);
    }

    private void create() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (110 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        spinner = new ProgressBar(context);
        box.addView(spinner);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(!interceptBack);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
