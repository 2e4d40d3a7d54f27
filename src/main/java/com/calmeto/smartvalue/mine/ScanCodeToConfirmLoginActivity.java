/*
 * Answers a web login request from a scanned QR code. The key arrives in the start intent. Either
 * button disables itself and sends request 174 with the answer and the key. Success shows a toast
 * and closes the screen, while failure enables both buttons again and shows the message.
 */
package com.calmeto.smartvalue.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.NewMineModel;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

/**
 * Asks whether the web login of a scanned QR code may go ahead: confirm or cancel sends request
 * 174 with the code's key, then the screen closes.
 */
public class ScanCodeToConfirmLoginActivity extends BaseMvpActivity<NewMineModel> {
    /**
     * The QR code's key, read from the intent in setUpView and sent with every answer.
     */
    private String key;

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, ScanCodeToConfirmLoginActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_scan_code_to_confirm_login;
    }

    @Override
    public void setUpView() {
        key = getIntent().getStringExtra("key");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm_login).setOnClickListener(v -> answer(v, true));
        findViewById(R.id.tv_cancel_login).setOnClickListener(v -> answer(v, false));
    }

    /**
     * Disabling the pressed button blocks a second tap while the request is in flight.
     */
    private void answer(View button, boolean confirm) {
        button.setEnabled(false);
        // The arguments are the confirm flag first, then the key.
        mPresenter.getData(this, 174, confirm, key);
    }

    /**
     * Nothing is loaded on open; the only request is sent from a button press.
     */
    @Override
    public void setUpData() {
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        if (action == 174) {
            V2BaseInfo info = (V2BaseInfo) objects[0];
            // Only code 0 closes the screen. Any other code keeps it open so the user can answer
            // again.
            if (info.code == 0) {
                showToast(getString(R.string.mine_login_answered));
                finish();
            } else {
                // Both buttons are enabled, even though only the pressed one was disabled.
                findViewById(R.id.tv_confirm_login).setEnabled(true);
                findViewById(R.id.tv_cancel_login).setEnabled(true);
                if (info.message != null) {
                    showToast(info.message);
                }
            }
        }
    }
}
