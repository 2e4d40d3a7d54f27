/*
 * Centered popup with a title and a pre-filled text field, handing the text to a listener when
 * confirm is tapped. The layout is chosen from Constants.isTdp. onCreate binds the views, fills
 * them and places the cursor after the last character. There are two callback paths. onViewClicked
 * is bound by ButterKnife to tv_cancel and tv_confirm and reports to ConfirmListener. onClick, the
 * View.OnClickListener method, reacts to the popup_sure and popup_cancel ids and reports to
 * DialogClickCallBack.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.frame10.constants.Constants;

/**
 * description：自定义弹窗
 */
public class DialogHintEditorPop extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.popup_edit)
    EditText editName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private DialogClickCallBack mDialogClickCallBack;
    private String strTitle;
    private String content;

    private ConfirmListener confirmListener;

    public DialogHintEditorPop(Context context,  String title, String content) {
        super(context);
        this.strTitle = title;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        // Both layouts must contain every id bound by @BindView, because ButterKnife fails on a
        // missing required view.
        return Constants.isTdp ? R.layout.dialog_tdp_editor_layout_cal : R.layout.dialog_editor_layout_cal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        editName.setText(content);
        // content must not be null here, since its length places the cursor at the end of the
        // text.
        editName.setSelection(content.length());
    }

    @OnClick({R.id.tv_cancel,R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (confirmListener != null){
                    // The listener gets the field text as typed, without trimming.
                    confirmListener.OnListener(editName.getText().toString());
                }
                dismiss();
                break;
        }
    }


    public interface DialogClickCallBack {
        void onClick(String nickname);
    }

    public void setDialogClickCallBack(DialogClickCallBack mDialogClickCallBack) {
        this.mDialogClickCallBack = mDialogClickCallBack;
    }

    @Override
    public void onClick(View view) {
        MethodInfo.onClickEventEnter(view, DialogHintEditorPop.class);
        // Only popup_sure and popup_cancel do anything; any other view id leaves the popup open.
        switch (view.getId()) {
            case R.id.popup_sure:
                if (mDialogClickCallBack != null) {
                    mDialogClickCallBack.onClick(editName.getText().toString());
                }
                dismiss();
                break;
            case R.id.popup_cancel:
                dismiss();
                break;
        }
        MethodInfo.onClickEventEnd();
    }


    public interface ConfirmListener {
        void OnListener(String content);
    }

    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
