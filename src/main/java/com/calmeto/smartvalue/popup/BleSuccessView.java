/*
 * Shows a success popup whose three buttons each call one listener: confirm goes to
 * intoWindowListener, close to closeListener and finish to finishListener. It starts no BLE work
 * or timers, so there is nothing to tear down.
 */
package com.calmeto.smartvalue.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;

public class BleSuccessView extends ConstraintLayout {

    public BleSuccessView(Context context, IntoWindowListener intoWindowListener,
                          FinishListener finishListener, CloseListener closeListener) {
        super(context);
        // Listeners are assigned after initView, which needs none of them; clicks can arrive only
        // once the view is shown.
        initView(context);
        this.intoWindowListener = intoWindowListener;
        this.finishListener = finishListener;
        this.closeListener = closeListener;
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_ble_success, this);
        ButterKnife.bind(this, view);
    }

    /**
     * A null listener makes its button do nothing.
     */
    @OnClick({R.id.tv_confirm, R.id.img_close, R.id.finish})
    public void OnViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_confirm:
                if (intoWindowListener != null) {
                    intoWindowListener.intoWindow();
                }
                break;
            case R.id.img_close:
                if (closeListener != null) {
                    closeListener.close();
                }
                break;
            case R.id.finish:
                if (finishListener != null) {
                    finishListener.finish();
                }
                break;
        }
    }

    /**
     * These interfaces share names with those in BleDiagnosisView but are separate types, so a
     * host must implement each class's own.
     */
    private IntoWindowListener intoWindowListener;

    public interface IntoWindowListener {
        void intoWindow();
    }

    private FinishListener finishListener;

    public interface FinishListener {
        void finish();
    }

    private CloseListener closeListener;

    public interface CloseListener {
        void close();
    }

}
