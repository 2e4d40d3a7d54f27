/*
 * Runs a Wi-Fi check on a connected BLE device. It takes the device and the service and
 * characteristic UUID strings from the launching Intent, shows a loading dialog and writes the
 * query AT+INTPARA48? to that characteristic. WifiDiagnosisWriteCallback and
 * WifiDiagnosisReadCallback then take over: they poll the same characteristic and draw the three
 * status icons. They reach back into this activity's package-private fields ld, disposable, MaLong
 * and the bound views, so those fields are state shared across the three classes. The re-diagnose
 * button repeats the same show-dialog-then-write sequence.
 */
package com.example.smartlink.Able;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.example.smartlink.R;
import com.selrivia.frame10.frame.BaseActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.disposables.Disposable;

//wifi诊断
public class WifiDiagnosisActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.device_first)
    ImageView deviceFirst;
    @BindView(R.id.device_second)
    ImageView deviceSecond;
    @BindView(R.id.device_third)
    ImageView deviceThird;
    @BindView(R.id.text_first)
    LinearLayout textFirst;
    @BindView(R.id.text_second)
    LinearLayout textSecond;
    @BindView(R.id.text_third)
    LinearLayout textThird;
    @BindView(R.id.re_diagnosis)
    TextView reDiagnosis;
    /**
     * Used for both the write and the read, and filled only from Intent extras in onCreate, so
     * they are null if the caller omits those extras.
     */
    private String rw_uuid_service;
    private String rw_uuid_chara;
    private BleDevice bleDevice;
    LoadingDialog ld;
    /**
     * Timer subscription that WifiDiagnosisWriteCallback creates; it is disposed on destroy so the
     * one-second ticks stop touching the dialog after the screen is gone.
     */
    Disposable disposable;
    /**
     * Latest tick index from that timer; both callbacks compare it with 2 to decide when to give
     * up.
     */
    Long MaLong;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_diagnosis);
        ButterKnife.bind(this);
        ld = new LoadingDialog(this);
        Intent intent = getIntent();
        bleDevice = intent.getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        titleText.setText(R.string.wifi_diagnosis);
        ld.setLoadingText(getString(R.string.loding)).show(); //下发wifi诊断到设备
        wirte("AT+INTPARA48?");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ld.close();
    }

    private void wirte(String as) {
        BleManager.getInstance().write(bleDevice, rw_uuid_service, rw_uuid_chara, as.getBytes(), new WifiDiagnosisWriteCallback(WifiDiagnosisActivity.this));
    }

    /**
     * Called on timer tick 1 by the write callback, and again by the read callback while the reply
     * is still pending.
     */
    final void read() {
        BleManager.getInstance().read(bleDevice, rw_uuid_service, rw_uuid_chara, new WifiDiagnosisReadCallback(WifiDiagnosisActivity.this));
    }

    @OnClick({R.id.title_finish, R.id.re_diagnosis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
                //重新诊断
            case R.id.re_diagnosis:
                ld.setLoadingText(getString(R.string.loding)).show();
                wirte("AT+INTPARA48?");
                break;
        }
    }
}
