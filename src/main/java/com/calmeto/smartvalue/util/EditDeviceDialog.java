/*
 * Bottom popup with a title, a text field and a live character counter, which reports either the
 * typed text or a close event through one callback. The constructors only store the strings.
 * onCreate passes them to initView, which looks up the views by id, applies the texts, optionally
 * switches to decimal-number input, opens the keyboard and attaches a watcher that rewrites the
 * counter on each edit. Tapping sure passes the field text to onClick and tapping cancel calls
 * onClose, each followed by dismiss. onDismiss then hides the keyboard.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.openrum.sdk.agent.engine.external.MethodInfo;

import java.text.MessageFormat;

public class EditDeviceDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * While null, sure and cancel only dismiss the popup.
     */
    private DialogClickCallBack mDialogClickCallBack;
    /**
     * 标题
     */
    private TextView mTitle;
    /**
     * 提交
     */
    private TextView sure;
    /**
     * 取消
     */
    private TextView cancel;
    /**
     * 字符个数
     */
    private TextView editNumber;
    /**
     * 输入框
     */
    private EditText editName;

    /**
     * title
     */
    private String title;

    /**
     * 关闭
     */
    private String close;
    /**
     * 确认
     */
    private String confirm;
    /**
     * 内容
     */
    private String content;
    /**
     * 是否使用数字输入
     */
    private boolean isNumInput = false;

    private Context mContext;

    public void setDialogClickCallBack(DialogClickCallBack mDialogClickCallBack) {
        this.mDialogClickCallBack = mDialogClickCallBack;
    }

    public interface DialogClickCallBack {
        void onClick(String nickname);

        void onClose();
    }

    public EditDeviceDialog(Context context, String title, String close, String confirm, String content) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.close = close;
        this.confirm = confirm;
        this.content = content;
    }

    /**
     * Same as the five-argument constructor, with b choosing numeric input.
     */
    public EditDeviceDialog(Context context, String title, String close, String confirm, String content, boolean b) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.close = close;
        this.confirm = confirm;
        this.content = content;
        this.isNumInput = b;
    }

    @Override
    protected void onCreate() {
        initView(mContext, title, close, confirm, content);
    }

    private void initView(Context context, String title, String close, String confirm, String content) {
        mTitle = findViewById(R.id.popup_title);
        sure = findViewById(R.id.popup_sure);
        cancel = findViewById(R.id.popup_cancel);
        editName = findViewById(R.id.popup_edit);

        if (isNumInput) {
            // Combining the number class with the decimal flag lets the field accept digits and a
            // decimal point.
            editName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        editNumber = findViewById(R.id.edit_number);

        // The title is cleared first, so a null title leaves it blank rather than showing the
        // layout's own text.
        mTitle.setText("");
        if (title != null) {
            mTitle.setText(title);
        }
        // A null close or confirm keeps the button text defined in the layout.
        if (close != null) {
            cancel.setText(close);
        }
        if (confirm != null) {
            sure.setText(confirm);
        }
        // Only non-empty content fills the field and counter. For example, "Lamp" sets the text,
        // puts the cursor after position 4 and shows 4/32. Null or empty content leaves the
        // counter as the layout defines it.
        if (content != null && !content.isEmpty()) {
            editName.setText(content);
            editName.setSelection(content.length());
            editNumber.setText(MessageFormat.format("{0}/32", content.length()));
        }
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // The keyboard is requested while the popup is set up; onDismiss hides it again.
        KeyboardUtils.showSoftInput();

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The counter is recomputed from the whole current text on each change. The 32 is
                // only displayed and does not cap what can be typed here.
                editNumber.setText(MessageFormat.format("{0}/32", charSequence.toString().length()));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        show();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Hides the keyboard and removes any soft-input listener on the host window.
        KeyboardUtils.hideSoftInput(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getHostWindow());
    }

    @Override
    public void onClick(View view) {
        MethodInfo.onClickEventEnter(view, EditDeviceDialog.class);
        switch (view.getId()) {
            case R.id.popup_sure:
                // Sure reports the untrimmed text and cancel reports onClose. Both dismiss
                // afterwards, even with no callback set.
                if (mDialogClickCallBack != null) {
                    mDialogClickCallBack.onClick(editName.getText().toString());
                }
                dismiss();
                break;
            case R.id.popup_cancel:
                if (mDialogClickCallBack != null) {
                    mDialogClickCallBack.onClose();
                }
                dismiss();
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_edit_device;
    }
}
