/*
 * Sends one control command to a BLE device for a single protocol field. initView reads the enum
 * items, field id, protocol file name, device and service and characteristic UUIDs from the
 * intent. It calls loadXieYi to parse the protocol into rtu before listing the items. Tapping an
 * item asks WriteAgreement.ctrlDevice for a frame that sets field dId to that item's key. It drops
 * the first eight bytes and writes the rest through BleManager. The loading dialog opens when a
 * write starts and is switched to success or failure from the write callback on the UI thread.
 */
package com.example.smartlink.Able;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.example.smartlink.Adapter.SettingBleDeviceAdapter;
import com.example.smartlink.R;
import com.example.smartlink.util.MyUtil;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.selrivia.frame10.frame.BaseActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class SettingBleDeviceActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.setting_device_recy)
    RecyclerView settingDeviceRecy;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * The key/name pairs for one enum field, as sorted by the previous screen; a tapped position
     * picks the key to send.
     */
    private ArrayList<RspKeyVal> itmep;
    private String dId;
    private String fileName;
    /**
     * Shown when a write starts, completed by the write callback, and closed in onDestroy.
     */
    LoadingDialog ld;

    private BluetoothGattCharacteristic mycharacteristic;
    private String rw_uuid_service;
    private String rw_uuid_chara;
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    private DevRtu rtu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_ble_device);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleText.setText("指令下发");
        ld = new LoadingDialog(this);
        itmep = getIntent().getParcelableArrayListExtra("itmep");
        dId = getIntent().getStringExtra("id");
        fileName = getIntent().getStringExtra("FileName");
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        // Loads rtu before the list becomes tappable, because each tap builds its frame from rtu.
        loadXieYi();
        SettingBleDeviceAdapter settingBleDeviceAdapter = new SettingBleDeviceAdapter(itmep);
        settingDeviceRecy.setLayoutManager(new LinearLayoutManager(this));
        settingDeviceRecy.setAdapter(settingBleDeviceAdapter);
        settingBleDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                try {
                    // A null frame from ctrlDevice means nothing is written and no dialog is
                    // shown.
                    byte[] bytes = WriteAgreement.ctrlDevice(SettingBleDeviceActivity.this, 1
                            , dId, itmep.get(position).key, rtu);
                    if (bytes != null) {

                        ld.setLoadingText(getString(R.string.loding)).show();
                        // 去掉前 8 个字节后再写入设备
                        byte[] data = new byte[bytes.length - 8];
                        System.arraycopy(bytes, 8, data, 0, bytes.length - 8);
                        showLog("6666" + HexUtil.formatHexString(data));
                        bleWrite(data);
                    }

                } catch (Exception e) {

                    // Closes any dialog already opened for this tap and reports the failure with a
                    // toast.
                    e.printStackTrace();
                    ld.close();
                    showToast("失败");
                }
            }
        });


    }

    private BleDevice bleDevice;

    @OnClick({R.id.title_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it does not outlive the activity.
        ld.close();
    }

    /**
     * Parses the protocol file named by fileName from the external "download" directory into rtu.
     * If the XML cannot be read it shows a toast and returns, leaving rtu unset.
     */
    public void loadXieYi() {

        String packg = "com.calmeto.dev.fs";
        MyUtil.getClasses(this, packg);
        String extralPath = getExternalFilesDir("download") + "/";
        File xieYe = new File(extralPath + fileName);
        Log.i(TAG, "xieYe: " + xieYe.getName());
        String xieYeFile = xieYe.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  " + xieYeFile);
        SAXReader reader = new SAXReader();//dom4j
        try {
            // Keeps the parser from resolving external general or parameter entities in the
            // protocol file.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
        Document document = null;
        try {
            document = reader.read(xieYe);
        } catch (DocumentException e) {
            e.printStackTrace();
            showToast("协议文件解析失败");
            return;
        }
        Element root = document.getRootElement();
        // 文件名去掉扩展名即厂家编码
        String code_vendor = xieYe.getName().substring(0, xieYe.getName().length() - 4);
        // The vendor code is the file name without its last four characters, e.g. "00A1.xml" gives
        // "00A1", and it is passed to the parser as an int.
        int code_vendorInt = Net.short2int(Net.hex2short(code_vendor));
        DevProtocol.ProType type = DevProtocol.ProType.parse(root.attributeValue("protype"));
        try {
            rtu = DevRtuLoader.parseDev(root, code_vendorInt, type);//只支持modbus协议
        } catch (Exception e) {
            showToast("只支持MODBUS协议");
        }


    }
  /**
   * Writes the bytes to the given service and characteristic of bleDevice. Each callback switches
   * to the UI thread before it touches the dialog or shows a toast.
   */
  private void bleWrite(byte[] datas) {
        //send data to ble
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                datas,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // 发送数据到设备成功
                        runOnUiThread(() -> {
                            Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");

                            ld.setSuccessText(getString(R.string.loding_yes)).loadSuccess();

                        });
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // 发送数据到设备失败
                        runOnUiThread(() -> {
                            ld.setFailedText(getString(R.string.loding_no)).loadFailed();
                            showToast("失败");
                            Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                        });
                    }
                });
    }


}
