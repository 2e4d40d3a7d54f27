/*
 * Loads a device protocol XML named by the launching intent, turns its writable fields that have
 * enumerated values into rows of a settings list, and opens a per-field setting screen when such a
 * row is tapped. onCreate binds views and registers for EventBus, then initView reads the intent
 * extras and calls initData, which runs loadXieYi (through sendData) and then xieYe. Both steps
 * need the extras to be read first, and xieYe needs the rtu that loadXieYi parses. Any exception
 * from either step ends in a single check_protocol toast in initData. A disconnect event closes
 * this screen and the device message screen.
 */
package com.calmeto.smartvalue.able;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Build;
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
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Adapter.DeviceSettingDataAdapter;
import com.calmeto.smartvalue.Able.CollVendorDevcodeTemplate;
import com.calmeto.smartvalue.Able.DeviceMessageActivity;
import com.calmeto.smartvalue.Able.RspKeyVal;
import com.calmeto.smartvalue.Able.RspQueryDeviceCtrlField;
import com.calmeto.smartvalue.Able.SettingDeviceBean;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.frame.BaseActivity;
import com.mivovex.utils.newAdd.SystemUtils;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import misc.Misc;
import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xml.sax.InputSource;

public class DeviceSettingActivity extends BaseActivity {
    private static final int DAT_LIMIT = 256;
    @BindView(R.id.setting_recy)
    RecyclerView settingRecy;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    private DeviceSettingDataAdapter settingDataAdapter;
    private List<byte[]> myValue = new ArrayList<>();
    /**
     * The adapter's backing list: initView hands this same instance to the adapter, so rows change
     * by mutating it and then notifying, never by reassigning it.
     */
    private List<SettingDeviceBean.RtuBean> myRtuData = new ArrayList<>();
    private BluetoothGattCharacteristic mycharacteristic;
    private ArrayList<byte[]> bleBytes;
    private byte[] Pinbytes;
    private String viewVal;
    private Message msg2;
    private BleDevice bleDevice;
    private String rw_uuid_chara, rw_uuid_service;
    /**
     * Parsed protocol; stays null when loading or parsing fails, and xieYe then throws on its
     * first access, which initData turns into the check_protocol toast.
     */
    private DevRtu rtu;
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    private Handler handler;
    private String FileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; onEvent receives only while registered.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        settingDataAdapter = new DeviceSettingDataAdapter(myRtuData, this);
        settingRecy.setLayoutManager(new LinearLayoutManager(this));
        settingRecy.setAdapter(settingDataAdapter);
        titleText.setText(R.string.device_setting);
        // Extras set by the launching screen; bleDevice and both uuids go on unchanged to
        // SettingBleDeviceActivity, and FileName also selects the protocol file that loadXieYi
        // reads.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        FileName = getIntent().getStringExtra("FileName");

        // Only rows flagged isEnum open the editor, carrying the row's id and its key/value items.
        settingDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (myRtuData.get(position).isEnum) {
                String id = myRtuData.get(position).id;
                ArrayList<RspKeyVal> itemList = myRtuData.get(position).itmep;

                Intent intent = new Intent(this, SettingBleDeviceActivity.class);
                intent.putExtra("bleDevice", bleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                intent.putExtra("id", id);
                intent.putParcelableArrayListExtra("itmep", itemList);
                intent.putExtra("FileName",FileName);
                startActivity(intent);
            }
        });
        // Must run after FileName is read above, since loadXieYi builds the file path from it.
        initData();
    }

    private void initData() {
        try {
            sendData();
            // xieYe uses Map.forEach and List.sort, which the platform offers from API level 24
            // (N); on older phones only the toast shows and the list stays empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                xieYe();
            } else {
                showToast (getString(R.string.low_phone_version));
            }
        } catch (Exception e) {
            showToast (getString(R.string.check_protocol));
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 2222 reaches the caller for both the back key and the title's close button.
        setResult(2222);
        finish();
        super.onBackPressed();
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_finish) {
            setResult(2222);
            finish();
        }
    }

    public void xieYe() {
        CollVendorDevcodeTemplate c_vendor = new CollVendorDevcodeTemplate();
        // MIXED protocols take writable fields from the mixed groups and RW protocols from both
        // cfg and dat; other types add none in this branch.
        if (rtu.protype == DevProtocol.ProType.MIXED) {
            for (int x = 0; x < rtu.mixed.length; x++) {
                for (int i = 0; i < rtu.mixed[x].field.length; i++) {
                    if (rtu.mixed[x].field[i].rw) {//读写
                        Field f = rtu.mixed[x].field[i];
                        // Keyed by field id, so a later field with the same id replaces an earlier
                        // one; the order value is kept for the sort below.
                        c_vendor.field.put(
                                f.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(f.id, f.order, false));
                    }
                }
            }

        }
        else if (rtu.protype == DevProtocol.ProType.RW) {
            for (int x = 0; x < rtu.cfg.length; x++) {
                for (int i = 0; i < rtu.cfg[x].field.length; i++) {
                    if (rtu.cfg[x].field[i].rw) {//读写
                        Field f = rtu.cfg[x].field[i];
                        c_vendor.field.put(
                                f.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(f.id, f.order, false));
                    }
                }
            }//cfg
            for (int x = 0; x < rtu.dat.length; x++) {
                for (int i = 0; i < rtu.dat[x].field.length; i++) {
                    if (rtu.dat[x].field[i].rw) {//读写
                        Field f = rtu.dat[x].field[i];
                        c_vendor.field.put(
                                f.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(f.id, f.order, false));
                    }
                }
            }//dat
        }
            // Write-only groups are added for every protocol type, with no rw check, only an id
            // that Misc.isNull does not flag; the null test in the loop condition skips them when
            // there are none.
            for (int x = 0; rtu.wo != null && x < rtu.wo.length; x++) {
                for (int i = 0; i < rtu.wo[x].field.length; i++) {
                    Field f = rtu.wo[x].field[i];
                    if (!Misc.isNull(f.id)) {
                        c_vendor.field.put(
                                f.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(f.id, f.order, false));
                    }
                }
            }//wo

        // arr is a field that this method only appends to.
        c_vendor.field.forEach((k, v) -> {
            arr.add(v);
        });

        if (arr.isEmpty()) {
            showToast (getString(R.string.no_setting));
        }
        // Ascending by order: orders 5, 1, 3 come out as 1, 3, 5. List.sort is stable, so equal
        // orders keep their map-iteration sequence.
        arr.sort((a, b) -> (a.order < b.order) ? -1 : (a.order == b.order) ? 0 : 1);

        RspQueryDeviceCtrlField query = new RspQueryDeviceCtrlField();
        // Returns after the toast above when no field qualified, leaving the list empty.
        if (c_vendor.field.isEmpty()) {
            return;
        }

        for (int i = 0; i < arr.size(); i++) {
            Log.i(TAG, "id: "+arr.get(i).id);

            RspQueryDeviceCtrlField.RspQueyDeviceCtrlFieldEntry entry = new RspQueryDeviceCtrlField.RspQueyDeviceCtrlFieldEntry();
            entry.id = arr.get(i).id;
            // Ids the rtu cannot locate give a null position and are dropped from the query.
            Position pos = rtu.getOptionalField(arr.get(i).id);
            if (pos != null) {
                Field field = rtu.getField(pos);
                // The first i18n entry serves as the display name.
                entry.name = field.i18n[0];
                entry.unit = field.unit == " " ? " " : field.unit;
                entry.hint = field.hint;

                // Only enum fields with an enumval map get items; every other entry keeps item
                // null.
                if (field.struct.isEnum()) {
                    if (field.enumval != null) {
                        entry.item = new ArrayList<RspKeyVal>();
                        field.enumval.forEach((k, v) -> {
                            entry.item.add(new RspKeyVal(k, v.i18n[0]));
                        });

                        // numeric keys come first, ordered by value; others lexicographically
                        entry.item.sort((val, obj) -> {
                            // Keys "10", "9" and "b" sort as "9", "10", "b": numeric keys compare
                            // as doubles, so "9" precedes "10" even though it would follow it as
                            // text.
                            boolean valNum = val.key.matches("\\d+(\\.\\d+)?");
                            boolean objNum = obj.key.matches("\\d+(\\.\\d+)?");
                            if (valNum != objNum) {
                                return valNum ? -1 : 1;
                            }
                            if (valNum) {
                                return Double.parseDouble(val.key) < Double.parseDouble(obj.key) ? -1
                                        : Double.parseDouble(val.key) == Double.parseDouble(obj.key) ? 0 : 1;
                            }
                            return val.key.compareTo(obj.key);
                        });
                    }
                }

                query.field.add(entry);
            }
        }

        for (int i = 0; i < query.field.size(); i++) {
            Log.i(TAG, "名称: "+ query.field.get(i).name+" 单位 "+ query.field.get(i).unit);
            // Only entries with items become rows, so non-enum fields reach the query but are
            // never shown.
            if (query.field.get(i).item != null) {
                SettingDeviceBean.RtuBean userBean = new SettingDeviceBean.RtuBean(query.field.get(i).id, query.field.get(i).name,
                        "",TextUtils.isEmpty(query.field.get(i).unit)?"":query.field.get(i).unit, true, query.field.get(i).item);
                myRtuData.add(userBean);
            }
            // The adapter is notified once, after the last entry; with an empty query it is not
            // notified at all.
            if (i == query.field.size() - 1) {
                showLog("读取完成,去展示数据吧");
                settingDataAdapter.notifyDataSetChanged();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent (MessageEvent event) {

        // Any other message is ignored.
        if ("ble_disconnected".equals(event.getMessage ())) {
            try {
                intoBleScanActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void intoBleScanActivity() {
        // Also closes the device message screen through its static context.
        SystemUtils.setActivityFinish(DeviceMessageActivity.mContext);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void loadXieYi() {
        MyUtil.getClasses(this, "com.calmeto.dev.fs");

        // The file is looked up under the app's external files "download" directory by the
        // FileName extra.
        File xieYiFile = new File(getExternalFilesDir("download") + "/" + FileName);
        Log.i(TAG, "xieYe: "+xieYiFile.getName());
        String xieYiFilePath = xieYiFile.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  "+xieYiFilePath);
        Document xieYiDocument = null;
        try {
            SAXReader saxReader = new SAXReader();
            // external entities are not resolved
            saxReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            xieYiDocument = saxReader.read(xieYiFile);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // If reading failed the document is null here, and the resulting exception propagates to
        // initData's catch.
        Element xieYiRootElement = xieYiDocument.getRootElement();
        // The device code comes from the file name: its last four characters, such as ".xml", are
        // dropped and the rest goes through Net.hex2short and then Net.short2int.
        int code = Net.short2int(Net.hex2short(xieYiFile.getName().substring(0, xieYiFile.getName().length() - 4)));
        DevProtocol.ProType protype1 = DevProtocol.ProType.parse(xieYiRootElement.attributeValue("protype"));
        try {
            rtu = DevRtuLoader.parseDev(xieYiRootElement, code, protype1);
        } catch (Exception e) {
            // On failure rtu keeps its prior value, null on the first load, and only a toast is
            // shown here.
            showToast (getString(R.string.zhi_zhi_chi));
        }
    }


    private void sendData () {
        // Cleared before reloading so a repeated load does not duplicate rows.
        myRtuData.clear();
        loadXieYi();
    }

    /**
     * Filled and sorted by xieYe; nothing in this class empties it.
     */
    ArrayList<CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField> arr = new ArrayList<>();

}
