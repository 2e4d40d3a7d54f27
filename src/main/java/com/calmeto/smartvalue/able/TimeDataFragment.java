/*
 * Shows live readings from a Bluetooth LE device as a list of rows with a refresh time on each. On
 * setup it parses the device's XML protocol file into an RTU description and creates one
 * placeholder row per displayed field. It then builds one read command per segment, or several for
 * a long segment, and writes them one at a time from a looper thread. Each notification reply has
 * its first 8 bytes dropped, is decoded by xieYe, and then signals blehandler to write the next
 * command; after the last reply the round starts again through sendData. Two separate loops
 * rewrite the row times every second while isData and isTimeFlash are true.
 */
package com.calmeto.smartvalue.Able;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.dev.core.DevMgr;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.rtu.DevDataRtu;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.dev.rtu.RtuSegment;
import com.calmeto.smartvalue.Adapter.TimeDataAdapter;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BleBean;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.datalibrary.DeviceBean;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.mivovex.utils.DateUtil;
import com.selrivia.frame10.util.LanguageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import misc.Crypto;
import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class TimeDataFragment extends BaseMvpFragment {
    @BindView(R.id.data_time)
    TextView dataTime;
    @BindView(R.id.time_recy)
    RecyclerView timeRecy;
    //蓝牙信息
    private BleDevice bleDevice;
    /**
     * The characteristic whose UUID equals notif_uuid, found in initDevice; the notify callback
     * reads its current value instead of the callback's data argument.
     */
    private BluetoothGattCharacteristic mycharacteristic;
    private String rw_uuid_service, rw_uuid_chara;
    private List<DeviceBean.RtuBean> myRtuData = new ArrayList<>();
    private TimeDataAdapter timeDataAdapter;
    /**
     * Compared by string equality with UUID.toString(), which yields lowercase, so this value must
     * stay lowercase to match.
     */
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    /**
     * Index of the current reply within the round; sendData resets it to 0 and the notify callback
     * increments it after each decoded reply.
     */
    private int SegmenTag = 0;
    /**
     * Static, so every instance shares these, and each call to initData replaces them.
     */
    public static Handler datahandler;
    public static Runnable datarunnable;
    /**
     * Keeps datarunnable reposting itself; it is set false when sendData fails or the fragment is
     * destroyed.
     */
    public boolean isData = true;
    public boolean isTimeFlash = true;
    /**
     * Protocol file name; loadXieYi reads its name minus the last four characters, and xieYe reads
     * the part before the first dot, both as a hex device id.
     */
    private String FileName;
    private DevRtu rtu;
    private String viewVal;
    /**
     * Bytes of the current round's replies, joined in order; field seek offsets index into this
     * whole buffer.
     */
    private byte[] Pinbytes;
    private Message msg;
    /**
     * Next row of myRtuData to fill; it advances once per displayed field, in the same order
     * setUpView created the rows.
     */
    private int rtuAdapterPosition = 0;
    ArrayList<byte[]> bleBytes;
    /**
     * Index of the command most recently written in this round.
     */
    int position = 0;
    /**
     * Largest register count sent in one read request (256); longer segments are split.
     */
    private static final int DAT_LIMIT = 0x100;

    @Override
    public int setLayout() {
        return R.layout.fragment_time_data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a DeviceMessageActivity, otherwise the cast throws; the BLE
        // details are copied here so that setUpView and setUpData can use them.
        BleBean bleBean = ((DeviceMessageActivity) context).getData();
        bleDevice = bleBean.bleDevice;
        rw_uuid_chara = bleBean.rw_uuid_chara;
        rw_uuid_service = bleBean.rw_uuid_service;
        FileName = bleBean.FileName;
    }

    /**
     * Handler on the looper thread started by sendData; the notify callback posts to it to trigger
     * the next write.
     */
    Handler blehandler;

    @Override
    public void setUpView() {

        dataTime.setText(DateUtil.getYyyyMmDdHmss());
        timeDataAdapter = new TimeDataAdapter(myRtuData);
        timeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeRecy.setAdapter(timeDataAdapter);
        // Called for its side effect of setting rtu, which the row setup below needs; the returned
        // commands are dropped, and sendData loads them again.
        loadXieYi();
        String CHINESE = "zh_CN";
        String ENGLISH = "en_US";

        // support.ordinal() is used as an index into each field's i18n array, so that array's
        // order must follow the enum's order.
        DevProtocol.I18nSupport support = DevProtocol.I18nSupport.parse(LanguageUtil.checkLanguageZh() ? CHINESE : ENGLISH);
        if (support == null) {
            support = DevProtocol.I18nSupport.EN_US;
        }


        // If rtu is null because loading failed, the exception is caught and the list stays empty.
        // Only fields with disp > 0 get a row, and the order here is the order xieYe fills them
        // in.
        try {
            RtuSegment[] mixSegs = rtu.readSegs();
            for (int i = 0; i < mixSegs.length; i++) {
                Field[] fields = mixSegs[i].field;
                for (int j = 0; j < fields.length; j++) {
                    if (fields[j].disp > 0) {
                        showLog("初始化:" + fields[j].i18n[support.ordinal()]);
                        myRtuData.add(new DeviceBean.RtuBean(fields[j].i18n[support.ordinal()], "--", (TextUtils.isEmpty(fields[j].unit) ? "" : fields[j].unit), DateUtil.getYyyyMmDdHmss()));
                    }
                }
            }
        } catch (Exception ex) {
            showLog(ex.toString());

        }

        reFlash();
    }

    /**
     * A background thread sets every row's time to now and notifies the adapter on the UI thread,
     * once a second, until isTimeFlash is false; it ends early if a row or its time is null.
     */
    public void reFlash() {

        isTimeFlash = true;
        new Thread(() -> {
            while (isTimeFlash) {
                for (int i = 0; i < myRtuData.size(); i++) {
                    if (myRtuData.get(i) == null || myRtuData.get(i).time == null) {
                        return;
                    }
                    myRtuData.get(i).time = DateUtil.getYyyyMmDdHmss();
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (timeDataAdapter != null) {
                            timeDataAdapter.notifyDataSetChanged();
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }

        }).start();
    }

    /**
     * Writes the value straight into the row at mPosition; an index past the list size throws.
     */
    public void setTimeBleData(String rtuVlue, int mPosition) {
        myRtuData.get(mPosition).rtuValue = rtuVlue;
        if (timeDataAdapter != null) {
            timeDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches rows by rtuName, so every row with an equal name receives the value.
     */
    public void setTimeBleData(DeviceBean.RtuBean myData) {
        System.out.println("TimeDataFragment ONE" + myData.rtuName + ":" + myData.rtuValue + myData.rtuRnit);
        for (int i = 0; i < myRtuData.size(); i++) {
            if (myRtuData.get(i).rtuName.equals(myData.rtuName)) {
                myRtuData.get(i).rtuValue = myData.rtuValue;
            }
        }
        if (timeDataAdapter != null) {
            timeDataAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void setUpData() {
        // initData must run first because it creates datahandler and datarunnable used on the next
        // line.
        initData();
        datahandler.postDelayed(datarunnable, 1000);
        // The notification is enabled before sendData writes the first command, so that the reply
        // comes back through the callback.
        initDevice();
        try {
            sendData();
        } catch (Exception e) {
            showToast(getString(R.string.jina_cha_prot));
            isData = false;
        }
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    /**
     * The Handler binds to the looper of the calling thread; a message with what == 1 restamps
     * every row, and it is skipped once the activity is gone or finishing.
     */
    private void initData() {
        datahandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    for (int i = 0; i < myRtuData.size(); i++) {
                        myRtuData.get(i).time = DateUtil.getYyyyMmDdHmss();
                    }
                    if (timeDataAdapter != null) {
                        timeDataAdapter.notifyDataSetChanged();
                    }

                }
            }
        };
        // Reposts itself every 1000 ms while isData is true; otherwise it removes its pending
        // callbacks and the loop ends.
        datarunnable = new Runnable() {
            @Override
            public void run() {
                if (isData) {
                    Message message = datahandler.obtainMessage();
                    message.what = 1;
                    datahandler.sendMessage(message);
                    datahandler.postDelayed(this, 1000);
                } else {
                    datahandler.removeCallbacks(datarunnable);
                }
            }
        };
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private void initDevice() {
        // If the GATT is null or has no services, the exception is caught and logged, and
        // CreateIndicate is not called. If several characteristics match, the last one found is
        // kept.
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            for (BluetoothGattService bluetoothGattService : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : bluetoothGattService.getCharacteristics()) {
                    UUID uuid_Chara = characteristic.getUuid();
                    Log.i(TAG, "DeviceMessageActivity onCreate:===== " + uuid_Chara.toString());
                    if (uuid_Chara.toString().equals(notif_uuid)) {
                        mycharacteristic = characteristic;
                    }
                }
            }
            CreateIndicate();

            Log.i(TAG, "DeviceMessageActivity mycharacteristic: " + mycharacteristic);
        } catch (Exception e) {
            showLog("服务为空");
            showLog(e.toString());

        }
    }

    /**
     * 开启通知
     */
    public void CreateIndicate() {
        // Subscribes to notif_uuid under rw_uuid_service; every reply to a written command arrives
        // through onCharacteristicChanged.
        BleManager.getInstance().notify(
                bleDevice,
                rw_uuid_service,
                notif_uuid,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                    }


                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        String hexString = null;
                        if (mycharacteristic.getValue() != null) {
                            hexString = HexUtil.formatHexString(mycharacteristic.getValue(), true);
                            showLog(Net.byte2HexStr(mycharacteristic.getValue()));
                            showLog("收指令:" + hexString);
                            showLog("BYTE长度:" + mycharacteristic.getValue().length);
                            // A value of 8 bytes or fewer carries no payload and is only logged.
                            if (mycharacteristic.getValue().length <= 8) {
                                showLog("没有连接上设备");
                            } else if (mycharacteristic.getValue().length > 8) {
                                byte[] bytes = mycharacteristic.getValue();
                                // Drops the 8-byte header; a 20-byte value gives a 12-byte
                                // newBytes.
                                byte[] newBytes = new byte[bytes.length - 8];
                                System.arraycopy(bytes, 8, newBytes, 0, newBytes.length);
                                String hexString1 = HexUtil.formatHexString(newBytes, true);
                                Log.i(TAG, "去掉前八位" + hexString1);
                                try {
                                    // Nothing is decoded or signalled until rtu is loaded. The
                                    // signal to blehandler is sent even when readSegs() returns
                                    // null, so the round still moves on.
                                    if (rtu != null) {
                                        if (rtu.readSegs() != null) {
                                            xieYe(newBytes, SegmenTag);
                                            SegmenTag++;
                                        } else {
                                            showToast(getResources().getString(R.string.jina_cha_prot));
                                        }
                                        if (blehandler != null) {
                                            msg = Message.obtain();
                                            msg.obj = "指令收到Over";
                                            blehandler.sendMessage(msg);
                                        }
                                    }

                                } catch (Exception e) {
                                    // If decoding throws, the whole round restarts through
                                    // sendData after 200 ms on a new thread.
                                    new Thread(()-> {
                                        try {
                                            Thread.sleep(200);
                                            sendData();
                                        } catch (InterruptedException ex) {
                                            ex.printStackTrace();
                                        }
                                    }).start();
                                    e.printStackTrace();
                                    Log.i(TAG, "onCharacteristicChanged: " + e.toString());
                                }
                            }


                        }
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {


                    }


                });

    }

    /**
     * Decodes one reply. Bytes 0–2 and the last 2 of newBytes are dropped, and the rest follows a
     * 4-byte header of the segment's start and end registers. For example, 13 input bytes give 4 +
     * 13 − 5 = 12 bytes: the header plus 8 data bytes. Input shorter than 5 bytes gives a negative
     * array size, and the caller's catch then restarts the round.
     */
    public void xieYe(byte[] newBytes, int SegmenTag) {
        // SegmenTag counts the commands sent, in order: one per segment read (mixed, or cfg then
        // dat), several for a segment longer than DAT_LIMIT registers; the reply is the part-th of
        // its segment's.
        int[] at = rtu.partOf(SegmenTag, DAT_LIMIT);
        int part = at[1];
        int parts = at[2];
        RtuSegment newseg = rtu.readSegs()[at[0]];

        byte[] bytes = new byte[4 + newBytes.length - 3 - 2];
        byte[] sreg = Net.short2byte(newseg.rsreg);
        System.arraycopy(sreg, 0, bytes, 0, sreg.length);
        byte[] rereg = Net.short2byte(newseg.rereg);
        System.arraycopy(rereg, 0, bytes, sreg.length, rereg.length);
        System.arraycopy(newBytes, 3, bytes, sreg.length + rereg.length, newBytes.length - 3 - 2);
        // The first reply of a round starts a new buffer; the first part of each later segment is
        // appended with its header.
        if (part > 0) {
            // a later part of the segment: its data only
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, Arrays.copyOfRange(bytes, 4, bytes.length));
        } else if (SegmenTag > 0) {
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, bytes);
        } else {
            Pinbytes = MyUtil.byteMergerAll(bytes);
        }
        Log.i(TAG, "xieYe: 第" + SegmenTag + "条buf " + Net.byte2HexStr(bytes));
        Log.i(TAG, "xieYe: 第" + SegmenTag + "条拼接 " + Net.byte2HexStr(Pinbytes));
        Log.i(TAG, "xieYe: 文件名" + Net.hexOrInt("0x090D"));
        Log.i(TAG, "xieYe: 切割文件名" + FileName.split("[.]")[0]);
        // A segment's fields are decoded once its last part is in.
        if (part < parts - 1) {
            return;
        }
        // The device is looked up in DevMgr.devs by the file name's prefix with "0x" added; for
        // example, "090D.xml" gives "0x090D".
        DevDataRtu devDataRtu = new DevDataRtu(DevMgr.devs.get(Net.hexOrInt("0x" + FileName.split("[.]")[0])), Pinbytes);
        Field[] fields = newseg.field;
        for (int j = 0; j < fields.length; j++) {
            try {
                // Each field is decoded from the joined buffer at its seek offset, so offsets
                // include the 4-byte headers of earlier segments.
                Object o = fields[j].struct.decode(Pinbytes, fields[j].seek);
                // Enum values are looked up by their decimal string; an unknown value falls back
                // to enumunexpect, and then to "--". The label comes from i18n[0], not from the
                // language chosen in setUpView.
                if(fields[j].struct.isEnum()) {
                    Field.EnumFieldDesc edesc = fields[j].enumval.get(""+ ((Integer) o).intValue());
                    if(edesc == null) {
                        edesc = fields[j].enumunexpect;
                    }
                    viewVal = edesc == null ? "--" : edesc.i18n[0];
                } else {
                    viewVal = devDataRtu.getViewVal(o, fields[j]);
                }
                if (fields[j].disp > 0) {
                    System.out.println(fields[j].i18n[0] + ":" + viewVal + (TextUtils.isEmpty(fields[j].unit) ? "" : fields[j].unit));
                    // A row index past the list throws, and the catch below skips just this field.
                    myRtuData.get(rtuAdapterPosition).rtuValue = viewVal;
                    rtuAdapterPosition++;
                }
                // SegmenTag equals the index of the last command, and j is the last field of the
                // segment, so this is the final field of the round.
                if (SegmenTag == bleBytes.size() - 1 && j == fields.length - 1) {
                    showLog("解析完成,去展示数据吧");
                    new Thread(new Runnable() {
                        @Override
                        public void run()  {
                            try {
                                Thread.sleep(200);
                                // the handler starts the next round (a second start here doubled the polling each round)
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both time loops, unsubscribes from notifications and ends the looper thread.
        // datahandler is null if setUpData never ran; the resulting exception is caught.
        isTimeFlash = false;
        try {
            isData = false;
            datahandler.removeCallbacks(datarunnable);
            BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, notif_uuid);
            if (blehandler != null) {
                blehandler.getLooper().quitSafely();
                blehandler = null;
            }
        } catch (Exception e) {
            showLog(e.toString());
        }
    }

    public ArrayList<byte[]> loadXieYi() {
        ArrayList<byte[]> bleBytes = new ArrayList<>();
        MyUtil.getClasses(requireActivity(), "com.calmeto.dev.fs");

        // The protocol XML is read with dom4j from the "download" folder under the app's external
        // files directory.
        File xieYiFile = new File(requireContext().getExternalFilesDir("download") + "/" + FileName);
        Log.i(TAG, "xieYe: " + xieYiFile.getName());
        String absolutePath = xieYiFile.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  " + absolutePath);
        Document read = null;
        try {
            read = new SAXReader().read(xieYiFile);
        } catch (DocumentException e) {
            e.printStackTrace();
            return null;
        }
        Element rootElement = read.getRootElement();

        // The device id is the file name minus its last four characters read as hex, so "090D.xml"
        // gives "090D".
        int devid = Net.short2int(Net.hex2short(xieYiFile.getName().substring(0, xieYiFile.getName().length() - 4)));
        DevProtocol.ProType _pt = DevProtocol.ProType.parse(rootElement.attributeValue("protype"));
        try {
            rtu = DevRtuLoader.parseDev(rootElement, devid, _pt);
            // Commands are built for device address 0x01. A parse failure or any exception returns
            // null, and rtu keeps its earlier value.
            bleBytes = datFetchCmds(rtu, (byte) 0x01);

        } catch (Exception e) {
            return null;
        }
        return bleBytes;
    }


    final void wirte(byte[] str) {
        // Asynchronous write; a failure is only logged, and position is not rolled back.
        BleManager.getInstance().write(bleDevice, rw_uuid_service, rw_uuid_chara, str,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.i("Device", "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    /**
     * MIXED uses rtu.mixed, and RW uses cfg followed by dat. Any other case leaves segs null, and
     * the loop below then throws, which makes loadXieYi return null.
     */
    private static final ArrayList<byte[]> datFetchCmds(DevRtu rtu, byte devaddr) {
        RtuSegment[] segs = null;
        if (rtu.protype == DevProtocol.ProType.MIXED) {
            segs = rtu.mixed;
        }
        if (rtu.protype == DevProtocol.ProType.RW) {
            int cfgSegNum = rtu.cfg == null ? 0 : rtu.cfg.length;
            int datSegNum = rtu.dat == null ? 0 : rtu.dat.length;
            if (cfgSegNum == 0 && datSegNum != 0) {
                segs = rtu.dat;
            } else if (cfgSegNum != 0 && datSegNum == 0) {
                segs = rtu.cfg;
            } else if (cfgSegNum != 0 && datSegNum != 0) {
                int totalNum = cfgSegNum + datSegNum;
                segs = new RtuSegment[totalNum];
                System.arraycopy(rtu.cfg, 0, segs, 0, cfgSegNum);
                System.arraycopy(rtu.dat, 0, segs, cfgSegNum, datSegNum);
            }
        }
        ArrayList<byte[]> cmds = new ArrayList();
        for (RtuSegment seg : segs) {
            // Each request is 6 bytes: address, function code, 2-byte start register and 2-byte
            // register count, wrapped by Crypto.getSendBuf.
            byte[] bs = new byte[6];
            bs[0] = devaddr;
            bs[1] = seg.rfunc;
            // The register range is inclusive, so rsreg 10 to rereg 19 reads 10 registers.
            int datnum = seg.rereg - seg.rsreg + 1;
            if (datnum > DAT_LIMIT) {
                // split into requests of at most DAT_LIMIT registers
                int tmn = (datnum + DAT_LIMIT - 1) / DAT_LIMIT;
                for (int i = 0; i < tmn; i++) {
                    System.arraycopy(Net.short2byte((short) (seg.rsreg + i * DAT_LIMIT)), 0, bs, 2, 2);
                    if (i == tmn - 1) {
                        System.arraycopy(Net.short2byte((short) (datnum - i * DAT_LIMIT)), 0, bs, 4, 2);
                    } else {
                        System.arraycopy(Net.short2byte((short) (DAT_LIMIT)), 0, bs, 4, 2);
                    }
                    cmds.add(Crypto.getSendBuf(Net.byte2HexStr(bs)));
                }
            } else {
                System.arraycopy(Net.short2byte(seg.rsreg), 0, bs, 2, 2);
                System.arraycopy(Net.short2byte((short) (datnum)), 0, bs, 4, 2);
                cmds.add(Crypto.getSendBuf(Net.byte2HexStr(bs)));
            }
        }
        return cmds;
    }

    /**
     * Resets all round state, reloads the protocol and commands, ends any previous looper thread,
     * then starts a new looper thread that writes the first command.
     */
    final void sendData() {
        rtuAdapterPosition = 0;
        SegmenTag = 0;
        position = 0;
        Pinbytes = null;
        viewVal = "";
        bleBytes = loadXieYi();
        if (blehandler != null) {
            blehandler.getLooper().quitSafely();
            blehandler = null;
        }
        if (bleBytes != null && bleBytes.size() > 0) {
            if (position < bleBytes.size()) {
                showLog("sendData发指令:" + " " + Net.byte2HexStr(bleBytes.get(position)));
            }
        }
        new Thread(() -> {

            // Looper.prepare is needed before creating a Handler on this thread; Looper.loop()
            // blocks here until quitSafely is called.
            Looper.prepare();
            blehandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    String signal = (String) msg.obj;
                    if (signal.equals("指令收到Over")) {
                        // Each reply signal moves to the next command; before every write except
                        // the last there is a 100 ms pause.
                        position++;
                        showLog(signal);
                        if (position <= bleBytes.size() - 1) {
                            if (position == bleBytes.size() - 1) {
                                showLog("最后一次发指令");
                                showLog("最后发指令:" + " " + Net.byte2HexStr(bleBytes.get(position)));
                                wirte(bleBytes.get(position));
                            } else if (position < bleBytes.size() - 1) {
                                showLog("集合发指令:" + " " + Net.byte2HexStr(bleBytes.get(position)));
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                wirte(bleBytes.get(position));
                            }
                        } else {
                            // A signal after the last command means every reply is in, so this
                            // looper thread ends and sendData starts a new round.
                            blehandler.getLooper().quitSafely();

                            blehandler.getLooper().getThread().interrupt();
                            blehandler = null;
                            showLog("Time超标了");
                            sendData();
                        }
                    }

                }
            };
            if (bleBytes != null && bleBytes.size() > 0) {
                showLog("sendData == wirte: ");
                wirte(bleBytes.get(0));
            }

            Looper.loop();
        }).start();


    }


}
