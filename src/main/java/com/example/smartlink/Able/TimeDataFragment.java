/*
 * Reads a device's registers over BLE and lists the decoded values. onAttach takes the device and
 * the write service and characteristic UUIDs from the host activity. setUpData then subscribes to
 * notifications on the characteristic matching notif_uuid and starts a run. A run loads the XML
 * protocol file, turns its segments into read commands and sends them one at a time: sendData
 * sends the first, and a looper-thread handler sends each further one when the notify callback
 * posts that a reply arrived. Each reply loses an 8-byte header and is decoded by xieYe in arrival
 * order into Pinbytes and the displayed rows, so SegmenTag, position and Pinbytes must be reset
 * together, as sendData does.
 */
package com.example.smartlink.Able;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.example.smartlink.Adapter.TimeDataAdapter;
import com.example.smartlink.R;
import com.example.smartlink.util.BleBean;
import com.example.smartlink.util.MyUtil;
import com.calmeto.dev.core.DevMgr;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.rtu.DevDataRtu;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.dev.rtu.RtuSegment;
import com.selrivia.datalibrary.DeviceBean;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import misc.Crypto;
import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class TimeDataFragment extends BaseMvpFragment {

    /**
     * Largest register count one read command asks for; a longer segment is split into several
     * commands. For example, 600 registers become 3 commands.
     */
    private static final int DAT_LIMIT = 256;

    @Override
    public void onDataBack(int type, Object... objs) {

    }

    @BindView(R.id.data_time)
    TextView dataTime;
    @BindView(R.id.switchButton)
    TextView switchButton;
    @BindView(R.id.time_recy)
    RecyclerView timeRecy;

    /**
     * Found by initDevice. onCharacteristicChanged reads this characteristic's value rather than
     * its own data parameter.
     */
    private BluetoothGattCharacteristic mycharacteristic;
    /**
     * Compared with UUID.toString(), which yields lowercase hex, so this string must stay
     * lowercase to match.
     */
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    private Animation animation;
    /**
     * The list handed to timeDataAdapter in setUpView; xieYe appends rows to it and sendData
     * clears it at the start of each run.
     */
    private List<DeviceBean.RtuBean> myRtuData = new ArrayList<>();
    private BleDevice bleDevice;
    private String rw_uuid_chara, rw_uuid_service;
    /**
     * Every reply payload, with its 8-byte header stripped, in arrival order.
     */
    private List<byte[]> myValue = new ArrayList<>();
    private LoadingDialog ld;
    /**
     * All replies of a run joined together: for each segment, its start and end register (2 bytes
     * each) followed by its data; later parts of a split segment add data only.
     */
    private byte[] Pinbytes;
    /**
     * Commands of the current run from loadXieYi, indexed by position; null if loading failed.
     */
    ArrayList<byte[]> bleBytes;
    private String FileName;
    /**
     * Device description parsed in loadXieYi; xieYe uses it to map a reply index to its segment
     * and fields.
     */
    private DevRtu rtu;
    /**
     * Counts decoded replies, the index of the next reply's command, so replies must come back in
     * command order.
     */
    private int SegmenTag = 0;
    private Message msg;
    /**
     * Created on the worker thread started by sendData, so it stays null until the first run.
     */
    Handler handler;
    private TimeDataAdapter timeDataAdapter;
    private String viewVal;
    /**
     * Index in bleBytes of the command most recently sent.
     */
    int position = 0;


    /**
     * Casts the host to DeviceMessageActivity, so any other host throws ClassCastException here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BleBean data = ((DeviceMessageActivity) context).getData();
        bleDevice = data.bleDevice;
        rw_uuid_chara = data.rw_uuid_chara;
        rw_uuid_service = data.rw_uuid_service;
        FileName = data.FileName;
    }

    /**
     * Creates the loading dialog and binds myRtuData to the list view.
     */
    @Override
    public void setUpView() {
        //初始化dialog
        ld = new LoadingDialog(getActivity());
        dataTime.setText(DateUtil.getYyyyMmDdHmss());
        //设置适配器
        timeDataAdapter = new TimeDataAdapter(myRtuData);
        timeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeRecy.setAdapter(timeDataAdapter);
    }

    /**
     * Subscribes to replies before the first command is written. If loadXieYi returns null,
     * bleBytes.size() in sendData throws, and the failure dialog shows.
     */
    @Override
    public void setUpData() {
        initDevice();
        ld.setLoadingText(getString(R.string.loding)).show();
        try {
            sendData();
        } catch (Exception e) {
            showToast("请检查协议");
            ld.setFailedText("失败").loadFailed();
        }
    }

    /**
     * Closes the dialog whenever the fragment stops, whether or not a run is still going.
     */
    @Override
    public void onStop() {
        super.onStop();
        ld.close();
    }

    /**
     * Scans every characteristic of every service; if several match notif_uuid, the last one wins.
     * A null gatt, or no match, makes this or CreateIndicate throw, and the catch shows the
     * failure dialog.
     */
    private void initDevice() {
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            List<BluetoothGattService> services = gatt.getServices();
            for (BluetoothGattService service : services) {
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    UUID uuid = characteristic.getUuid();
                    Log.i(TAG, "DeviceMessageActivity onCreate:===== " + uuid.toString());
                    if (uuid.toString().equals(notif_uuid)) {
                        mycharacteristic = characteristic;
                    }
                }
            }
            CreateIndicate();
            Log.i(TAG, "DeviceMessageActivity mycharacteristic: " + mycharacteristic);
        } catch (Exception e) {
            ld.setFailedText("失败").loadFailed();
            showLog("服务为空");
            showLog(e.toString());
        }

    }

    /**
     * Subscribes via BleManager to notif_uuid under the service of the found characteristic; its
     * callback below drives the whole run.
     */
    private void CreateIndicate() {
        BleManager.getInstance().notify(
                bleDevice,
                mycharacteristic.getService().getUuid().toString(),
                notif_uuid,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLog("通知成功");
                            }
                        });
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLog("通知失败" + exception.toString());
                                ld.setFailedText("失败").loadFailed();
                            }
                        });
                    }

                    // A notification of 8 bytes or fewer counts as no data: it posts the
                    // no-connection message, which quits the handler's looper and ends the run. A
                    // longer one is a reply.
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        if (mycharacteristic.getValue() != null) {
                            final String text = HexUtil.formatHexString(mycharacteristic.getValue(), true);
                            showLog(Net.byte2HexStr(mycharacteristic.getValue()));
                            showLog("收指令:" + text);
                            showLog("BYTE长度:" + mycharacteristic.getValue().length);
                            if (mycharacteristic.getValue().length <= 8) {
                                ld.setFailedText("没有数据").loadFailed();
                                showLog("没有连接上设备");
                                msg = Message.obtain();
                                msg.obj = "没有连接上设备";
                                handler.sendMessage(msg);
                            } else if (mycharacteristic.getValue().length > 8) {
                                //去除头部8个byte
                                byte[] valus = mycharacteristic.getValue();
                                // For example, a 20-byte notification leaves a 12-byte payload.
                                byte[] valueNew = new byte[valus.length - 8];
                                //以下五个参数分别表示：
                                //1, 源数组；
                                //2, 字源数组的起始位置；
                                //3, 目标数组；
                                //4，目标数组的起始位置；
                                //5，要复制的数组元素的个数；
                                System.arraycopy(valus, 8, valueNew, 0, valueNew.length);
                                String newStr = HexUtil.formatHexString(valueNew, true);
                                Log.i(TAG, "去掉前八位" + newStr);
                                try {
                                    // The reply message is posted before decoding, so the handler
                                    // thread may already be sending the next command while this
                                    // reply is decoded.
                                    msg = Message.obtain();
                                    msg.obj = "指令收到Over";
                                    handler.sendMessage(msg);
                                    myValue.add(valueNew);
                                    // Passes the current count and then increments it, so the
                                    // first reply of a run is decoded as index 0.
                                    xieYe(valueNew, SegmenTag++);
                                } catch (Exception e) {
                                    Log.i(TAG, "onCharacteristicChanged: " + e.toString());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Quitting the looper ends the worker thread from sendData; handler is null if no run was ever
     * started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ld.close();
        if (handler != null) {
            handler.getLooper().quit();
        }
    }

    /**
     * Loads the protocol XML for FileName from the app's external download directory and returns
     * one read command per segment chunk. If reading fails, document stays null, getRootElement
     * throws outside the try, and the caller's catch handles it. If parsing or building commands
     * fails, a toast shows and null is returned.
     */
    public ArrayList<byte[]> loadXieYi() {
        MyUtil.getClasses(getActivity(), "com.calmeto.dev.fs");
        File file = new File(getActivity().getExternalFilesDir("download") + "/" + FileName);
        Log.i(TAG, "xieYe: " + file.getName());
        String xieYeFile = file.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  " + xieYeFile);
        Document document = null;
        SAXReader reader = new SAXReader();
        // 协议文件来自外部，不解析外部实体
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            e.printStackTrace();
        }
        try {
            document = reader.read(file);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        Element rootElement = document.getRootElement();
        // The file name without its last four characters is converted through Net.hex2short and
        // Net.short2int into the device code.
        int devcode = Net.short2int(Net.hex2short(file.getName().substring(0, file.getName().length() - 4)));
        DevProtocol.ProType protype = DevProtocol.ProType.parse(rootElement.attributeValue("protype"));
        try {
            this.rtu = DevRtuLoader.parseDev(rootElement, devcode, protype);
            // Address 1 becomes the first byte of every command.
            ArrayList<byte[]> bufs = datFetchCmds(this.rtu, (byte) 1);
            return bufs;
        } catch (Exception e) {
            showToast("只支持MODBUS协议");
            return null;
        }

    }


    /**
     * Writes one command; success is ignored and failure is only logged. A failed write posts
     * nothing, so the next command goes out only when some reply notification arrives.
     */
    final void wirte(final byte[] data) {
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                data,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {

                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        getActivity().runOnUiThread(() -> {
                            Log.i("Device", "onWriteFailure: 发送数据到设备失败");
                        });
                    }
                });
    }

    /**
     * Builds read commands in segment order: dev.mixed for MIXED, and for RW the cfg segments
     * followed by the dat segments. For any other protype, or RW with both arrays empty, freg
     * stays null and the loop throws, and loadXieYi catches it.
     */
    private static final ArrayList<byte[]> datFetchCmds(DevRtu dev, byte addr) {
        ArrayList<byte[]> result = new ArrayList();
        RtuSegment[] freg = null;
        if (dev.protype == DevProtocol.ProType.MIXED) {
            freg = dev.mixed;
        }
        if (dev.protype == DevProtocol.ProType.RW) {
            int cfglen = dev.cfg == null ? 0 : dev.cfg.length;
            int datlen = dev.dat == null ? 0 : dev.dat.length;
            if (cfglen == 0 && datlen != 0) {
                freg = dev.dat;
            } else if (cfglen != 0 && datlen == 0) {
                freg = dev.cfg;
            } else if ((cfglen != 0) && (datlen != 0)) {
                freg = new RtuSegment[cfglen + datlen];
                System.arraycopy(dev.cfg, 0, freg, 0, cfglen);
                System.arraycopy(dev.dat, 0, freg, cfglen, datlen);
            }
        }
        for (RtuSegment rs : freg) {
            // Six-byte frame: address, function, start register (2 bytes), register count (2
            // bytes). Its hex string goes through Crypto.getSendBuf to give the command actually
            // sent.
            byte[] buf = new byte[]{0, 0, 1, 0, 0, 0};
            buf[0] = addr;
            buf[1] = rs.rfunc;

            // The register range is inclusive: rsreg 0 and rereg 9 give 10.
            int total = rs.rereg - rs.rsreg + 1;
            if (total > DAT_LIMIT) {
                // Ceiling division. For example, rsreg 100 and rereg 699 give total 600 and cycle
                // 3, with starts 100, 356 and 612 and counts 256, 256 and 88.
                int cycle = (total + DAT_LIMIT - 1) / DAT_LIMIT;
                for (int i = 0; i < cycle; i++) {
                    // buf is reused, and each pass overwrites bytes 2 to 5 before encoding, so
                    // each command carries its own chunk's start and count.
                    System.arraycopy(Net.short2byte((short) (rs.rsreg + i * DAT_LIMIT)), 0, buf, 2, 2);
                    if (i == cycle - 1) {
                        System.arraycopy(Net.short2byte((short) (total - i * DAT_LIMIT)), 0, buf, 4, 2);
                    } else {
                        System.arraycopy(Net.short2byte((short) DAT_LIMIT), 0, buf, 4, 2);
                    }
                    byte[] cmd = Crypto.getSendBuf(Net.byte2HexStr(buf));

                    result.add(cmd);
                }
            } else {
                // A segment of up to DAT_LIMIT registers gets a single command covering the whole
                // range.
                System.arraycopy(Net.short2byte(rs.rsreg), 0, buf, 2, 2);
                System.arraycopy(Net.short2byte((short) total), 0, buf, 4, 2);

                byte[] cmd = Crypto.getSendBuf(Net.byte2HexStr(buf));
                result.add(cmd);
            }
        }
        return result;
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    @OnClick(R.id.switchButton)
    public void onViewClicked(View view) {
        // Starts a fresh run with a new dialog; sendData resets the run state and starts another
        // looper thread, whose handler replaces the field.
        switch (view.getId()) {
            case R.id.switchButton:
                ld = new LoadingDialog(getActivity());
                ld.setLoadingText(getString(R.string.loding)).show();
                try {
                    sendData();
                } catch (Exception e) {
                    showToast("请检查协议");
                    ld.setFailedText("失败").loadFailed();
                }
                break;
        }
    }

    /**
     * Resets per-run state so decoding restarts at segment 0 and command 0. It starts a looper
     * thread whose handler sends each further command when a reply is signalled, then sends the
     * first command.
     */
    private void sendData() {
        SegmenTag = 0;
        myRtuData.clear();
        position = 0;
        Pinbytes = null;
        viewVal = "";
        bleBytes = loadXieYi();
        // Computed before the thread starts; a null bleBytes throws here, and the caller catches
        // it.
        final boolean hasCmds = bleBytes.size() > 0;
        final CountDownLatch ready = new CountDownLatch(1);
        new Thread(() -> {
            Looper.prepare();
            // The no-argument Handler binds to the looper that Looper.prepare just created, so
            // handleMessage runs on this worker thread, not the UI thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    String order = (String) msg.obj;
                    if (order.contains("指令收到Over")) {
                        // Each reply advances to the next command. With 3 commands: sendData sends
                        // 0; the first reply sets position 1, sleeps 300 ms and sends 1; the
                        // second sets 2 and sends the last one without sleeping; the third sets 3,
                        // which is past the end, so the looper quits.
                        position++;
                        showLog(order);
                        if (position <= bleBytes.size() - 1) {
                            if (position == bleBytes.size() - 1) {
                                showLog("发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                wirte(bleBytes.get(position));
                            } else if (position < bleBytes.size() - 1) {
                                try {
                                    // Blocks only this worker thread, spacing out every command
                                    // but the last.
                                    Thread.sleep(300);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                showLog("发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                wirte(bleBytes.get(position));
                            }
                        } else {
                            // Ends the worker thread; messages posted to this handler afterwards
                            // are not delivered.
                            handler.getLooper().quit();
                        }
                    } else if (order.contains("没有连接上设备")){
                        handler.getLooper().quit();
                    }
                }
            };
            // Counted down only after handler is assigned, so a reply to the first command always
            // finds a handler.
            ready.countDown();
            Looper.loop();
        }).start();
        // The first command goes out only once the handler can take its reply.
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // With no commands nothing is written, and the dialog stays in its loading state.
        if (hasCmds) {
            showLog("发指令: " + Net.byte2HexStr(bleBytes.get(position)));
            wirte(bleBytes.get(position));
        }
    }

    /**
     * Decodes one reply payload for command Segment and appends its segment's displayable fields
     * to myRtuData. Field offsets refer to Pinbytes, which joins all replies of this run.
     */
    public List<DeviceBean.RtuBean> xieYe(byte[] bytes, int Segment) {
        // One command per segment read (mixed, or cfg then dat), several for a segment longer than
        // DAT_LIMIT registers: the reply is the part-th of its segment's.
        int[] at = rtu.partOf(Segment, DAT_LIMIT);
        int part = at[1];
        int parts = at[2];
        RtuSegment rs = rtu.readSegs()[at[0]];
        // Four header bytes plus the payload without its first 3 and last 2 bytes. For example, a
        // 25-byte payload keeps 20 data bytes, so buf has 24 bytes. A payload under 5 bytes gives
        // a negative size and throws, and the notify callback's catch logs it.
        byte[] buf = new byte[4 + bytes.length - 3 - 2];

        // The first four bytes of buf hold the segment's start register and then its end register,
        // 2 bytes each.
        byte[] rsReg = Net.short2byte(rs.rsreg);
        System.arraycopy(rsReg, 0, buf, 0, rsReg.length);

        byte[] reReg = Net.short2byte(rs.rereg);
        System.arraycopy(reReg, 0, buf, rsReg.length, reReg.length);

        System.arraycopy(bytes, 3, buf, (rsReg.length + reReg.length), bytes.length - 3 - 2);
        // Segment 0 starts a new buffer and later segments append to it, so replies must be
        // decoded in order; a later part of a segment appends its data only.
        if (part > 0) {
            // A later part drops its 4-byte register header, so a split segment's data stays
            // contiguous after one header.
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, Arrays.copyOfRange(buf, 4, buf.length));
        } else if (Segment > 0) {
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, buf);
        } else {
            Pinbytes = MyUtil.byteMergerAll(buf);
        }
        Log.i(TAG, "xieYe: 第" + Segment + "条buf " + Net.byte2HexStr(buf));
        Log.i(TAG, "xieYe: 第" + Segment + "条拼接 " + Net.byte2HexStr(Pinbytes));
        Log.i(TAG, "xieYe: 文件名" + Net.hexOrInt("0x090D"));
        Log.i(TAG, "xieYe: 切割文件名" + FileName.split("[.]")[0]);
        // A segment's fields are decoded once its last part is in.
        if (part < parts - 1) {
            return myRtuData;
        }
        // The device entry is looked up in DevMgr.devs using Net.hexOrInt on "0x" plus the file
        // name before its first dot.
        DevDataRtu devRtu = new DevDataRtu(DevMgr.devs.get(Net.hexOrInt("0x" + FileName.split("[.]")[0])), Pinbytes);
        Field[] fields = rs.field;
        for (int i = 0; i < fields.length; i++) {
            try {
                // Each field is decoded from the whole joined buffer at its seek offset, not from
                // this reply alone.
                Object value = fields[i].struct.decode(Pinbytes, fields[i].seek);
                if (fields[i].struct.isEnum()) {
                    // Enum values are looked up by the decimal string of the decoded Integer,
                    // falling back to enumunexpect, then to "undefined".
                    Field.EnumFieldDesc fed = fields[i].enumval.get("" + ((Integer) value));
                    if (fed == null) {
                        fed = fields[i].enumunexpect;
                    }
                    viewVal = (fed == null) ? "undefined" : fed.i18n[0];
                } else {
                    viewVal = devRtu.getViewVal(value, fields[i]);
                }
                // Only fields with disp above 0 become rows, with an empty unit when the field has
                // none.
                if (fields[i].disp > 0) {
                    System.out.println(fields[i].i18n[0] + ":" + viewVal + (TextUtils.isEmpty(fields[i].unit) ? "" : fields[i].unit));
                    myRtuData.add(new DeviceBean.RtuBean(fields[i].i18n[0], viewVal, (TextUtils.isEmpty(fields[i].unit) ? "" : fields[i].unit)));
                    timeDataAdapter.notifyDataSetChanged();
                    timeRecy.smoothScrollToPosition(timeDataAdapter.getItemCount() - 1);
                }
            } catch (Exception e) {
                Log.i(TAG, "xieYe: " + e.toString());
            }
            // Outside the try, so the run is marked done even if the last field failed. Segment
            // counts replies, so this matches the final command. A final segment with no fields
            // never reaches this check.
            if (Segment == bleBytes.size() - 1 && i == fields.length - 1) {
                showLog("解析完成,去展示数据吧");
                ld.setSuccessText(getString(R.string.loding_yes)).loadSuccess();
            }
        }

        return myRtuData;
    }


    /**
     * Layout inflated for this fragment.
     */
    @Override
    public int setLayout() {
        return R.layout.fragment_time_data;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }
}
