/*
 * Sends Wi-Fi credentials to a BLE device. The Intent supplies the device, the UUID strings, the
 * prefilled network name and a collectorWifi code for which screen opened this one. Tapping
 * setting checks that all three fields are filled and the two passwords match, then writes an
 * AT+WFLKAP command and shows a loading dialog. WifiLinkWriteCallback then polls the
 * characteristic through read, and WifiLinkReadCallback decides the outcome, using collectorWifi
 * to pick the ending. The diagnosis button passes the same device and UUIDs on to
 * WifiDiagnosisActivity.
 */
package com.example.smartlink.Able;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.example.smartlink.MainActivity;
import com.example.smartlink.R;
import com.selrivia.frame10.frame.BaseActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//wifi配网
public class WifiLinkActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.wifi_icon)
    ImageView wifiIcon;
    @BindView(R.id.wifi_name)
    EditText wifiName;
    @BindView(R.id.wifi_password)
    EditText wifiPassword;
    @BindView(R.id.wifi_password_repeat)
    EditText wifiPasswordRepeat;
    @BindView(R.id.Wifi_diagnosis)
    TextView WifiDiagnosis;
    @BindView(R.id.setting)
    TextView setting;
    private String rw_uuid_service;
    private String rw_uuid_chara;
    LoadingDialog ld;
    private BleDevice bleDevice;
    /**
     * Set by WifiLinkWriteCallback and disposed in both onStop and onDestroy, so leaving the
     * screen ends polling.
     */
    Disposable disposable;
    /**
     * Last timer tick, read by WifiLinkReadCallback to stop re-reading once it reaches 2.
     */
    Long MaLong;
    private String wifi_name;
    /**
     * Defaults to 0 when the extra is absent. Values 1 and 2 select the special endings in
     * WifiLinkReadCallback, and any other value keeps this screen open after success.
     */
    int collectorWifi;//判断从哪个页面来配wifi的
    private List<String> writeData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_link);
        ButterKnife.bind(this);
        ld = new LoadingDialog(this);
        collectorWifi = getIntent().getIntExtra("collectorWifi",0);
        Log.i(TAG, "onCreate: +WifiLinkActivity"+collectorWifi);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        wifi_name = getIntent().getStringExtra("wifi_name");
        Log.i(TAG, "onCreate: " + wifi_name);
        titleText.setText(getString(R.string.wifi_se_zhi));
        wifiName.setText(wifi_name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        ld.close();
    }

    /**
     * Encodes the command with the platform default charset. The callback holds this activity so
     * that the polling it starts can reach ld and disposable.
     */
    private void wirte(String as) {
        Log.i(TAG, "wirte: 走了");
        BleManager.getInstance().write(bleDevice, rw_uuid_service, rw_uuid_chara, as.getBytes(), new WifiLinkWriteCallback(WifiLinkActivity.this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Called by the write callback's timer on tick 1 and again by the read callback while the
     * reply is pending.
     */
    final void read() {
        BleManager.getInstance().read(bleDevice, rw_uuid_service, rw_uuid_chara, new WifiLinkReadCallback(WifiLinkActivity.this));
    }
    @OnClick({R.id.wifi_icon, R.id.Wifi_diagnosis, R.id.setting, R.id.title_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wifi_icon:
                finish();
                break;
                //wifi诊断
            case R.id.Wifi_diagnosis:
                Intent intent = new Intent(WifiLinkActivity.this, WifiDiagnosisActivity.class);
                intent.putExtra("bleDevice", bleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                startActivity(intent);
                break;
            case R.id.setting:
                // TextUtils.isEmpty counts only null or zero-length text as empty, so fields
                // holding just spaces pass this check.
                if (TextUtils.isEmpty(wifiName.getText())||TextUtils.isEmpty(wifiPassword.getText())||TextUtils.isEmpty(wifiPasswordRepeat.getText())){
                    showToast(getString(R.string.ed_no));
                    return;
                }
                // toString is needed because Editable does not compare text content through
                // equals.
                if (!wifiPassword.getText().toString().equals(wifiPasswordRepeat.getText().toString())){
                    showToast(getString(R.string.pwd_no));
                    return;
                }
                // The command joins the name, the fixed AES and WPA2_PSK fields, and the password
                // with commas, in that order.
                wirte("AT+WFLKAP="+getContent(wifiName)+",AES,WPA2_PSK,"+getContent(wifiPassword));
                // The dialog opens after the write is queued; the callbacks later close it with
                // success or failure.
                ld.setLoadingText(getString(R.string.loding)).show();
                break;
            case R.id.title_finish:
                finish();
                break;
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity in the task,
     * this one included, instead of stacking another copy on top.
     */
    public void finishActivity() {
        Intent intent = new Intent(WifiLinkActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
