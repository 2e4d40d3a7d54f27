package com.calmeto.smartvalue.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks to confirm a deletion by typing a word: the title, a field with the hint, cancel and
 * confirm; confirm closes it and hands the typed text to the listener (which checks it).
 */
public class ConfirmDeleteDevicePopup extends CenterPopupView {
    private final String title;
    private final String hint;
    private final int layoutId;
    private CustomEditTextListener listener;

    public interface CustomEditTextListener {
        void OnListener(String content);
    }

    public ConfirmDeleteDevicePopup(Context context, String title, String hint) {
        this(context, title, hint, 0);
    }

    /** layoutId: another layout with the same views (0 for the default one). */
    public ConfirmDeleteDevicePopup(Context context, String title, String hint, int layoutId) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.layoutId = layoutId;
    }

    /** Asks to type YES to delete a device: yes runs on YES, no on any other text. */
    public static void askYes(Context context, Runnable yes, Runnable no) {
        ConfirmDeleteDevicePopup popup = new ConfirmDeleteDevicePopup(context, context.getString(R.string.dialog_05), context.getString(R.string.dialog_06));
        popup.setCustomEditTextListener(content -> {
            if ("YES".equals(content)) yes.run();
            else no.run();
        });
        new XPopup.Builder(context).isViewMode(false).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    public void setCustomEditTextListener(CustomEditTextListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId != 0 ? layoutId : R.layout.pop_confirm_delete_device;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etContent = findViewById(R.id.et_content);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        etContent.setHint(hint);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.OnListener(etContent.getText().toString().trim());
        });
    }
}
