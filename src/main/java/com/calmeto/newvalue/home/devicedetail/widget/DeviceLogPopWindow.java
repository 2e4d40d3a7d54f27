/*
 * A centred XPopup dialog that shows a title and a body text passed in at construction. Its layout
 * is pop_device_log_layout, and onCreate copies both texts into it when the popup's view is built.
 * The two fields must therefore be set in the constructor, before the popup is shown.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.content.Context;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The whole text of one operation log (its parameter and "operation-content"), closed by its X.
 */
public class DeviceLogPopWindow extends CenterPopupView {
    /**
     * Kept as given and shown only once, when the popup is built in onCreate.
     */
    private final String title;
    private final String content;

    public DeviceLogPopWindow(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_device_log_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_pop_title)).setText(title);
        ((TextView) findViewById(R.id.tv_pop_content)).setText(content);
        // The close icon is the only dismiss action wired up here.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
