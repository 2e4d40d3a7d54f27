/*
 * Reads register data from a BLE-attached device and shows it in three tabbed fragments. Startup
 * writes an "AT+INTPARA" text command with the baud rate, and WirteStr and readStr read the
 * characteristic back until the reply confirms it. The first confirmation builds the tabs and, on
 * a worker thread, finds the notify characteristic, subscribes to it and starts sendData. sendData
 * parses the protocol XML named by FileName into rtu and a list of read commands and writes the
 * first command; a Looper thread's handler writes each next command after the notify callback
 * reports a reply. Each reply is trimmed, merged into Pinbytes by xieYe and decoded field by field
 * into the fragments, and after the last reply a new round begins. The round state (position,
 * SegmenTag, Pinbytes, blehandler and the flags) is touched from BLE callbacks, the UI thread and
 * worker threads.
 */
package com.calmeto.smartvalue.Able;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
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
import com.calmeto.smartvalue.Ble.BinaryConversionUtils;
import com.calmeto.smartvalue.Fragment.LookDataMessageFragment;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.able.AbleMessageActivity;
import com.calmeto.smartvalue.able.DeviceSettingActivity;
import com.calmeto.smartvalue.util.BleBean;
import com.calmeto.smartvalue.util.MyUtil;
import com.calmeto.wifi.bean.MessageEvent;
import com.flyco.tablayout.SlidingTabLayout;
import com.selrivia.datalibrary.AbleDownLoadInfo;
import com.selrivia.datalibrary.DeviceBean;
import com.selrivia.frame10.frame.BaseActivity;
import com.mivovex.utils.DateUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SystemUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import misc.Crypto;
import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xml.sax.SAXException;

/**
 * Holds the connection identifiers from the launching intent plus the state of one polling round,
 * which sendData resets at the start of each round.
 */
public class DeviceMessageActivity extends BaseActivity {
    private BleDevice bleDevice;
    private BluetoothGattCharacteristic mycharacteristic;
    private String rw_uuid_chara, rw_uuid_service;
    private String snCode;
    /**
     * Concatenation of the reply blocks decoded so far in this round. sendData sets it to null and
     * xieYe restarts it at tag 0, so field seek offsets count from its first byte.
     */
    private byte[] Pinbytes;
    /**
     * Protocol parsed from FileName by loadXieYi at each sendData. While it is null, a notify
     * reply longer than eight bytes is trimmed and then dropped without advancing the handler.
     */
    private DevRtu rtu;
    private String devtype, devbrand, devNum, FileName;
    private int devcode;
    private ArrayList<AbleDownLoadInfo.QueryKanbanField> kanbanList;
    private ArrayList<AbleDownLoadInfo.Packet> typeList;
    @BindView(R.id.device_name) TextView deviceName;
    @BindView(R.id.device_type) TextView deviceType;
    @BindView(R.id.sn_num) TextView snNum;
    @BindView(R.id.shu_cai_num) TextView shuCaiNum;
    @BindView(R.id.online) TextView onlineText;
    @BindView(R.id.re_liner) RelativeLayout reLiner;
    public static DeviceMessageActivity mContext;
    @BindView(R.id.slidig_tab) SlidingTabLayout slidigTab;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.setting) ImageView setting;
    private TimeDataFragment timeDataFragment;
    private DeviceMessageFragment deviceMessageFragment;
    private LookDataMessageFragment lookDataMessageFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] mTitlesArrays;
    /**
     * Characteristic UUID subscribed for replies; initDevice matches discovered characteristics
     * against it, and onViewClicked stops notifications using the same literal.
     */
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    /**
     * Number of replies decoded in this round, passed to xieYe as its tag, so while every reply
     * decodes, tag n is the reply to bleBytes.get(n).
     */
    private int SegmenTag = 0;
    private List<DeviceBean.RtuBean> myLookRtuData = new ArrayList<>();
    private List<DeviceBean.RtuBean> mTimeRtuData = new ArrayList<>();
    private String viewVal;
    /**
     * Next row index in the fragments. Each displayed field takes the next row across all
     * segments, and the look-data fragment only receives rows 0 to 8.
     */
    private int rtuAdapterPosition = 0;
    /**
     * Read commands for the round from loadXieYi. The handler writes them one at a time, and xieYe
     * compares its tag with their last index.
     */
    ArrayList<byte[]> bleBytes;
    int Seektag = 0;
    /**
     * Index in bleBytes of the command whose reply is awaited; the handler advances it and
     * reStartData resends the command it points to.
     */
    int position = 0;
    /**
     * Number of "AT+INTPARA:W000" replies seen; this class only ever increases it.
     */
    public int countTag = 0;
    private Disposable disposable;
    /**
     * Retries of readStr while the reply still holds "-------". It is not reset in this class, so
     * at most five such retries happen over the activity's life.
     */
    private int readMax = 0;
    @BindView(R.id.iv_back)
    ImageView leftJian;
    /**
     * Most registers one read command may cover. datFetchCmds splits longer segments by it and
     * xieYe passes the same value to rtu.partOf, so both sides use the same split.
     */
    private static final int DAT_LIMIT = 256;
    /**
     * write is set when a field fails to decode in xieYe. agreement is set when a reply arrives
     * but rtu has no read segments; sendData then writes nothing unless a handler is live or write
     * is set.
     */
    private boolean write, agreement;
    private int baudrate;
    private Message msg;
    /**
     * Handler on the Looper thread started by sendData. The notify callback posts "指令收到Over" to it
     * after each reply, and it is quit and nulled when a round ends, on a decode exception and in
     * onDestroy.
     */
    Handler blehandler;
    /**
     * Last tick of the one-second timer started by WirteStr; readStr treats tick 2 as the end of
     * the wait.
     */
    private Long MyLong;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_message);
        ButterKnife.bind(this);
        // Registered before initView so onEvent can receive the disconnect message; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        mContext = this;
        initView();
    }

    /**
     * Reads the connection and protocol settings passed in the intent, fills the header views and
     * prepares the fragments and titles. The tabs are attached later, in readStr, once the device
     * confirms the baud command that initData sends.
     */
    private void initView() {
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        snCode = getIntent().getStringExtra("snCode");
        devbrand = getIntent().getStringExtra("devbrand");
        devtype = getIntent().getStringExtra("devtype");
        devNum = getIntent().getStringExtra("devNum");
        FileName = getIntent().getStringExtra("FileName");
        devcode = getIntent().getIntExtra("devcode", 0);//厂商id
        baudrate = getIntent().getIntExtra("baudrate", 0);//波特率
        kanbanList = getIntent().getParcelableArrayListExtra("kanbanList");
        typeList = getIntent().getParcelableArrayListExtra("typeList");
        deviceType.setText(devtype);
        if (!TextUtils.isEmpty(bleDevice.getName())) {
            deviceName.setText(bleDevice.getName());
            shuCaiNum.setText(bleDevice.getName());
        }
        // An empty or absent serial shows "--".
        if (TextUtils.isEmpty(snCode)) {
            snNum.setText("--");
        } else {
            snNum.setText(snCode);
        }
        getDefaultListData();
        // The order of this list is the tab order and must match mTitlesArrays by index.
        lookDataMessageFragment = new LookDataMessageFragment();
        fragments.add(lookDataMessageFragment);
        timeDataFragment = new TimeDataFragment();
        fragments.add(timeDataFragment);
        deviceMessageFragment = new DeviceMessageFragment();
        fragments.add(deviceMessageFragment);
        mTitlesArrays = new String[]{getResources().getString(R.string.important_parameter), getResources().getString(R.string.shi_shi_can_shu), getResources().getString(R.string.she_bei_message)};
        initData();

    }

    /**
     * Sends the baud-rate command. The success path of WirteStr drives the read-back that
     * eventually starts polling.
     */
    private void initData() {
        WirteStr("AT+INTPARA=" + baudrate + ",81NONE");
    }


    /**
     * Parses the protocol XML in the app's external "download" folder into rtu and returns its
     * read commands for device address 0x01. It returns null when the XML cannot be read, or when
     * the protocol cannot be loaded, which also shows a toast. It runs at the start of every
     * round, so the file is parsed again each time.
     */
    public ArrayList<byte[]> loadXieYi() {
        MyUtil.getClasses(this, "com.calmeto.dev.fs");
        File file = new File(getExternalFilesDir("download") + "/" + FileName);
        Log.i(TAG, "xieYe: " + file.getName());
        final String xieYeFile = file.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  " + xieYeFile);
        Document document = null;
        try {
            SAXReader reader = new SAXReader();
            // 禁止解析外部实体
            try {
                // Both entity features are turned off before the read so entities declared outside
                // the file are not loaded. If the parser rejects a feature, the stack trace is
                // printed and the read still goes ahead.
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException e) {
                e.printStackTrace();
            }
            document = reader.read(file);
        } catch (DocumentException e) {
            e.printStackTrace();
            return null;
        }
        //获取根节点元素对象
        Element root = document.getRootElement();
        // The device index is built from the file name without its last four characters, so
        // "1A2B.xml" yields "1A2B", which is passed through Net.hex2short and Net.short2int. This
        // local shadows the devtype field.
        String devtype = file.getName().substring(0, file.getName().length() - 4);
        int index = Net.short2int(Net.hex2short(devtype));
        // The protype attribute decides in datFetchCmds which segment arrays are read.
        DevProtocol.ProType protype = DevProtocol.ProType.parse(root.attributeValue("protype"));
        try {
            rtu = DevRtuLoader.parseDev(root, index, protype);
            return datFetchCmds(rtu, (byte) 0x01);
        } catch (Exception e) {
            showToast(getResources().getString(R.string.jina_cha_prot));
            return null;
        }
    }

    /**
     * Builds one six-byte read request per segment, or several for a long one. Byte 0 is the
     * device address, byte 1 the segment's rfunc, bytes 2-3 the start register and bytes 4-5 the
     * register count, each pair from Net.short2byte. Each request is turned into hex text and
     * passed to Crypto.getSendBuf, and the result is queued.
     */
    private static final ArrayList<byte[]> datFetchCmds(DevRtu rtu, byte devaddr) {
        ArrayList<byte[]> buffers = new ArrayList<>();
        RtuSegment[] gather = null;
        // MIXED reads rtu.mixed. RW reads cfg, dat, or cfg followed by dat, depending on which of
        // the two are non-empty.
        if (rtu.protype == DevProtocol.ProType.MIXED) {
            gather = rtu.mixed;
        }
        if (rtu.protype == DevProtocol.ProType.RW) {
            int rtuCOUt = rtu.cfg == null ? 0 : rtu.cfg.length;
            int mixedCOout = rtu.dat == null ? 0 : rtu.dat.length;
            if (rtuCOUt == 0 && mixedCOout != 0) {
                gather = rtu.dat;
            } else if (rtuCOUt != 0 && mixedCOout == 0) {
                gather = rtu.cfg;
            } else if (rtuCOUt != 0 && mixedCOout != 0) {
                gather = new RtuSegment[rtuCOUt + mixedCOout];
                System.arraycopy(rtu.cfg, 0, gather, 0, rtuCOUt);
                System.arraycopy(rtu.dat, 0, gather, rtuCOUt, mixedCOout);
            }
        }

        for (RtuSegment segment : gather) {
            byte[] buf = new byte[6];
            buf[0] = devaddr;
            buf[1] = segment.rfunc;
            // rsreg and rereg are both inclusive, so registers 10 to 19 give a count of 10.
            int regionCount = segment.rereg - segment.rsreg + 1;
            // Example: rsreg 100 and rereg 699 give 600 registers, so max = (600 + 255) / 256 = 3.
            // The commands start at 100, 356 and 612 with counts 256, 256 and 88. A segment of
            // exactly 256 registers stays in one command because the test is strictly greater.
            if (regionCount > DAT_LIMIT) {
                int max = (regionCount + DAT_LIMIT - 1) / DAT_LIMIT;
                for (int i = 0; i < max; i++) {
                    int from = segment.rsreg + i * DAT_LIMIT;
                    System.arraycopy(Net.short2byte((short) from), 0, buf, 2, 2);
                    if (i == max - 1) {
                        System.arraycopy(Net.short2byte((short) (regionCount - i * DAT_LIMIT)), 0, buf, 4, 2);
                    } else {
                        System.arraycopy(Net.short2byte((short) DAT_LIMIT), 0, buf, 4, 2);
                    }
                    // buf is reused across parts, but each part is turned into hex text before the
                    // next iteration overwrites it.
                    buffers.add(Crypto.getSendBuf(Net.byte2HexStr(buf)));
                }
            } else {
                System.arraycopy(Net.short2byte(segment.rsreg), 0, buf, 2, 2);
                System.arraycopy(Net.short2byte((short) regionCount), 0, buf, 4, 2);
                buffers.add(Crypto.getSendBuf(Net.byte2HexStr(buf)));
            }
        }
        return buffers;
    }

    //        1.获取连接的设备，初始化读写权限
    private void initDevice() {
        // Keeps the last characteristic whose UUID matches notif_uuid, from which
        // onCharacteristicChanged reads reply bytes, then subscribes. Any exception, such as
        // calling getServices on a null GATT, is logged, and CreateIndicate is then skipped.
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            List<BluetoothGattService> serviceList = gatt.getServices();
            for (BluetoothGattService bluetoothGattService : serviceList) {
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic :
                        bluetoothGattService.getCharacteristics()) {
                    UUID uuid_chara = bluetoothGattCharacteristic.getUuid();
                    Log.i(TAG, "DeviceMessageActivity onCreate:===== " + uuid_chara.toString());
                    if (uuid_chara.toString().equals(notif_uuid)) {
                        mycharacteristic = bluetoothGattCharacteristic;
                    }
                }
            }
//            初始化完监听
            CreateIndicate();
            Log.i(TAG, "DeviceMessageActivity mycharacteristic: " + mycharacteristic);
        } catch (Exception e) {
            showLog("服务为空");
            showLog(e.toString());
        }
    }


    /**
     * Subscribes to notifications on notif_uuid within rw_uuid_service. On success the baud
     * command is written again through WirteStr. countTag is already at least 1 whenever this runs
     * from initDevice or reStartData, so that confirmation only stops its timer.
     */
    public void CreateIndicate() {
        //创建监听
        BleManager.getInstance().notify(bleDevice, rw_uuid_service,
                notif_uuid, new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //监听成功
                                showLog("通知成功");
                                String s = "AT+INTPARA=" + baudrate + ",81NONE";
                                WirteStr(s);
                            }
                        });
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLog("通知" + "失败" + exception.toString());
                            }
                        });
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Reply bytes are read from mycharacteristic, set by initDevice, rather
                        // than from the data argument.
                        if (mycharacteristic.getValue() != null) {
                            String s = HexUtil.formatHexString(mycharacteristic.getValue(), true);
                            showLog(Net.byte2HexStr(mycharacteristic.getValue()));
                            showLog("收指令:" + s);
                            showLog("BYTE长度:" + mycharacteristic.getValue().length);
                            // Replies of eight bytes or fewer are only logged. Nothing is posted
                            // to the handler, so no further command is written for this reply.
                            if (mycharacteristic.getValue().length <= 8) {
                                showLog("没有连接上设备");
                            } else if (mycharacteristic.getValue().length > 8) {
//                                主机返回的数据的去掉前八个字节
                                byte[] buf = mycharacteristic.getValue();
                                // Example: a 17-byte notification leaves a 9-byte payload for
                                // xieYe.
                                byte[] arratCp = new byte[buf.length - 8];
                                System.arraycopy(buf, 8, arratCp, 0, buf.length - 8);
                                String value = HexUtil.formatHexString(arratCp, true);
                                Log.i(TAG, "去掉前八位" + value);
                                try {
                                    if (rtu != null) {
                                        if (rtu.readSegs() != null) {
                                            // SegmenTag advances only when xieYe returns normally.
                                            // If xieYe throws, the catch below restarts the round
                                            // instead.
                                            xieYe(arratCp, SegmenTag);
                                            SegmenTag = SegmenTag + 1;
                                        } else {
                                            agreement = true;
                                            showToast(getResources().getString(R.string.jina_cha_prot));
                                        }
                                        // Posting this message is what writes the next command;
                                        // without it the round stays at the current position.
                                        if (blehandler != null) {
                                            msg = Message.obtain();
                                            msg.obj = "指令收到Over";
                                            blehandler.sendMessage(msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    // On an exception the handler's Looper is quit. After 200 ms
                                    // on a new thread, sendData starts a fresh round from command
                                    // 0 with a new handler.
                                    if (blehandler != null) {
                                        blehandler.getLooper().quitSafely();
                                        blehandler = null;
                                    }
                                    new Thread(() -> {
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
                });
    }


    /**
     * Turns one trimmed reply into a block holding its segment's start and end registers followed
     * by the reply data, and merges it into Pinbytes. Once the segment's last part is in, it
     * decodes every field of the segment and hands displayed values to the fragments.
     */
    public void xieYe(byte[] arratCp, int tag) {
        // The tag counts the commands sent, in order: one per segment read (mixed, or cfg then
        // dat), several for a segment longer than DAT_LIMIT registers (datFetchCmds). The reply
        // is decoded against its segment, the part-th of that segment's commands.
        int[] at = rtu.partOf(tag, DAT_LIMIT);
        int part = at[1];
        int parts = at[2];
        RtuSegment segment = rtu.readSegs()[at[0]];
        // Length is n + 4 - 3 - 2: four register bytes plus the reply without its first three and
        // last two bytes. A 9-byte reply gives 8 bytes: rsreg, rereg, then reply bytes 3 to 6.
        byte[] dataBuf0 = new byte[arratCp.length + 4 - 3 - 2];
        byte[] ber_rsreg = Net.short2byte(segment.rsreg);
        System.arraycopy(ber_rsreg,
                0, dataBuf0, 0, ber_rsreg.length);
        byte[] ber_rereg = Net.short2byte(segment.rereg);
        System.arraycopy(ber_rereg,
                0, dataBuf0, ber_rsreg.length, ber_rereg.length);
        System.arraycopy(arratCp,
                3, dataBuf0, ber_rsreg.length + ber_rereg.length, arratCp.length - 3 - 2);
        // Segment 0 starts a fresh accumulation and every later segment is appended, so field seek
        // offsets index into the concatenation of all segments so far, including each segment's
        // four register bytes; a later part of a segment appends its data only.
        if (part > 0) {
            // A later part drops the four register bytes at the front of dataBuf0 before
            // appending.
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, Arrays.copyOfRange(dataBuf0, 4, dataBuf0.length));
        } else if (tag > 0) {
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, dataBuf0);
        } else {
            Pinbytes = MyUtil.byteMergerAll(dataBuf0);
        }
        Log.i(TAG, "xieYe: 第" + tag + "条buf " + Net.byte2HexStr(dataBuf0));
        Log.i(TAG, "xieYe: 第" + tag + "条拼接 " + Net.byte2HexStr(Pinbytes));
        Log.i(TAG, "xieYe: 文件名" + Net.hexOrInt(("0x" + "090D")));
        Log.i(TAG, "xieYe: 切割文件名" + FileName.split("[.]")[0]);
        // A segment's fields are decoded once its last part is in.
        if (part < parts - 1) {
            return;
        }
        // The DevDataRtu is looked up in DevMgr.devs with the file base name, prefixed with "0x",
        // passed to Net.hexOrInt. It is built over the whole Pinbytes and only formats non-enum
        // values.
        DevDataRtu rtu1 = new DevDataRtu(DevMgr.devs.get(Net.hexOrInt(("0x" + FileName.split("[.]")[0]))), Pinbytes);
        Field[] fields = segment.field;
        for (int i = 0; i < fields.length; i++) {
            try {
                // Each field decodes from Pinbytes at its absolute seek, so it depends on the
                // accumulation order above.
                Object val = fields[i].struct.decode(Pinbytes,
                        fields[i].seek);
                if (fields[i].struct.isEnum()) {
                    // Enum values are looked up by their decimal string. An unlisted value falls
                    // back to enumunexpect and then to "--"; i18n[0] is used whatever the app
                    // language.
                    Field.EnumFieldDesc desc = fields[i].enumval.get("" + ((Integer) val).intValue());
                    if (desc == null) {
                        desc = fields[i].enumunexpect;
                    }
                    viewVal = desc == null ? "--" : desc.i18n[0];
                } else {
                    viewVal = rtu1.getViewVal(val, fields[i]);
                }
                // Only fields with disp > 0 take a row. The value is handed over on the UI thread,
                // where the row counter also advances, so rows follow the order in which these
                // posts run.
                if (fields[i].disp > 0) {
                    System.out.println(fields[i].i18n[0] + ":" + viewVal + ((TextUtils.isEmpty(fields[i].unit)) ?
                            "" : fields[i].unit));

                    runOnUiThread(() -> {
                        if (timeDataFragment != null) {
                            timeDataFragment.setTimeBleData(viewVal, rtuAdapterPosition);
                        }
                        if (rtuAdapterPosition < 9) {
                            lookDataMessageFragment.setLookBleData(viewVal, rtuAdapterPosition);
                        }
                        rtuAdapterPosition++;
                    });
                }
                // The last field of the reply to the last command ends decoding for the round. The
                // next round is started by the handler once position passes the end.
                if (tag == bleBytes.size() - 1) {
                    if (i == fields.length - 1) {
                        showLog("解析完成,去展示数据吧");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(200);
                                    // the handler starts the next round (a second start here doubled the polling each round)
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    }
                }
            } catch (Exception e) {
                // A field that fails to decode sets write and skips the rest of this segment.
                // xieYe still returns normally, so the notify callback counts the reply and
                // advances.
                e.printStackTrace();
                write = true;
                break;
            }
        }

    }


    /**
     * EventBus delivers this on the main thread. Only "ble_disconnected" is acted on, and errors
     * while leaving are printed and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if ("ble_disconnected".equals(event.getMessage())) {
            try {
                intoBleScanActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops the connection and closes this screen along with the configure and protocol screens,
     * reached through their static mContext fields.
     */
    private void intoBleScanActivity() {
        BleManager.getInstance().disconnect(bleDevice);
        BleManager.getInstance().disconnectAllDevice(); //断开所有蓝牙设备
        SystemUtils.setActivityFinish(AbleDeviceConFigureActivity.mContext);
        SystemUtils.setActivityFinish(AbleProtocolActivity.mContext);
        finish();
    }


    /**
     * Quits the handler's Looper and interrupts its thread, then unregisters from EventBus and
     * stops notifications on the reply characteristic.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (blehandler != null) {
            blehandler.getLooper().quitSafely();
            blehandler.getLooper().getThread().interrupt();
            blehandler = null;
        }
        EventBus.getDefault().unregister(this);
        BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, notif_uuid);
    }

    /**
     * Starts one polling round. It clears the round state, reloads the protocol and commands,
     * writes command 0, and starts a new Looper thread whose handler writes the remaining
     * commands.
     */
    final void sendData() {
        Seektag = 0;
        myLookRtuData.clear();
        rtuAdapterPosition = 0;
        SegmenTag = 0;
        position = 0;
        Pinbytes = null;
        viewVal = "";
        bleBytes = loadXieYi();
        // position was just reset, so any branch that writes sends command 0. Nothing is written
        // when agreement is set, write is clear and no handler is live.
        if (bleBytes != null && bleBytes.size() > 0 && position < bleBytes.size()) {
            showLog("sendDataDevice发指令: " + Net.byte2HexStr(bleBytes.get(position)));
            if (blehandler != null && blehandler.getLooper().getQueue() != null && blehandler.getLooper().getThread() != null) {
                showLog("sendData == wirte: ");
                wirte(bleBytes.get(position));
            } else {
                if (write) {
                    showLog("sendData 超了== wirte: ");
                    wirte(bleBytes.get(position));
                } else {
                    if (!agreement) {
                        wirte(bleBytes.get(0));
                    }else {
                        showLog("协议出错了");
                    }
                }
            }
        }
        // The 100 ms waits in this handler block only its own Looper thread, not the UI or the BLE
        // callbacks.
        new Thread(() -> {
            Looper.prepare();
            blehandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    String messagemsg = (String) msg.obj;
                    // Example with three commands: command 0 is written above. After its reply,
                    // position becomes 1 and command 1 is written after 100 ms. After the next
                    // reply, position 2 is the last index and is written at once. After the third
                    // reply, position 3 is past the end, so this Looper is quit and sendData
                    // starts the next round.
                    if (messagemsg.equals("指令收到Over")) {
                        position = position + 1;
                        showLog(messagemsg);
                        if (position <= bleBytes.size() - 1) {
                            if (position == bleBytes.size() - 1) {
                                showLog("device最后一次发指令");
                                showLog("device最后发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                wirte(bleBytes.get(position));
                            } else if (position < bleBytes.size() - 1) {
                                showLog("集合发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                wirte(bleBytes.get(position));
                            }
                        } else {
                            // quitSafely and interrupt end this Looper thread; the next round's
                            // sendData creates its own.
                            blehandler.getLooper().quitSafely();
                            blehandler.getLooper().getThread().interrupt();
                            blehandler = null;
                            showLog("Device超标了");
                            sendData();
                        }
                    }
                }
            };
            Looper.loop();
        }).start();
    }

    /**
     * Writes one prepared command to the read/write characteristic. Results are only logged, so
     * after a failed write the round waits for a notification to advance.
     */
    final void wirte(byte[] bytes) {
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                bytes,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.i("Device", "onWriteFailure: 发送数据到设备成功");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.i("Device", "onWriteFailure: 发送数据到设备失败");

                    }
                });
    }

    /**
     * Writes a text command as the bytes of str in the platform default charset. After a
     * successful write, a one-second interval runs on a new thread and delivers to the main
     * thread: tick 0 only records MyLong, tick 1 reads the reply through readStr, and tick 2
     * disposes the timer. readStr can dispose it earlier.
     */
    private void WirteStr(String str) {
        Log.i(TAG, "WirteStr: " + str);
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                str.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.i("Device", "onWriteFailure: 111发送数据到设备成功");
                        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    MyLong = aLong;
                                    if (aLong == 2) {
                                        disposable.dispose();
                                    }
                                    if (aLong == 1) {
                                        readStr();
                                    }
                                });
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.i("Device", "onWriteFailure: 111发送数据到设备失败");

                    }
                });
    }

    /**
     * Reads the characteristic and turns the bytes into text through BinaryConversionUtils. A
     * reply containing "-------" is read again after one second, and one containing
     * "AT+INTPARA:W000" counts as a confirmation. Any other reply disposes the timer only when
     * MyLong is 2.
     */
    private void readStr() {
        BleManager.getInstance().read(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        String hexString = BinaryConversionUtils.byte2hex(data);
                        String s = BinaryConversionUtils.decode(hexString);
                        Log.i(TAG, "onReadSuccess: " + s);
                        if (s.contains("-------")) {
                            // readMax is checked before it is increased, so values 0 to 4 each
                            // allow one more read.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (readMax < 5) {
                                        readStr();
                                    }
                                    readMax++;
                                }
                            }, 1000);
                        } else if (s.contains("AT+INTPARA:W000")) {
                            countTag += 1;
                            Log.i(TAG, "onReadSuccess: 写入成功:" + s);
                            disposable.dispose();
                            // Only the first confirmation attaches the tabs and, after 300 ms on a
                            // worker thread, runs initDevice and then sendData. Later
                            // confirmations, from the command CreateIndicate resends, only stop
                            // the timer.
                            if (countTag == 1) {
                                Log.i(TAG, "onReadSuccess: 设置成功");
                                slidigTab.setViewPager(viewPager, mTitlesArrays, DeviceMessageActivity.this, fragments);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(300);
                                            try {
                                                initDevice();
                                                sendData();
                                            } catch (Exception e) {
                                                showLog(e.toString());
                                            }
                                        } catch (InterruptedException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                        } else {
                            if (MyLong == 2) {
                                disposable.dispose();
                                Log.i(TAG, "onReadSuccess: 写入失败");
                            }
                        }
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        Log.i(TAG, "onReadFailure: 读取波特率失败");
                    }
                });
    }

    /**
     * Gathers the connection, protocol and device details into a new BleBean. rtu is whatever
     * loadXieYi last parsed, and a null bleDevice gives an empty name.
     */
    public BleBean getData() {
        BleBean bleBean = new BleBean();
        bleBean.devRtu = rtu;
        bleBean.bleDevice = bleDevice;
        bleBean.sn = snCode;
        bleBean.rw_uuid_chara = rw_uuid_chara;
        bleBean.rw_uuid_service = rw_uuid_service;
        bleBean.FileName = FileName;
        bleBean.deviceName = bleDevice == null ? "" : bleDevice.getName();
        bleBean.deviceType = devtype;
        bleBean.deviceBarnd = devbrand;
        bleBean.deviceNum = devNum;
        bleBean.kanbanList = kanbanList;
        bleBean.devcode = devcode;
        bleBean.typeList = typeList;
        return bleBean;
    }

    /**
     * Exceptions from the default back handling are logged instead of propagating.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            showLog(e.toString());
        }
    }

    /**
     * Back finishes the screen. The other two stop notifications on the reply characteristic and
     * open another screen with request code 200; onActivityResult resumes polling when that screen
     * returns result 2222.
     */
    @OnClick({R.id.iv_back, R.id.re_liner, R.id.setting, 2131362183})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                try {
                    finish();
                } catch (Exception e) {
                    showLog(e.toString());
                }
                break;
            case R.id.re_liner:
                BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, "53300005-0023-4bd4-bbd5-a6920e4c5653");
                // When typeList is empty, the real-time fragment's isTimeFlash is cleared while
                // the other screen is open; reStartData calls reFlash under the same condition.
                if (typeList.isEmpty()) {
                    timeDataFragment.isTimeFlash = false;
                }
                Intent intent = new Intent(this, AbleMessageActivity.class);
                intent.putExtra("bleDevice", bleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);
                startActivityForResult(intent, 200);
                break;
            case R.id.setting:
                BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, "53300005-0023-4bd4-bbd5-a6920e4c5653");
                if (typeList.isEmpty()) {
                    timeDataFragment.isTimeFlash = false;
                }
                Intent intent2 = new Intent(this, DeviceSettingActivity.class);
                intent2.putExtra("bleDevice", bleDevice);
                intent2.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent2.putExtra("rw_uuid_service", rw_uuid_service);
                intent2.putExtra("FileName", FileName);
                startActivityForResult(intent2, 200);
                break;
        }
    }

    /**
     * Only request 200 with result 2222 resumes polling; any other return leaves notifications
     * stopped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 2222) {
            try {
                reStartData();
            } catch (Exception e) {
                showLog(e.toString());
            }
        }
    }

    /**
     * On a worker thread, it re-subscribes through CreateIndicate after one second. After another
     * second it resends the command at position, whose reply was pending when the screen was left,
     * so the round carries on from that command. On any exception it clears isTimeFlash when
     * typeList is empty.
     */
    public void reStartData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    CreateIndicate();
                    Thread.sleep(1000);
                    wirte(bleBytes.get(position));
                    if (typeList.isEmpty()) {
                        timeDataFragment.reFlash();
                    }
                } catch (Exception e) {
                    if (typeList.isEmpty()) {
                        timeDataFragment.isTimeFlash = false;
                    }
                    showLog(e.toString());
                }
            }
        }).start();

    }

    /**
     * Builds placeholder rows in mTimeRtuData for each displayed field of rtu.mixed, each with
     * "--" as value, the unit or an empty string, and the current time. The label uses zh_CN when
     * LanguageUtil reports Chinese, otherwise en_US, with EN_US as fallback when parsing returns
     * null. Any exception is logged, and the rows added so far are kept.
     */
    private void getDefaultListData() {
        final String language = LanguageUtil.checkLanguageZh() ? "zh_CN" : "en_US";
        DevProtocol.I18nSupport i18n = DevProtocol.I18nSupport.parse(language);
        if (i18n == null) {
            i18n = DevProtocol.I18nSupport.EN_US;
        }
        try {
            for (RtuSegment segment : rtu.mixed) {
                Field[] fields = segment.field;
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i].disp > 0) {
                        // The label index is the ordinal of the chosen language, so each field's
                        // i18n array is read in I18nSupport order.
                        showLog("初始化:" + fields[i].i18n[i18n.ordinal()]);
                        mTimeRtuData.add(new DeviceBean.RtuBean(fields[i].i18n[i18n.ordinal()], "--",
                                (TextUtils.isEmpty(fields[i].unit)) ? "" : fields[i].unit,
                                DateUtil.getYyyyMmDdHmss()));
                    }
                }
            }
        } catch (Exception e) {
            showLog(e.toString());
        }
    }
}
