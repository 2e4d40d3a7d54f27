/*
 * Lists the options of one enum setting passed in through intent extras and writes the tapped
 * option's key to a BLE device. onCreate reads the extras, loads the protocol XML into rtu through
 * loadXieYi, then binds the list; each tap builds a command from rtu and writes it to the given
 * service and characteristic, with a loading dialog showing progress and outcome. If the protocol
 * could not be loaded, every tap only shows a check_protocol toast.
 */
package com.calmeto.smartvalue.able;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.smartvalue.Able.RspKeyVal;
import com.calmeto.smartvalue.Adapter.SettingBleDeviceAdapter;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.selrivia.frame10.frame.BaseActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

import misc.Net;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * The options of one enum setting (DeviceSettingActivity): a tap writes the chosen key to the
 * device as the Modbus command its protocol gives (DevRtu.fieldCtrl, device address 1).
 */
public class SettingBleDeviceActivity extends BaseActivity {
    /**
     * The options, shared by the list adapter and the click handler, which reads the key at the
     * tapped position.
     */
    private ArrayList<RspKeyVal> itmep;
    private String id;
    private BleDevice bleDevice;
    private String rw_uuid_service;
    private String rw_uuid_chara;
    /**
     * Null until loadXieYi parses the protocol; stays null if that fails.
     */
    private DevRtu rtu;
    private LoadingDialog ld;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_ble_device);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.ble_command_setting_write);
        findViewById(R.id.title_finish).setOnClickListener(v -> finish());
        ld = new LoadingDialog(this);
        itmep = getIntent().getParcelableArrayListExtra("itmep");
        id = getIntent().getStringExtra("id");
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        // Loaded before the adapter is set, so every tap sees the outcome of the load.
        loadXieYi(getIntent().getStringExtra("FileName"));
        SettingBleDeviceAdapter adapter = new SettingBleDeviceAdapter(itmep);
        RecyclerView recy = findViewById(R.id.setting_device_recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // A missing protocol and a null from fieldCtrl lead to the same toast, with nothing
            // written.
            byte[] cmd = rtu == null ? null : rtu.fieldCtrl((byte) 1, id, itmep.get(position).key);
            if (cmd == null) {
                showToast(getString(R.string.check_protocol));
                return;
            }
            ld.setLoadingText(getString(R.string.loding)).show();
            showLog("write " + Net.byte2HexStr(cmd));
            // The command goes to the characteristic named by the two uuid extras on the device
            // passed in.
            BleManager.getInstance().write(bleDevice, rw_uuid_service, rw_uuid_chara, cmd, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    // runOnUiThread moves the dialog update onto the main thread.
                    runOnUiThread(() -> ld.setSuccessText(getString(R.string.loding_yes)).loadSuccess());
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    runOnUiThread(() -> ld.setFailedText(getString(R.string.loding_no)).loadFailed());
                }
            });
        });
    }

    /** The protocol file (download/&lt;devcode hex&gt;.xml) as DeviceSettingActivity reads it. */
    private void loadXieYi(String fileName) {
        MyUtil.getClasses(this, "com.calmeto.dev.fs");
        File file = new File(getExternalFilesDir("download") + "/" + fileName);
        try {
            SAXReader reader = new SAXReader();
            // Both external-entity features are turned off before reading, so entity references in
            // the file to outside resources are not resolved.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Element root = reader.read(file).getRootElement();
            // The device code comes from the file name without its last four characters, the
            // ".xml"; for "ABCD.xml" the text "ABCD" goes through Net.hex2short and Net.short2int.
            int code = Net.short2int(Net.hex2short(file.getName().substring(0, file.getName().length() - 4)));
            rtu = DevRtuLoader.parseDev(root, code, DevProtocol.ProType.parse(root.attributeValue("protype")));
        } catch (Exception e) {
            showToast(getString(R.string.zhi_zhi_chi));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog made in onCreate along with the activity.
        ld.close();
    }
}
