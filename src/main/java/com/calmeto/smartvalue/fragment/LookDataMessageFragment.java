/*
 * Shows live readings from a Bluetooth LE device in a three-column grid. A protocol XML file is
 * parsed into a DevRtu, which supplies both the labels for up to nine rows and a list of
 * register-read commands. setUpData subscribes to notifications, then sendData writes the commands
 * one at a time on a looper thread. Each notification drops an 8-byte header, merges the rest into
 * Pinbytes through xieYe, and posts a message that makes the handler write the next command.
 * SegmenTag and position advance in step, so the device must answer every command, in order,
 * before the next one is sent.
 */
package com.calmeto.smartvalue.Fragment;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.dev.rtu.RtuSegment;
import com.calmeto.smartvalue.Able.DeviceMessageActivity;
import com.calmeto.smartvalue.Adapter.LookRtuAdapter;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BleBean;
import com.calmeto.smartvalue.util.MyUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.datalibrary.AbleDownLoadInfo;
import com.selrivia.datalibrary.DeviceBean;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.mivovex.utils.DateUtil;
import com.selrivia.frame10.util.LanguageUtil;

import java.io.File;
import java.io.StringReader;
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
import org.xml.sax.InputSource;

public class LookDataMessageFragment extends BaseMvpFragment {

    /**
     * UUID of the characteristic whose notifications carry command responses; it is subscribed
     * under rw_uuid_service.
     */
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    private BluetoothGattCharacteristic mycharacteristic;
    /**
     * Count of responses handled since sendData reset it; passed to xieYe as the index of the
     * command being answered.
     */
    private int SegmenTag = 0;
    /**
     * Grid rows, capped at nine entries (three rows of three) by setUpView.
     */
    private List<DeviceBean.RtuBean> LookRtuData = new ArrayList<>();
    private int devcode;
    private DevRtu rtu;
    /**
     * Most registers one read command may request; longer segments are split into several
     * commands.
     */
    private static final int DAT_LIMIT = 256;
    private String fileName;
    private ArrayList<AbleDownLoadInfo.QueryKanbanField> kanbanList;
    private LookRtuAdapter lookRtuAdapter;
    private BleDevice bleDevice;
    private String rw_uuid_chara;
    private String rw_uuid_service;
    private String viewVal;
    /**
     * Response data merged across commands; it is null after sendData resets it, until the first
     * response arrives.
     */
    private byte[] Pinbytes;
    private Handler blehandler;
    private Dev dev;
    private Message msg;
    /**
     * Commands built by loadXieYi, indexed both by position and by the tag given to xieYe.
     */
    private ArrayList<byte[]> bleBytes;
    /**
     * Index of the command last written; blehandler advances it after each response.
     */
    private int position = 0;
    @BindView(R.id.look_recy)
    RecyclerView lookRecy;
    @BindView(R.id.look_smart)
    SmartRefreshLayout lookSmart;

    @Override
    public int setLayout() {
        return R.layout.fragment_look_data_message;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a DeviceMessageActivity, or this cast throws; all device and protocol
        // settings are copied from its BleBean here.
        BleBean data = ((DeviceMessageActivity) context).getData();
        bleDevice = data.bleDevice;
        rw_uuid_chara = data.rw_uuid_chara;
        rw_uuid_service = data.rw_uuid_service;
        kanbanList = data.kanbanList;
        fileName = data.FileName;
        devcode = data.devcode;
    }


    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        // Parses the protocol file into rtu, which the else branch below reads; the returned
        // command list is not kept here and is rebuilt in sendData.
        loadXieYi();
        // Kanban entries take priority over protocol fields; their unit comes from the uint
        // member.
        if (kanbanList != null && kanbanList.size() > 0) {
            for (int i = 0; i < kanbanList.size(); i++) {
                //默认只显示3排数据
                if (LookRtuData.size() < 9) {
                    LookRtuData.add(new DeviceBean.RtuBean(kanbanList.get(i).name, "--", kanbanList.get(i).uint));
                }
            }
        } else {
            // 初始化各段数据
            DevProtocol.I18nSupport i18n = DevProtocol.I18nSupport.parse(LanguageUtil.checkLanguageZh() ? "zh_CN" : "en_US");
            // An unrecognised language code falls back to English so the i18n ordinal below is a
            // valid index.
            if (null == i18n) {
                i18n = DevProtocol.I18nSupport.EN_US;
            }
            try {
                // If loadXieYi failed, rtu is null; the resulting exception is only logged and the
                // grid stays empty.
                RtuSegment[] rsegs = rtu.readSegs();
                for (int i = 0; i < rsegs.length; i++) {
                    RtuSegment r = rsegs[i];
                    Field[] fields = r.field;
                    for (int j = 0; j < fields.length; j++) {
                        Field f = fields[j];
                        // Only fields with a positive disp get a row; the label is chosen from
                        // f.i18n by the language's ordinal.
                        if (f.disp > 0) {
                            showLog("初始化:" + f.i18n[i18n.ordinal()]);
                            if (LookRtuData.size()<9){
                                LookRtuData.add(new DeviceBean.RtuBean(f.i18n[i18n.ordinal()], "--", TextUtils.isEmpty(f.unit) ? "" : f.unit, DateUtil.getYyyyMmDdHmss()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                showLog(e.toString());
            }
        }


        lookRtuAdapter = new LookRtuAdapter(LookRtuData);
        // Three columns, so the nine-row cap fills three lines.
        lookRecy.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        lookRecy.setAdapter(lookRtuAdapter);

        lookSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes its indicator after half a second; it resends no
                // command.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        lookSmart.finishRefresh();
                    }
                }).start();
            }
        });
    }

    public ArrayList<byte[]> loadXieYi() {
        MyUtil.getClasses(requireActivity(), "com.calmeto.dev.fs");
        File file = null;
        // The protocol file is read from the app's external download directory, under the name
        // taken from the BleBean.
        file = new File(requireActivity().getExternalFilesDir("download") + "/" + fileName);
        Log.i(TAG, "xieYe: " + file.getName());
        String xieYeFile = file.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  " + xieYeFile);
        SAXReader reader = new SAXReader();
        // 不解析外部实体
        reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        Document doc = null;
        try {
            // On a parse failure the method returns null, which sendData treats as having no
            // commands.
            doc = reader.read(file);
        } catch (DocumentException e) {
            e.printStackTrace();
            return null;
        }
        Element root = doc.getRootElement();
        //解析
        String devcodeStr = file.getName().substring(0, file.getName().length() - 4);
        //转化设备code， 直接short2int
        int devcode = Net.short2int(Net.hex2short(devcodeStr));
        // protype decides which segment arrays datFetchCmds reads.
        DevProtocol.ProType protype = DevProtocol.ProType.parse(root.attributeValue("protype"));
        try {
            this.rtu = DevRtuLoader.parseDev(root, devcode, protype);
            // Device address 1 is written into every command.
            return datFetchCmds(this.rtu, (byte) 1);
        } catch (Exception e) {
            Log.e(TAG, "loadXieYi: " + e.toString());
        }
        return null;
    }

    /**
     * Builds 6-byte read requests laid out as device address, function code, 2-byte start register
     * and 2-byte register count. Each request's hex string is then passed through
     * Crypto.getSendBuf. For RW devices, cfg segments come before dat segments.
     */
    private static final ArrayList<byte[]> datFetchCmds(DevRtu rtu, byte devaddr) {
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();
        RtuSegment[] rsegs = null;
        if(rtu.protype == DevProtocol.ProType.MIXED) {
            rsegs = rtu.mixed;
        }
        if(rtu.protype == DevProtocol.ProType.RW) {
            int cfg_cnt = rtu.cfg==null ? 0 : rtu.cfg.length;
            int dat_cnt = rtu.dat==null ? 0 : rtu.dat.length;

            if(cfg_cnt == 0 && dat_cnt != 0) {
                rsegs = rtu.dat;
            } else if(cfg_cnt != 0 && dat_cnt == 0) {
                rsegs = rtu.cfg;
            } else if(cfg_cnt != 0 && dat_cnt != 0) {
                rsegs = new RtuSegment[cfg_cnt + dat_cnt];
                System.arraycopy(rtu.cfg, 0, rsegs, 0, cfg_cnt);
                System.arraycopy(rtu.dat, 0, rsegs, cfg_cnt, dat_cnt);
            }
        }
        for(RtuSegment r : rsegs) {
            byte[] pdu = {0, 0, 1, 0, 0, 0};
            pdu[0] = devaddr;
            pdu[1] = r.rfunc;
            // Both register bounds are inclusive, so registers 0x10 to 0x1F count as 16.
            int reg_cnt = r.rereg - r.rsreg + 1;

            if (reg_cnt > DAT_LIMIT) {
                // Ceiling division. For example, 513 registers give three parts requesting 256,
                // 256 and 1 registers, starting at rsreg, rsreg+256 and rsreg+512.
                int section = (reg_cnt + DAT_LIMIT - 1) / DAT_LIMIT;

                for (int i = 0; i < section; i++) {
                    byte[] tmp = Net.short2byte((short) (r.rsreg + i * DAT_LIMIT));
                    System.arraycopy(tmp, 0, pdu, 2, 2);
                    // Only the last part carries the remainder; earlier parts request the full
                    // DAT_LIMIT.
                    if (i == (section - 1)) {
                        tmp = Net.short2byte((short) (reg_cnt - i * DAT_LIMIT));
                        System.arraycopy(tmp, 0, pdu, 4, 2);
                    } else {
                        tmp = Net.short2byte((short) DAT_LIMIT);
                        System.arraycopy(tmp, 0, pdu, 4, 2);
                    }
                    cmds.add(Crypto.getSendBuf((Net.byte2HexStr(pdu))));
                }
            } else {
                byte[] tmp = Net.short2byte(r.rsreg);
                System.arraycopy(tmp, 0, pdu, 2, 2);
                tmp = Net.short2byte((short) reg_cnt);
                System.arraycopy(tmp, 0, pdu, 4, 2);
                cmds.add(Crypto.getSendBuf((Net.byte2HexStr(pdu))));
            }
        }
        return cmds;
    }

    /**
     * Finds the notification characteristic on the connected GATT by UUID and then subscribes. If
     * the GATT or its services are null, the exception is logged and no subscription is made.
     */
    private void initDevice() {
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);

        try {
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    UUID uuid = characteristic.getUuid();
                    Log.i(TAG, "DeviceMessageActivity onCreate:===== " + uuid.toString());
                    // UUID.toString yields lowercase, matching notif_uuid; if several
                    // characteristics match, the last one found is kept.
                    if (uuid.toString().equals(notif_uuid)) {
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
     * Each change is read from mycharacteristic rather than the callback's data array, so
     * initDevice must have found that characteristic before any notification arrives.
     */
    public void CreateIndicate() {
        BleManager.getInstance().notify(
                bleDevice,
                rw_uuid_service,
                notif_uuid,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        //打开通知操作成功
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        //打开通知操作失败
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        //接收到的操作
                        if (mycharacteristic.getValue() != null) {
                            String data1 = HexUtil.formatHexString(mycharacteristic.getValue(), true);
                            showLog(Net.byte2HexStr(mycharacteristic.getValue()));
                            showLog("收指令:" + data1);
                            showLog("BYTE长度:" + mycharacteristic.getValue().length);
                            // Eight bytes or fewer carry no payload. SegmenTag is not advanced and
                            // no message is posted, so the command chain stops until reStartData
                            // resends.
                            if (mycharacteristic.getValue().length <= 8) {
                                showLog("没有连接上设备");
                                showToast("没有连接上设备");
                                return;
                            }
                            //如果长度不为空我们要去除头部8位长度
                            if (mycharacteristic.getValue().length > 8) {
                                byte[] tempBytes = mycharacteristic.getValue();
                                int len = tempBytes.length - 8;
                                byte[] bytes1 = new byte[len];
                                // For example, 21 bytes received leave 13 for xieYe: 3 leading
                                // bytes, 8 data bytes and 2 trailing bytes.
                                System.arraycopy(tempBytes, 8, bytes1, 0, len);

                                String data2 = HexUtil.formatHexString(bytes1, true);
                                Log.i(TAG, "去掉前八位" + data2);
                                try {
                                    // If xieYe throws, SegmenTag stays put and no message is
                                    // posted, so no further command is written.
                                    xieYe(bytes1, SegmenTag);
                                    SegmenTag++;
                                    msg = Message.obtain();
                                    msg.obj = "指令收到Over";
                                    // blehandler is created in sendData before the first command
                                    // is written.
                                    blehandler.sendMessage(msg);
                                } catch (Exception e) {
                                    Log.i(TAG, "onCharacteristicChanged: " + e.toString());
                                }
                            }

                        }
                    }
                });


    }


    /**
     * tag counts the commands sent, so responses must arrive in command order: one command per
     * segment read (mixed, or cfg then dat), several for a segment longer than DAT_LIMIT
     * registers. Each response adds its segment's start and end registers plus its data bytes to
     * Pinbytes; a later part of a segment adds its data bytes only.
     */
    public void xieYe(byte[] bytes, int tag) {
        // Maps the command index to {segment index, part within segment}, using the same DAT_LIMIT
        // split as datFetchCmds.
        int[] at = rtu.partOf(tag, DAT_LIMIT);
        int part = at[1];
        RtuSegment rs = rtu.readSegs()[at[0]];
        int l = bytes.length;
        // Holds the segment's two 2-byte register bounds plus the payload without its 3 leading
        // and 2 trailing bytes; a 13-byte response gives 12 bytes, 8 of them data.
        byte[] reg = new byte[(l + 4 - 3 - 2)];
        byte[] btmp = Net.short2byte(rs.rsreg);

        int pos = 0;
        System.arraycopy(btmp, 0, reg, pos, btmp.length);

        pos += btmp.length;
        btmp = Net.short2byte(rs.rereg);
        System.arraycopy(btmp, 0, reg, pos, btmp.length);

        pos += btmp.length;
        System.arraycopy(bytes, 3, reg, pos, l - 3 - 2);
        //第一次拼接
        if (part > 0) {
            // A later part of a long segment drops the 4 bound bytes, so its data continues
            // directly after the previous part's.
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, Arrays.copyOfRange(reg, 4, reg.length));
        } else if (tag > 0) {
            //第n组和第n-1组拼接
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, reg);
        } else {
            Pinbytes = MyUtil.byteMergerAll(reg);
        }
        Log.i(TAG, "xieYe: " + "第" + tag + "条buf " + Net.byte2HexStr(reg));
        Log.i(TAG, "xieYe: " + "第" + tag + "条拼接 " + Net.byte2HexStr(Pinbytes));
        Log.i(TAG, "xieYe: " + "文件名" + Net.hexOrInt("0x090D"));
        Log.i(TAG, "xieYe: " + "切割文件名" + fileName.split("[.]")[0]);
        // After the final command's response, each kanban field is located by its optional key and
        // parsed from the whole Pinbytes; enum fields are looked up in enumval and take the
        // Chinese label.
        if (tag == bleBytes.size() - 1) {
            for (int j = 0; j < kanbanList.size(); j++) {

                Position p = rtu.getOptionalField(kanbanList.get(j).optional);
                Field f = rtu.getField(p);
                if (f.struct.isEnum()) {
                    String enval = rtu.parse(Pinbytes).getEnumVal(p);

                    Field.EnumFieldDesc efd = f.enumval.get(enval);
                    if (efd != null) {
                        String val = efd.i18n[DevProtocol.I18nSupport.ZH_CN.ordinal()];
                    }
                } else {
                    String value = rtu.parse(Pinbytes).getViewVal(rtu.parse(Pinbytes).getRawVal(p), f);
                }
            }
        }
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public void setUpData() {
        // 打开通知后发送指令
        initDevice();
        sendData();
    }

    /**
     * Updates every row whose name equals the given one, so rows with duplicate names all change;
     * a name with no matching row is ignored.
     */
    public void setLookBleData(DeviceBean.RtuBean myLookRtuData) {
        for (int i = 0; i < LookRtuData.size(); i++) {
            showLog("LookFragment,setBleData: " + "名称" + LookRtuData.get(i).rtuName + "单位：" + LookRtuData.get(i).rtuRnit + " 值" + LookRtuData.get(i).rtuValue);
            if (LookRtuData.get(i).rtuName.equals(myLookRtuData.rtuName)) {
                LookRtuData.get(i).rtuValue = myLookRtuData.rtuValue;
            }
        }

        if (lookRtuAdapter != null) {
            lookRtuAdapter.notifyDataSetChanged();
        }
    }

    //按位置更新显示的值
    public void setLookBleData(String val, int mPosition) {
        // mPosition must lie within LookRtuData, which holds at most nine rows, or get throws.
        LookRtuData.get(mPosition).rtuValue = val;
        if (lookRtuAdapter != null) {
            lookRtuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed write is only logged; since no response follows, the handler never advances.
     */
    private void wirte(byte[] bytes) {
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                bytes,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.i("Device", "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    /**
     * Must run after initDevice, so that responses reach CreateIndicate's callback, which posts to
     * blehandler.
     */
    private void sendData() {
        //初始化数据
        SegmenTag = 0;
        position = 0;
        Pinbytes = null;
        viewVal = "";
        //协议指令数组
        bleBytes = loadXieYi();


        // The handler is bound to this thread's own Looper, so handleMessage and its Thread.sleep
        // run here, off the main thread.
        new Thread(() -> {
            Looper.prepare();
            blehandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Stops reacting once the activity is gone; the looper keeps running until
                    // onDestroy quits it.
                    if (getActivity() == null || getActivity().isFinishing()) return;
                    String s = (String) msg.obj;
                    if (s.equals("指令收到Over")) {
                        position++;
                        showLog(s);
                        // Example with 3 commands: the first two responses raise position to 1 and
                        // 2, writing commands 1 and 2; the third makes it 3, and the looper quits.
                        if (position <= bleBytes.size() - 1) {
                            if (position == bleBytes.size() - 1) {
                                showLog("最后一次发指令");
                                showLog("发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                wirte(bleBytes.get(position));
                            } else if (position < bleBytes.size() - 1) {
                                showLog("发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                try {
                                    // Every command except the last waits 100 ms before being
                                    // written.
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                wirte(bleBytes.get(position));
                            }
                        } else {
                            blehandler.getLooper().quitSafely();
                        }
                    }
                }
            };

            //发送第一条指令
            if (bleBytes != null && bleBytes.size() > 0) {
                showLog("发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                wirte(bleBytes.get(position));
            }

            Looper.loop();
        }).start();

    }

    @Override
    public void onDestroy() {
        // Ends the command thread's loop; quitSafely lets messages already due run first.
        if (blehandler != null) {
            blehandler.getLooper().quitSafely();
        }
        super.onDestroy();
    }

    //重启数据
    public void reStartData() {
        // Re-subscribes, then resends the command at the current position after two 300 ms pauses.
        // SegmenTag and Pinbytes are kept, so the chain resumes where it stopped; a null bleBytes
        // throws and is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                    CreateIndicate();
                    Thread.sleep(300);
                    wirte(bleBytes.get(position));
                } catch (Exception e) {
                    showLog(e.toString());
                }
            }
        }).start();
    }

}
