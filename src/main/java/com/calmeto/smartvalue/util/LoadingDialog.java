/*
 * Shows a centred popup whose layout depends on Constants.isTdp. Its cancel button calls an
 * optional listener and then closes the popup. The listener field is read at click time, so
 * setting it after onCreate still takes effect.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.frame10.constants.Constants;

public class LoadingDialog extends CenterPopupView {


    private OnCancelListener onCancelListener;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The flag is read each time the layout id is requested, so it picks between the two
        // layouts at that moment.
        return Constants.isTdp ? R.layout.dialog_tdp_add_device_layout : R.layout.dialog_tdp_add_device_white_layout;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click body is bracketed by MethodInfo.onClickEventEnter and onClickEventEnd,
                // and the end call runs after dismiss.
                MethodInfo.onClickEventEnter(v, LoadingDialog.class);
                // The listener runs before dismiss, and dismiss runs even when no listener has
                // been set.
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
