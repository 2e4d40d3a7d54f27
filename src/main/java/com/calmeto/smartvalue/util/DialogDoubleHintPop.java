/*
 * Centered popup that shows a title, two lines of text, and cancel and confirm buttons. The three
 * strings are kept from the constructor and written into the views in onCreate, once ButterKnife
 * has bound them from the fixed layout. Confirm calls the optional listener before dismissing;
 * cancel only dismisses.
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

/**
 * description：自定义弹窗
 */
public class DialogDoubleHintPop extends CenterPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private String strTitle;
    private String content;
    private String content1;

    private ConfirmListener confirmListener;

    public DialogDoubleHintPop(Context context, String title, String content,String content1) {
        super(context);
        this.strTitle = title;
        this.content = content;
        this.content1 = content1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the setText calls, because the annotated fields stay null until
        // it runs.
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        tvContent.setText(content);
        tvContent1.setText(content1);
    }

    @Override
    protected int getImplLayoutId() {
        // The same layout is used whatever the value of Constants.isTdp.
        return R.layout.dialog_tdp_hint_double_layout_cal;
    }

    @OnClick({R.id.tv_cancel,R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm behaves like cancel and only dismisses.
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

    /**
     * Passing null switches the confirm callback off again.
     */
    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
