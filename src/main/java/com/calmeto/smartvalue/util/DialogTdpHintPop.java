/*
 * Centered confirmation popup with a title, a message, and cancel and confirm buttons, drawn with
 * the red layout variants chosen by Constants.isTdp. The texts are kept from the constructor and
 * applied in onCreate after ButterKnife binding. Confirm calls the optional listener and then
 * dismisses; cancel only dismisses.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.frame10.constants.Constants;

/**
 * description：自定义弹窗
 */
public class DialogTdpHintPop extends CenterPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private String strTitle;
    private String content;

    private ConfirmListener confirmListener;

    public DialogTdpHintPop(Context context,  String title, String content) {
        super(context);
        this.strTitle = title;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        // Either red layout must provide tv_title, tv_content, tv_cancel and tv_confirm for the
        // bindings to succeed.
        return Constants.isTdp ? R.layout.dialog_tdp_hint_red_layout_cal : R.layout.dialog_hint_red_layout_cal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        tvContent.setText(content);
    }

    @OnClick({R.id.tv_cancel,R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // A null listener is skipped, so confirm still closes the popup.
                if (confirmListener != null){
                    confirmListener.OnListener();
                }
                dismiss();
                break;
        }
    }


    public interface ConfirmListener {
        void OnListener();
    }

    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
