/*
 * A centred XPopup dialog with an optional title, a content text and cancel/confirm buttons, whose
 * visible buttons depend on mark. Callers attach confirm and cancel callbacks, which run before
 * the dialog closes itself. Views are bound by ButterKnife in onCreate, so the TextView fields
 * stay null until the dialog is created.
 */
package com.calmeto.ble.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.ble.R;
import com.calmeto.ble.R2;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.frame10.util.EmptyUtil;

public class BlePermissionPop extends CenterPopupView {

    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    private String content;
    private String strTitle;
    private int mark;


    /**
     * Leaves strTitle null, so onCreate hides the title view.
     */
    public BlePermissionPop(@NonNull Context context,String content, int mark) {
        super(context);
        this.content = content;
        this.mark = mark;
    }

    public BlePermissionPop(@NonNull Context context, String strTitle, String content, int mark) {
        super(context);
        this.strTitle = strTitle;
        this.content = content;
        this.mark = mark;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ble_permission_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // When EmptyUtil reports the title empty, the view is hidden but still given the same text
        // below.
        if(EmptyUtil.isEmpty(strTitle)) {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(strTitle);
        tvContent.setText(content);
        tvContent.setTextColor(getResources().getColor(R.color.color_151517));
        tvCancel.setTextColor(getResources().getColor(R.color.color_151517));
        tvCancel.setBackgroundResource(R.drawable.bg_white_8dp_line_f4f5f4);
        //mark 为 1、2、4 时只显示"我知道了"，为 0、3 时显示确认与取消
        if (mark == 1 || mark == 2 || mark == 4) {
            // With mark 1, 2 or 4, cancel is the only button and still runs the cancel listener. A
            // mark outside 0 to 4 matches neither branch, so both buttons keep the layout's own
            // settings.
            tvConfirm.setVisibility(View.GONE);
            tvCancel.setText(getContext().getResources().getString(R.string.i_see));
        } else if (mark == 0 || mark == 3) {
            tvConfirm.setVisibility(View.VISIBLE);
            tvCancel.setText(getContext().getResources().getString(R.string.cancel));
        }
    }

    @OnClick({R2.id.tv_confirm, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each button runs its listener, if one is set, before dismissing. With no listener the
        // button only closes the dialog.
        if (view.getId() == R.id.tv_confirm) {
            if (confirmListener != null) {
                confirmListener.OnListener();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.OnListener();
            }
            dismiss();
        }
    }

    /**
     * Stored until a click; a second call replaces the earlier listener.
     */
    public void setCustomConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setCustomCancelListener(CancelListener listener) {
        this.cancelListener = listener;
    }

    public interface ConfirmListener {
        void OnListener();
    }

    public interface CancelListener {
        void OnListener();
    }
}
