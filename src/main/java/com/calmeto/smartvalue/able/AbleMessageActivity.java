/*
 * Shows a Bluetooth LE device's details by sending a fixed list of AT query commands one at a time
 * over a single characteristic and filling labels from each reply. wirte sends each command, and
 * its success callback calls read 300 ms later. read parses the decoded reply into the matching
 * TextView, then posts an acknowledgement to a Handler on its own Looper thread, which advances
 * the shared position index and writes the next command. Pull-to-refresh resets position to 0 and
 * restarts this chain. A "停止发送" message or reaching the end of the list quits that Looper. A
 * separate bleWrite/bleRead pair sends the restart command, and a disconnect event closes this
 * screen and DeviceMessageActivity.mContext.
 */
package com.calmeto.smartvalue.able;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.smartvalue.Able.AbleActivity;
import com.calmeto.smartvalue.Able.DeviceMessageActivity;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.mivovex.utils.newAdd.SystemUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import misc.Net;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AbleMessageActivity extends BaseActivity {

    @BindView(R.id.left_finish)
    ImageView leftFinish;
    @BindView(R.id.ed_icon)
    ImageView edIcon;
    @BindView(R.id.tv_pn_code)
    TextView pnCode;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.gu_jian_version)
    TextView guJianVersion;
    @BindView(R.id.yin_jian_version)
    TextView yinJianVersion;
    @BindView(R.id.chu_chang_time)
    TextView chuChangTime;
    @BindView(R.id.xi_tong_time)
    TextView xiTongTime;
    @BindView(R.id.start_num)
    TextView startNum;
    @BindView(R.id.chong_qi)
    TextView chongQi;
    @BindView(R.id.shen_ji)
    TextView shenJi;
    @BindView(R.id.deBuge)
    TextView deBuge;
    private BleDevice bleDevice;
    private String rw_uuid_service;
    private String rw_uuid_chara;
    /**
     * Static reference to the running instance, assigned in onCreate.
     */
    public static AbleMessageActivity mContext;
    private Disposable disposable;
    @BindView(R.id.message_liner)
    SmartRefreshLayout smart;
    /**
     * Commands are sent in list order, indexed by position; replies are matched in read by their
     * prefix, not by this order.
     */
    List<String> writeDevice = new ArrayList<>();
    private List<String> readDevice = new ArrayList<>();

    @BindView(R.id.bo_te_num)
    TextView boTeNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_able_message);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        // The bleDevice extra must be present, because the log line below calls getName on it.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        Log.i(TAG, "onCreate: " + bleDevice.getName() + "==" + rw_uuid_chara + "==" + rw_uuid_service);
        //将要读取的指令添加到list集合中
        writeDevice.add("AT+INTPARA2?");
        writeDevice.add("AT+INTPARA48?");
        writeDevice.add("AT+INTPARA1?");
        writeDevice.add("AT+INTPARA5?");
        writeDevice.add("AT+INTPARA6?");
        writeDevice.add("AT+INTPARA7?");
        writeDevice.add("AT+INTPARA26?");
        writeDevice.add("AT+UART?");
        writeDevice.add("AT+INTPARA11?");
        //刷新
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                position = 0;
                sendData();
            }
        });
        //发送数据
        sendData();
    }

    /**
     * Index into writeDevice of the command awaiting a reply. It is reset on the UI thread by
     * refresh and incremented on the handler's thread.
     */
    int position = 0;

    private void sendData() {
        //发送指令
        new Thread(new Runnable() {
            @Override
            public void run() {
                //延时
                try {
                    Thread.sleep(200);
                    // With an empty list nothing is written, so no reply ever arrives to drive the
                    // handler.
                    if (writeDevice.size() > 0) {
                        wirte(writeDevice.get(position));
                        showLog("发指令" + writeDevice.get(position));
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        //线程Looper 用于接收消息
        new Thread(() -> {
            //需要先给该线程添加Looper  Android会自动给主线程创建Looper所以不需要创建
            Looper.prepare();
            // The Handler is created inside this thread after Looper.prepare, so it is bound to
            // this thread's Looper. handleMessage therefore runs here, not on the UI thread, and
            // the sleep below blocks only this thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    String signal = (String) msg.obj;
                    // Trace with 9 commands: after the reply to index 7, position becomes 8, which
                    // equals size - 1, so the last command is written. After its reply, position
                    // becomes 9, which is past the end, so the Looper quits.
                    if (signal.equals("指令收到Over")) {
                        position++;
                        showLog(signal);
                        if (position <= writeDevice.size() - 1) {
                            if (position == writeDevice.size() - 1) {
                                //Send
                                showLog("发指令: " + writeDevice.get(position));
                                wirte(writeDevice.get(position));
                                // The refresh animation ends as soon as the last command is
                                // written, before its reply is read.
                                smart.finishRefresh(); //全部发完结束刷新动画
                            } else if (position < writeDevice.size() - 1) {
                                try {
                                    // Adds a 200 ms gap between commands, on top of the 300 ms
                                    // wait in wirte before each read.
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                //Send
                                showLog("发指令: " + writeDevice.get(position));
                                wirte(writeDevice.get(position));
                            }
                        } else {
                            //关闭Looper
                            handler.getLooper().quitSafely();
                        }
                    } else if (signal.equals("停止发送")) {
                        // A stop request ends this Looper thread, so acknowledgements posted after
                        // this point are not processed.
                        showLog("停止发送");
                        handler.getLooper().quitSafely();
                    }
                }
            };
            //使Looper 生效进入无限循环
            Looper.loop();
        }).start();
    }


    /**
     * Reassigned on every sendData call, so SendMessage, onBackPressed and onViewClicked post to
     * the most recently created Handler. These callers rely on sendData's second thread having
     * already assigned it.
     */
    Handler handler;

    /**
     * Posts the acknowledgement that handleMessage treats as "reply received, send the next
     * command".
     */
    public void SendMessage() {
        Message message = Message.obtain();
        message.obj = "指令收到Over";
        handler.sendMessage(message);
    }


    //读取
    final void read() {
        // Reads the shared characteristic. The reply bytes are handled on the UI thread so the
        // labels can be updated.
        BleManager.getInstance().read(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(final byte[] data) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onReadSuccess: 读特征值数据成功");
                            // The raw bytes are turned into hex and then decoded back to text by
                            // BinaryConversionUtils before parsing.
                            String s = BinaryConversionUtils.byte2hex(data);
                            showLog("uuuuuuuu: " + s);
                            s = BinaryConversionUtils.decode(s);
                            showLog("最初数据接受" + s);
                            // A reply that is empty or contains "---" is read again after 200 ms
                            // on a new thread, without acknowledging, so position does not move
                            // while the device keeps answering this way.
                            if (s.contains("---") || s.isEmpty()) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(200);
                                            read();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                                return;
                            }
                            // A reply containing ":R0" quits the Looper and returns before
                            // SendMessage, so no further commands are sent in this round.
                            if (s.contains("---") || s.contains(":R0")) {
                                handler.getLooper().quitSafely();
                                return;
                            }
                            // The first comma field selects the label and the second is its value.
                            // For example, "AT+INTPARA:2,ABC123" sets pnCode to "ABC123", while a
                            // reply with only one field leaves its label unchanged.
                            String[] split = s.trim().split(",");
                            if (split[0].equals("AT+INTPARA:2")) {
                                if (split.length > 1) pnCode.setText(split[1]);
                            } else if (split[0].equals("AT+INTPARA:48")) {//采集器状态查询
                                String[] strings = s.trim().split(",");
                                Log.i(TAG, "AbleMessage切割长度: " + strings.length);
                                for (int i = 0; i < strings.length; i++) {
                                    Log.i(TAG, "AbleMessage 切割数据" + strings[i]);
                                }
                                // Field count decides the status. For example,
                                // "AT+INTPARA:48,a,b,0" has 4 fields ending in "0" and shows
                                // zai_xian; "AT+INTPARA:48,a" shows li_xian; more than 4 fields
                                // leaves the status text as it was.
                                if (strings.length < 4) {
                                    status.setText(R.string.li_xian);
                                } else if (strings.length == 4) {
                                    if (strings[3].equals("0")) {
                                        status.setText(R.string.zai_xian);
                                    } else {
                                        status.setText(R.string.li_xian);
                                    }
                                }

                            } else if (split[0].equals("AT+INTPARA:1")) {
                                if (split.length > 1) model.setText(split[1]);
                            } else if (split[0].equals("AT+INTPARA:5")) {
                                if (split.length > 1) guJianVersion.setText(split[1]);
                            } else if (split[0].equals("AT+INTPARA:6")) {
                                if (split.length > 1) yinJianVersion.setText(split[1]);
                            } else if (split[0].equals("AT+INTPARA:7")) {
                                if (split.length > 1) chuChangTime.setText(split[1]);
                            } else if (split[0].equals("AT+INTPARA:26")) {
                                if (split.length > 1) xiTongTime.setText(split[1]);
                            } else if (split[0].equals("AT+INTPARA:11")) {
                                if (split.length > 1) startNum.setText(split[1]);
                            } else if (split[0].contains("AT+UART:")) {
                                Log.i(TAG, "onReadSuccess: " + split[0]);
                                // Takes the text after the first colon in the first field.
                                // "AT+UART:9600,…" shows "9600bps"; a missing value leaves the field unchanged.
                                if (split[0].split(":").length > 1) boTeNum.setText(split[0].split(":")[1] + "bps");
                            }
                            //发消息提示当前指令是否收到
                            SendMessage();
                        });
                    }

                    @Override
                    public void onReadFailure(final BleException exception) {
                        // A failed read only logs, with no acknowledgement, so the chain stops
                        // here until the next refresh.
                        runOnUiThread(() -> Log.i(TAG, "onReadFailure: 读特征值数据失败" + exception.toString()));
                    }
                }
        );
    }


    //写
    final void wirte(String str) {
        // The command goes out as String.getBytes() in the platform default charset. Any exception
        // thrown while starting the write is shown as the check_instructions toast.
        try {
            BleManager.getInstance().write(
                    bleDevice,
                    rw_uuid_service,
                    rw_uuid_chara,
                    str.getBytes(),
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(final int current, final int total,
                                                   final byte[] justWrite) {
                            runOnUiThread(() -> {
                                Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                                Log.i(TAG, "onWriteSuccess: NetByte" + Net.byte2HexStr(str.getBytes()));
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Each reply is fetched by an explicit read 300 ms
                                            // after the write succeeds, off the UI thread so the
                                            // sleep does not block it.
                                            Thread.sleep(300);
                                            read();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            });
                        }

                        @Override
                        public void onWriteFailure(final BleException exception) {
                            // A failed write only logs, so no read follows and the chain halts.
                            runOnUiThread(() -> Log.i(TAG, "onWriteFailure: 发送数据到设备失败"));
                        }
                    });
        } catch (Exception e) {
            showToast(getString(R.string.check_instructions));
            showLog(e.toString());
        }
    }


    //读取
    private void bleRead() {
        // Any successful read, whatever its content, returns to AbleActivity with
        // FLAG_ACTIVITY_CLEAR_TOP and isLogin set to false.
        BleManager.getInstance().read(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        runOnUiThread(() -> {
                            Intent intent = new Intent(AbleMessageActivity.this, AbleActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("isLogin", false);
                            startActivity(intent);
                        });
                    }

                    @Override
                    public void onReadFailure(final BleException exception) {
                        runOnUiThread(() -> Log.i(TAG, "onReadFailure: 读特征值数据失败" + exception.toString()));
                    }
                });
    }

    //写
    private void bleWrite(String string) {
        // Used only for the restart command. It sends the string, then reads once through bleRead,
        // which leaves this screen.
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                string.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(final int current, final int total,
                                               final byte[] justWrite) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                            bleRead();
                        });
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        runOnUiThread(() -> Log.i(TAG, "onWriteFailure: 发送数据到设备失败"));
                    }
                }
        );
    }

    //处理蓝牙断开事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Runs on the main thread; only the "ble_disconnected" message is acted on, and all others
        // are ignored.
        String message = messageEvent.getMessage();
        if ("ble_disconnected".equals(message)) {
            try {
                intoBleScanActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //断开蓝牙连接并关闭页面
    private void intoBleScanActivity() {
        // Drops this device and every other connection, then finishes
        // DeviceMessageActivity.mContext through SystemUtils and finally this activity.
        BleManager.getInstance().disconnect(bleDevice);
        BleManager.getInstance().disconnectAllDevice();
        SystemUtils.setActivityFinish(DeviceMessageActivity.mContext);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the command Looper thread if sendData has created a Handler. quitSafely still
        // delivers messages that are already due.
        if (handler != null) handler.getLooper().quitSafely();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Same result code that the left_finish click sets.
        setResult(2222);
        Message message = Message.obtain();
        message.obj = "停止发送";
        // Stops the command chain so nothing more is written after this screen closes.
        handler.sendMessage(message);
        finish();
        super.onBackPressed();
    }

    @OnClick({R.id.chong_qi, R.id.shen_ji, R.id.deBuge, R.id.left_finish, R.id.ed_icon})
    public void onViewClicked(View view) {
        Message message = Message.obtain();
        // Clicks on shen_ji and ed_icon also arrive here, but no case matches them.
        switch (view.getId()) {
            case R.id.chong_qi:
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.chong_qi),
                                getString(R.string.chong_qi_quary) + getContent(pnCode) + getString(R.string.device_collector),
                                getString(R.string.No),
                                getString(R.string.chong_qi),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Sends the restart command through bleWrite, whose
                                        // follow-up read opens AbleActivity.
                                        bleWrite("AT+RESET=S");
                                    }

                                }, null, false, R.layout.my_confim_popup)
                        .show();
                break;
            case R.id.left_finish:
                message.obj = "停止发送";
                handler.sendMessage(message);
                setResult(2222);
                finish();
                break;
            case R.id.deBuge:  //调试页面
                // Stops this screen's command chain before opening the debug page, which is given
                // the same device, service and characteristic.
                message.obj = "停止发送";
                handler.sendMessage(message);
                smart.finishRefresh();
                Intent Debugintent = new Intent(this, AbleDeBugActivity.class);
                Debugintent.putExtra("bleDevice", bleDevice);
                Debugintent.putExtra("rw_uuid_chara", rw_uuid_chara);
                Debugintent.putExtra("rw_uuid_service", rw_uuid_service);
                startActivity(Debugintent);
                break;
        }
    }
}
