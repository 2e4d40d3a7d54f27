/*
 * Centered tip popup on pop_collector_import_tip_layout. Its only bound action is confirm, which
 * calls importInto on the listener if one was given and then dismisses.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.frame10.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ContentPopWindow extends CenterPopupView {
    private ImportListener listener;

    public ContentPopWindow(Context context, ImportListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return com.calmeto.smartvalue.R.layout.pop_collector_import_tip_layout;
    }

    /**
     * tv_confirm comes from the frame10 R class, the same id that ContentPopWindow_ViewBinding
     * looks up in this layout.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.importInto();
            }
            this.dismiss();
        }
    }

    public interface ImportListener {
        void importInto();
    }

}
