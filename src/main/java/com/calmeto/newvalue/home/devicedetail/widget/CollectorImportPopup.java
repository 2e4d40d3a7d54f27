/*
 * Centered popup for importing data collectors by order number or by PN. The type field holds the
 * mode. Clicking tv_import_pn or tv_order_import switches it and swaps which input and which
 * switch label are visible. Confirm passes the matching input's trimmed text to the ImportListener
 * method for that mode, then closes.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @Description: 数据采集器导入弹窗
 */
public class CollectorImportPopup extends CenterPopupView {
    private ImportListener listener;
    /**
     * Starts in order-number mode, so a confirm with no switch click calls orderImport.
     */
    private int type = 1;//1：订单号。0：PN号

    @BindView(R.id.et_order_import)
    TextView orderImportText;
    @BindView(R.id.tv_import_pn)
    TextView pnImportView;
    @BindView(R.id.et_import_pn)
    EditText pnImportText;
    @BindView(R.id.tv_order_import)
    TextView orderImportView;

    public CollectorImportPopup(Context context, ImportListener listener) {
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
        return R.layout.pop_collector_import_layout;
    }

    @OnClick({R.id.tv_import_pn, R.id.tv_order_import, com.calmeto.frame10.R.id.tv_cancel, com.calmeto.frame10.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeto.frame10.R.id.tv_cancel:
                this.dismiss();
                break;
            case com.calmeto.frame10.R.id.tv_confirm:
                // type starts at 1. Only the tv_import_pn click sets it to 0, and the
                // tv_order_import click sets it back to 1.
                if (type == 0) {
                    listener.pnImport(pnImportText.getText().toString().trim());
                } else {
                    listener.orderImport(orderImportText.getText().toString().trim());
                }
                this.dismiss();
                break;
            case R.id.tv_import_pn:
                type = 0;
                // INVISIBLE keeps the hidden views' space, so the swap does not move the layout.
                // The PN input and the label that switches back to order mode become visible.
                orderImportText.setVisibility(INVISIBLE);
                pnImportView.setVisibility(INVISIBLE);
                pnImportText.setVisibility(VISIBLE);
                orderImportView.setVisibility(VISIBLE);
                break;
            case R.id.tv_order_import:
                // Mirrors the PN case: the order input and the PN switch label show again.
                type = 1;
                orderImportText.setVisibility(VISIBLE);
                pnImportView.setVisibility(VISIBLE);
                pnImportText.setVisibility(INVISIBLE);
                orderImportView.setVisibility(INVISIBLE);
                break;
        }
    }

    public interface ImportListener {
        //按订单号导入
        void orderImport(String order);

        //按pn号导入
        void pnImport(String pn);
    }

}
