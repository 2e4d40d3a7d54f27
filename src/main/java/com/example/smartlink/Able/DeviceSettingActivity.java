/*
 * Lists the writable fields of a device protocol that have enumerated values, so a user can pick
 * one to control a BLE device. initView reads the device, the service and characteristic UUIDs and
 * the protocol file name from the launching intent. initData then calls loadXieYi, which parses
 * that XML file into the shared rtu field, and after it xieYe, which reads rtu to gather writable
 * field ids, sort them by order and build one row per field with an enum list. Tapping an enum row
 * opens SettingBleDeviceActivity with the same connection extras plus that field's id and items.
 */
package com.example.smartlink.Able;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.data.BleDevice;
import com.example.smartlink.Adapter.DeviceSettingDataAdapter;
import com.example.smartlink.R;
import com.example.smartlink.util.MyUtil;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.selrivia.frame10.frame.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import misc.Misc;
import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class DeviceSettingActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.setting_recy)
    RecyclerView settingRecy;
    private List<byte[]> myValue = new ArrayList<>();
    private ArrayList<byte[]> bleBytes;
    /**
     * The adapter is built on this same list, so rows are changed by clearing and refilling it in
     * place and then calling notifyDataSetChanged.
     */
    private List<SettingDeviceBean.RtuBean> myRtuData = new ArrayList<>();
    private BleDevice bleDevice;
    private DevRtu rtu;
    /**
     * Empties the rows and reloads rtu from the protocol file; it has to run before xieYe, because
     * xieYe reads rtu and builds its rows on top of this list.
     */
    private void sendData() {
        myRtuData.clear();
        loadXieYi();
    }



    private DeviceSettingDataAdapter settingDataAdapter;
    private Handler handler;
    private byte[] Pinbytes;
    private Message msg2;
    private String rw_uuid_service;
    private String rw_uuid_chara;
    private String viewVal;
    private BluetoothGattCharacteristic mycharacteristic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * FileName is read from the intent here, before initData runs, because loadXieYi builds the
     * protocol file path from it.
     */
    private void initView() {
        settingDataAdapter = new DeviceSettingDataAdapter(myRtuData, this);
        settingRecy.setLayoutManager(new LinearLayoutManager(this));
        settingRecy.setAdapter(settingDataAdapter);
        titleText.setText("设备设置");
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        FileName = getIntent().getStringExtra("FileName");
        // Only enum rows react to a tap; other rows do nothing. The next screen gets the same
        // device, UUIDs and file name, plus this field's id and its sorted key/name items.
        settingDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (myRtuData.get(position).isEnum) {
                String id = myRtuData.get(position).id;
                ArrayList<RspKeyVal> itmep = myRtuData.get(position).itmep;
                Intent intent = new Intent(DeviceSettingActivity.this, SettingBleDeviceActivity.class);
                intent.putExtra("bleDevice", bleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                intent.putExtra("id", id);
                intent.putParcelableArrayListExtra("itmep", itmep);
                intent.putExtra("FileName", FileName);
                startActivity(intent);
            }


        });
        initData();
    }

    /**
     * Any exception thrown while loading the protocol or building the rows ends in this one toast,
     * and whatever rows were added before the failure stay in the list.
     */
    private void initData() {


        try {
            sendData();
            xieYe();
        } catch (Exception e) {
            showToast("请检查协议");
        }
    }








    /**
     * Only the title back button is bound here, and it closes the screen.
     */
    @OnClick({R.id.title_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
        }
    }


    private static final int DAT_LIMIT = 256;

    /**
     * Gathers field ids keyed by id, so a repeated id keeps the entry put last. For MIXED
     * protocols it reads the mixed groups, and for RW protocols the cfg and dat groups, keeping
     * only fields flagged rw. Each one becomes a row only if the protocol resolves its id and it
     * has enum values.
     */
    public void xieYe() {
        //开一个容器存可控的字段
        CollVendorDevcodeTemplate mCollVendorDevcodeTemplate = new CollVendorDevcodeTemplate();
        //协议的字段加进去
        if (rtu.protype == DevProtocol.ProType.MIXED) {
            for (int i = 0; i < rtu.mixed.length; i++) {
                for (int j = 0; j < rtu.mixed[i].field.length; j++) {
                    Field f = rtu.mixed[i].field[j];
                    if (rtu.mixed[i].field[j].rw) {
                        mCollVendorDevcodeTemplate.field.put(f.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(f.id, f.order, false));

                    }
                }
            }
        } else if (rtu.protype == DevProtocol.ProType.RW) {
            for (int i = 0; i < rtu.cfg.length; i++) {
                for (int j = 0; j < rtu.cfg[i].field.length; j++) {
                    Field f_cfg = rtu.cfg[i].field[j];
                    if (rtu.cfg[i].field[j].rw) {
                        mCollVendorDevcodeTemplate.field.put(f_cfg.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(f_cfg.id, f_cfg.order, false));

                    }
                }
            }
            for (int i = 0; i < rtu.dat.length; i++) {
                for (int j = 0; j < rtu.dat[i].field.length; j++) {
                    Field f_dat = rtu.dat[i].field[j];
                    if (rtu.dat[i].field[j].rw) {
                        mCollVendorDevcodeTemplate.field.put(f_dat.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(f_dat.id, f_dat.order, false));

                    }
                }
            }
        }
        // The wo groups may be null and are taken whatever their rw flag says; only fields whose
        // id Misc.isNull reports as empty are skipped.
        for (int i = 0; rtu.wo != null && i < rtu.wo.length; i++) {
            for (int j = 0; j < rtu.wo[i].field.length; j++) {
                Field f = rtu.wo[i].field[j];
                if (Misc.isNull(f.id)) {
                    continue;
                }

                mCollVendorDevcodeTemplate.field.put(f.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(f.id, f.order, false));
            }
        }
        // Copies the collected entries into arr, which is then sorted by ascending order, e.g.
        // orders 3, 1, 2 end up as 1, 2, 3.
        mCollVendorDevcodeTemplate.field.forEach((s, collVendorDevcodeTemplateField) -> arr.add(collVendorDevcodeTemplateField));
        // An empty result only shows a toast; the code after it still runs, but with nothing
        // collected no rows are built.
        if (arr.isEmpty()) {
            showToast("没有可控制的字段");
        }
        //按字段order排序
        arr.sort((o1, o2) -> o1.order < o2.order ? -1 : o1.order == o2.order ? 0 : 1);
        //准备展示的数据
        RspQueryDeviceCtrlField body = new RspQueryDeviceCtrlField();
        //把之前加入的字段放进去
        if (!mCollVendorDevcodeTemplate.field.isEmpty())
            for (int i = 0; i < arr.size(); i++) {
                Log.i(TAG, "id: " + arr.get(i).id);

                RspQueryDeviceCtrlField.RspQueyDeviceCtrlFieldEntry entry = new RspQueryDeviceCtrlField.RspQueyDeviceCtrlFieldEntry();
                entry.id = arr.get(i).id;
                // getOptionalField gives null for an id the protocol cannot resolve, and such ids
                // are skipped without adding an entry.
                Position optField = rtu.getOptionalField(arr.get(i).id);
                if (optField != null) {
                    Field field = rtu.getField(optField);
                    // The display name is the first i18n entry of the field.
                    entry.name = field.i18n[0];
                    entry.unit = field.unit == " " ? " " : field.unit;//不需要翻译单位，直接显示
                    entry.hint = field.hint;

                    // Items are built only when the field is an enum type and has enumval;
                    // otherwise item stays null and the row is left out further down.
                    if (field.struct.isEnum() && field.enumval != null) {
                        entry.item = new ArrayList<>();
                        field.enumval.forEach((item_key, item_val) -> entry.item.add(new RspKeyVal(item_key, item_val.i18n[0])));

                        // Keys made of digits, optionally with a fractional part, compare as
                        // numbers, e.g. "10" and "2" sort as 2, 10 rather than in text order,
                        // and come first. Other keys compare as strings.
                        entry.item.sort((o1, o2) -> {
                            boolean num1 = o1.key.matches("\\d+(\\.\\d+)?");
                            if (num1 != o2.key.matches("\\d+(\\.\\d+)?")) {
                                return num1 ? -1 : 1;
                            }
                            if (!num1) {
                                return o1.key.compareTo(o2.key);
                            } else {
                                // Numeric keys compare by their double value, so "1.5" and "1.50"
                                // count as equal.
                                return (Double.parseDouble(o1.key) < Double.parseDouble(o2.key)) ? -1 : (Double.parseDouble(o1.key) == Double.parseDouble(o2.key) ? 0 : 1);
                            }
                        });
                    }

                    //控制字段加入进去
                    body.field.add(entry);
                }
            }
        // Only entries with an item list become rows, each marked as an enum; a null or empty unit
        // is stored as "".
        for (int i = 0; i < body.field.size(); i++) {
            Log.i(TAG, "名称: " + body.field.get(i).name + " 单位 " + body.field.get(i).unit);

            if (body.field.get(i).item != null) {
                SettingDeviceBean.RtuBean rtuBean = new SettingDeviceBean.RtuBean(body.field.get(i).id, body.field.get(i).name, "", TextUtils.isEmpty(body.field.get(i).unit) ? "" : body.field.get(i).unit, true, body.field.get(i).item);
                myRtuData.add(rtuBean);
            }

            // The redraw happens once, after the last entry; if body.field is empty the loop never
            // runs and no redraw is requested.
            if (i == body.field.size() - 1) {
                showLog("读取完成,去展示数据吧");
                settingDataAdapter.notifyDataSetChanged();
            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    //可控的字段存放的容器
    ArrayList<CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField> arr = new ArrayList<>();

    /**
     * Builds the path from the app's external "download" directory and FileName, parses it with
     * dom4j and stores the parsed device model in rtu for xieYe.
     */
    public void loadXieYi() {
        String packg = "com.calmeto.dev.fs";
        MyUtil.getClasses(this, packg);
        String extralPath = getExternalFilesDir("download") + "/";
        File xieYe = new File(extralPath + FileName);
        Log.i(TAG, "xieYe: " + xieYe.getName());
        String xieYeFile = xieYe.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  " + xieYeFile);
        SAXReader reader = new SAXReader();//dom4j
        try {
            // Switches off external general and parameter entities so the parser does not resolve
            // entities that the protocol file points at outside itself.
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
        }
        Element root = document.getRootElement();
        // 文件名去掉扩展名即厂家编码
        String code_vendor = xieYe.getName().substring(0, xieYe.getName().length() - 4);
        int code_vendorInt = Net.short2int(Net.hex2short(code_vendor));
        // The root "protype" attribute picks the protocol type passed to parseDev, and that type
        // later decides which field groups xieYe reads.
        DevProtocol.ProType type = DevProtocol.ProType.parse(root.attributeValue("protype"));
        try {
            rtu = DevRtuLoader.parseDev(root, code_vendorInt, type);//只支持modbus协议
        } catch (Exception e) {
            showToast("只支持MODBUS协议");
        }
    }

private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    /**
     * Set from the intent in initView and passed on to the next screen as "FileName".
     */
    private String FileName;

}
