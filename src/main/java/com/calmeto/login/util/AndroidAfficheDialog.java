/*
 * Shows a centered notice popup with a title, body text and close button, filled from the
 * AndroidSysNoticeInfo handed to the constructor.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.login.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.datalibrary.AndroidSysNoticeInfo;
import com.mivovex.utils.EmptyUtil;

/**
 * 系统通知
 */
public class AndroidAfficheDialog extends CenterPopupView {

    /**
     * May be null; onCreate then leaves both text views unset.
     */
    private AndroidSysNoticeInfo mData;

    public AndroidAfficheDialog(Context context, AndroidSysNoticeInfo data) {
        super(context);
        this.mData = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_android_affiche_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        ImageView ivClose = findViewById(R.id.iv_close);

        // The close listener is attached before the empty check, so the popup can still be closed
        // when no notice data was given.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View nonSense) {
                MethodInfo.onClickEventEnter(nonSense, AndroidAfficheDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        if (EmptyUtil.isEmpty(mData)) {
            return;
        }

        // An empty title or content is written as an empty string, which also replaces any text
        // the layout put there.
        tvTitle.setText(EmptyUtil.isEmpty(mData.getTitle()) ? "" : mData.getTitle());
        tvContent.setText(EmptyUtil.isEmpty(mData.getContent()) ? "" : mData.getContent());
    }
}
