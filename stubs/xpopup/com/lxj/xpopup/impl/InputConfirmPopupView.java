// Stand-in for XPopup's com.lxj.xpopup.impl.InputConfirmPopupView (library not served by any registry).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** A confirm popup with a text field (et_input in a caller's layout); confirm hands its text on. */
public class InputConfirmPopupView extends ConfirmPopupView {
    CharSequence inputContent, hint;
    OnInputConfirmListener inputConfirmListener;
    private EditText etInput;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint, OnInputConfirmListener listener) {
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (etInput == null) etInput = named("et_input");
        if (etInput != null) {
            etInput.setHint(hint);
            if (inputContent != null) {
                etInput.setText(inputContent);
                etInput.setSelection(etInput.getText().length());
            }
        }
    }

    @Override
    void addInput(LinearLayout body) {
        etInput = new EditText(getContext());
        body.addView(etInput);
    }

    @Override
    void onConfirmClicked() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(etInput != null ? etInput.getText().toString() : "");
        }
        // This always dismisses, as in the parent, whereas XPopup leaves the popup open when
        // autoDismiss is off.
        dismiss();
    }
}
