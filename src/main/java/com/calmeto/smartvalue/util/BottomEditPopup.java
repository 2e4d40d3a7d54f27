/*
 * Shows a bottom sheet that edits one piece of text. It sets the title, puts the starting text in
 * the field and keeps a live character count beside it. OK hands the trimmed text to the listener,
 * and cancel only closes the sheet.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.BottomPopupView;

/** A bottom sheet to edit one text (a nickname): title, the field with its length, cancel and OK. */
public class BottomEditPopup extends BottomPopupView {
    private final String title;
    private final CharSequence text;
    private BottomEditTextListener listener;

    public interface BottomEditTextListener {
        void OnListener(String str);
    }

    public BottomEditPopup(Context context, String title, CharSequence text) {
        super(context);
        this.title = title;
        this.text = text;
    }

    public void setCustomEditTextListener(BottomEditTextListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.popup_title)).setText(title);
        EditText edit = findViewById(R.id.popup_edit);
        TextView number = findViewById(R.id.edit_number);
        // The watcher is attached before setText below, so the counter also shows the length of
        // the starting text instead of staying blank until the first edit.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                number.setText(String.valueOf(s.length()));
            }
        });
        edit.setText(text);
        // Places the cursor after the existing text.
        edit.setSelection(edit.getText().length());
        findViewById(R.id.popup_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.popup_sure).setOnClickListener(v -> {
            String str = edit.getText().toString().trim();
            // Blank or whitespace-only input keeps the sheet open and skips the callback.
            if (str.isEmpty()) return;
            // The sheet closes first, then the listener gets the text; with no listener set the
            // sheet simply closes.
            dismiss();
            if (listener != null) listener.OnListener(str);
        });
    }
}
