/*
 * A centred confirmation dialog built on XPopup, with a title, a message and cancel and confirm
 * buttons. The text is applied in onCreate, after the views are bound. The button labels from the
 * layout stay unless non-empty replacements were given. Confirm runs the optional callback and
 * then dismisses, while cancel only dismisses.
 */
package com.calmeto.smartvalue.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;

public class HintPop extends CenterPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    private final String title;
    private final String hint;
    private final ConfirmListener confirmListener;
    private String cancel;
    private String confirm;

    /**
     * Leaves cancel and confirm null, so the layout's own button labels are shown.
     */
    public HintPop(@NonNull Context context, String title, String hint, ConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.confirmListener = confirmListener;
    }

    public HintPop(@NonNull Context context, String title, String hint, String cancel, String confirm, ConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.cancel = cancel;
        this.confirm = confirm;
        this.confirmListener = confirmListener;
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hint;
    }

    @Override
    protected int getPopupWidth() {
        // 88% of the screen width, truncated to an int: a 1080-pixel-wide screen gives 950.4, so
        // 950.
        return (int) (ScreenUtils.getScreenWidth() * 0.88);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The annotated views stay null until this bind call, so no text can be set before it.
        ButterKnife.bind(this);
        tvTitle.setText(title);
        tvHint.setText(hint);
        // TextUtils.isEmpty treats null as empty, so the short constructor keeps the default
        // labels.
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The listener runs before dismiss, so it still sees the dialog open. A null
                // listener makes confirm behave like cancel.
                if (confirmListener != null) {
                    confirmListener.onListener();
                }
                dismiss();
                break;
        }
    }

    public interface ConfirmListener {
        void onListener();
    }
}
