/*
 * Shows the hint and unit given to the constructor in the edit_bottom_popup layout, and on OK
 * passes the trimmed text to the listener registered through setCustomEditTextListener, while
 * cancel only dismisses. With no listener set, OK still closes the sheet and the text is dropped.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.BottomPopupView;

/** A bottom sheet to type a setting's value: the field with its hint and unit, cancel and OK. */
public class CustomEditTextBottomPopup extends BottomPopupView {
    private final String unit;
    private final String hint;
    private CustomEditTextListener listener;

    public interface CustomEditTextListener {
        void OnListener(String str);
    }

    public CustomEditTextBottomPopup(Context context, String unit, String hint) {
        super(context);
        this.unit = unit;
        this.hint = hint;
    }

    public void setCustomEditTextListener(CustomEditTextListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.edit_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText content = findViewById(R.id.content);
        content.setHint(hint);
        ((TextView) findViewById(R.id.ed_unit)).setText(unit);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.yes).setOnClickListener(v -> {
            String str = content.getText().toString().trim();
            // A blank entry keeps the sheet open and calls nothing; for example "  " trims to ""
            // and is ignored.
            if (str.isEmpty()) return;
            // Dismissal comes before the callback, so the listener runs while the sheet is already
            // closing.
            dismiss();
            if (listener != null) listener.OnListener(str);
        });
    }
}
