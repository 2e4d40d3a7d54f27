/*
 * A centred popup that shows a title, an explaining text, and an input field with the hint. Cancel
 * only closes it. Confirm closes it and then hands the trimmed input to the listener, which
 * decides what the text means.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Like ConfirmDeleteDevicePopup with an explaining text: title, content, a field with the hint,
 * cancel and confirm; confirm closes it and hands the typed text to the listener.
 */
public class ConfirmDeleteContentPopup extends CenterPopupView {
    private final String title;
    private final String content;
    private final String hint;
    private CustomEditTextListener listener;

    public interface CustomEditTextListener {
        void OnListener(String content);
    }

    public ConfirmDeleteContentPopup(Context context, String title, String content, String hint) {
        super(context);
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    public void setCustomEditTextListener(CustomEditTextListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.confirm_delete_content_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etContent = findViewById(R.id.et_content);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        etContent.setHint(hint);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Nothing is checked here, so empty input is also handed over; the listener must reject
        // any text that does not match.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // The popup is closed before the callback runs, so a wrong entry needs a new popup to
            // try again.
            if (listener != null) listener.OnListener(etContent.getText().toString().trim());
        });
    }
}
