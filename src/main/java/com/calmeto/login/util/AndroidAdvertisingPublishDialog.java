/*
 * Shows a centered advertising popup with an image and a close button, both set up in onCreate
 * from the AndroidAdvertisingPublishInfo given to the constructor. Tapping the image opens the
 * link through the system view action, but only when the data carries a non-empty URL and its link
 * flag is set. That tap does not dismiss the popup; the close button does.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.calmeto.login.R;
import com.calmeto.manager.widget.RoundOrCircleImage;
import com.lxj.xpopup.core.CenterPopupView;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.datalibrary.AndroidAdvertisingPublishInfo;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;

/**
 * 启动页广告
 */
public class AndroidAdvertisingPublishDialog extends CenterPopupView {

    /**
     * Kept for startActivity on image taps; a non-Activity context would need a new-task flag,
     * which this intent does not set.
     */
    private Context context;
    private AndroidAdvertisingPublishInfo data;

    public AndroidAdvertisingPublishDialog(Context context, AndroidAdvertisingPublishInfo data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_android_advertising_publish_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RoundOrCircleImage ivAdvertising = findViewById(R.id.iv_advertising);
        ImageView ivClose = findViewById(R.id.iv_close);

        // The image is loaded only for a non-empty URL; an empty one leaves the image view
        // untouched.
        if (!EmptyUtil.isEmpty(data.getImg()))GlideUtil.loadImage(ivAdvertising, data.getImg());

        ivAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View nonSense) {
                MethodInfo.onClickEventEnter(nonSense, AndroidAdvertisingPublishDialog.class);
                if (!EmptyUtil.isEmpty(data.getLinkUrl()) && data.isLink()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(data.getLinkUrl());
                    intent.setData(uri);
                    context.startActivity(intent);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View nonSense) {
                MethodInfo.onClickEventEnter(nonSense, AndroidAdvertisingPublishDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
