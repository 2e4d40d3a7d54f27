/*
 * Bottom popup for editing a short text, which keeps it to at most hintNumber characters and shows
 * a count such as 3/20. onCreate binds the views and shows either the hint or the content cut to
 * the limit. It also attaches a watcher that updates the count or truncates text that grows past
 * the limit. Confirm passes the trimmed text to the callback and dismisses; cancel only dismisses.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.MessageFormat;

public class EditNameDialog extends BottomPopupView {
    private DialogClickCallBack mDialogClickCallBack;
    @BindView(R.id.popup_title)
    TextView mTitle;
    @BindView(R.id.popup_sure)
    TextView sure;
    @BindView(R.id.popup_cancel)
    TextView cancel;
    @BindView(R.id.edit_number)
    TextView editNumber;
    @BindView(R.id.popup_edit)
    EditText editName;
    private String strTitle;
    private String hint;
    /**
     * hintNumber is unboxed for comparisons and substring calls, so it must not be null.
     */
    private Integer hintNumber;
    private CharSequence content;
    /**
     * Zero selects the default popup_edit layout.
     */
    private int layout = 0;

    public EditNameDialog(Context context, String strTitle, String hint, Integer hintNumber, String content) {
        super(context);
        this.strTitle = strTitle;
        this.hint = hint;
        this.hintNumber = hintNumber;
        this.content = content;
    }

    public void setDialogClickCallBack(DialogClickCallBack mDialogClickCallBack) {
        this.mDialogClickCallBack = mDialogClickCallBack;
    }

    public interface DialogClickCallBack {
        void onClick(String nickname);
    }

    @Override
    protected int getImplLayoutId() {
        return layout == 0 ? R.layout.popup_edit : layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        mTitle.setText(strTitle);
        // Null and empty content are treated alike: the hint is shown with a count of 0/limit.
        if (TextUtils.isEmpty(content)) {
            editName.setHint(hint);
            editNumber.setHint("0/"+hintNumber);
        } else {
            // Content longer than the limit is cut. For example, limit 4 and "Kitchen" gives
            // "Kitc" with the count 4/4.
            String substring = hintNumber < content.length() ?
                    content.toString().substring(0, hintNumber) :
                    content.toString();
            editName.setText(substring);
            editName.setSelection(substring.length());
            editNumber.setHint("0/"+hintNumber);
            editNumber.setText(MessageFormat.format("{0}/" + hintNumber, substring.length()));
        }
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // At or under the limit only the count changes. One character more replaces the
                // text with its first hintNumber characters and puts the cursor at the end.
                if (sequence.length() <= hintNumber) {
                    editNumber.setText(MessageFormat.format("{0}/" + hintNumber, sequence.length()));
                } else {
                    String s = sequence.toString().substring(0, hintNumber);
                    // setText triggers this watcher again with the shortened text, which is now at
                    // the limit and so only updates the count.
                    editName.setText(s);
                    editName.setSelection(hintNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick({R.id.popup_cancel, R.id.popup_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.popup_cancel:
            // R.id.cancel and R.id.yes share these branches, but only popup_cancel and popup_sure
            // are bound to this method.
            case R.id.cancel:
                dismiss();
                break;
            case R.id.popup_sure:
            case R.id.yes:
                // Exceptions thrown by the callback are caught and logged, so the popup still
                // dismisses.
                try {
                    if (mDialogClickCallBack != null) {
                        mDialogClickCallBack.onClick(editName.getText().toString().trim());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
        }
    }
}
