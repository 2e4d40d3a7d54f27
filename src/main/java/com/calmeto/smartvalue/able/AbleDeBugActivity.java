/*
 * Debug screen that sends a typed text command to a connected BLE device and shows the device's
 * reply. The device and the service and characteristic UUIDs arrive through the launching intent.
 * bleWrite sends the command's bytes, and on success a background thread waits 300 ms and calls
 * bleRead on the same characteristic. When the decoded reply contains "-----", the same command is
 * written again after one second, so writes and reads alternate until a reply without that marker
 * arrives and is shown. An EventBus subscription closes this screen and two related screens when a
 * "ble_disconnected" message is posted.
 */
package com.calmeto.smartvalue.able;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.smartvalue.Able.DeviceMessageActivity;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.mivovex.utils.newAdd.SystemUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AbleDeBugActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.device_tong_xun)
    EditText deviceTongXun;
    @BindView(R.id.device_zhi_ling)
    EditText deviceZhiLing;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.read_text)
    TextView readText;
    private BleDevice bleDevice;
    /**
     * Only rw_uuid_notify has an initial value; the other two stay null until initView copies them
     * from the intent.
     */
    private String rw_uuid_chara,rw_uuid_service,rw_uuid_notify = "53300005-0023-4bd4-bbd5-a6920e4c5653";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_able_de_bug);
        ButterKnife.bind(this);
        //注册Event
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        titleText.setText(getString(R.string.DataDeBug));
        // The keys must match the extras set by the launching screen; if the device extra is
        // absent, bleDevice stays null and bleWrite returns without sending.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");

    }

    @OnClick({R.id.title_finish, R.id.clear, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.clear:
                readText.setText("");
                break;
            case R.id.send:
                Pattern cp = Pattern.compile("[\u4e00-\u9fa5]");
                Matcher m = cp.matcher(getContent(deviceZhiLing));
                if (m.find()) {
                    showToast(getString(R.string.chinese_not_supported));
                } else {
                    // The text from getContent is passed on as is.
                    bleWrite(getContent(deviceZhiLing));
                }

                break;
        }
    }

    /**
     * 读特征值
     */

    private boolean readNotify;

    /**
     * Reads the read/write characteristic once; order is the command that led to this read, kept
     * only so it can be resent while the device replies with the "-----" marker.
     */
    final void bleRead(String order) {
        BleManager.getInstance().read(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(final byte[] data) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onReadSuccess: 读特征值数据成功");
                            // The raw bytes become a hex string first and are then decoded back to
                            // text by BinaryConversionUtils; that text decides the branch below.
                            String s = BinaryConversionUtils.byte2hex(data);
                            Log.i(TAG, "onReadSuccess: " + s);
                            String reply = BinaryConversionUtils.decode(s);
                            showLog(reply);
                            if (reply.contains("-----")) {
                                // 在这里添加延迟
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 延迟后要执行的代码
                                        bleWrite(order);
                                    }
                                }, 1000); // 延迟1秒后执行


                            } else {
                                // Only a reply without the marker ends the write/read cycle and
                                // replaces the shown text.
                                readText.setText(reply);
                            }

                        });


                    }

                    @Override
                    public void onReadFailure(final BleException exception) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onReadFailure: 读特征值数据失败" + exception.toString());
                        });

                    }
                });
    }

    /**
     * 发送数据到设备
     */
    final void bleWrite(String content) {
        // No device means no write and therefore no follow-up read.
        if (bleDevice == null)
            return;
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                content.getBytes(),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onWriteSuccess: 发送数据到设备成功" + content);
                            // The 300 ms pause runs on a new thread so the main thread is not
                            // blocked; bleRead is then called from that thread, not from the UI
                            // thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(300);
                                    } catch (InterruptedException e) {
                                        // An interrupt only cuts the pause short; the read still
                                        // happens afterwards.
                                        e.printStackTrace();
                                    }
                                    bleRead(content);

                                }
                            }).start();




                        });
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                        });

                    }
                });
    }

    /**
     * 通知
     */
    private void bleNotify() {
        //开启通知
        BleManager.getInstance().notify(
                bleDevice,
                rw_uuid_service,
                rw_uuid_notify,
                new BleNotifyCallback() {


                    // Once the subscription on rw_uuid_notify succeeds and no notification has
                    // arrived yet, a read starts with order "xxx", which is written only if that
                    // reply carries the marker.
                    @Override
                    public void onNotifySuccess() {
                        Log.i(TAG, "onNotifySuccess: 通知成功");

                        if (!readNotify) {
                            bleRead("xxx");
                        }

                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        Log.i(TAG, "onNotifyFailure: 通知失败" + exception.toString());

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Marks that notifications are arriving, so later notify successes skip
                        // the initial read.
                        readNotify = true;
                        // Skips the update if readText has been cleared.
                        if (readText != null) {
                            String s = BinaryConversionUtils.byte2hex(data);
                            String reply = BinaryConversionUtils.decode(s);
                            Log.i(TAG, "onNotifySuccess: 读特征值数据成功  data:" + data);
                            Log.i(TAG, "onNotifySuccess: 读特征值数据成功  s:" + s);
                            Log.i(TAG, "onNotifySuccess: 读特征值数据成功  decode:" + reply);
                            readText.setText(reply);


                        }
                    }
                });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 接收Event
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {

        // The constant comes first in equals, so a null message simply does not match.
        if ("ble_disconnected".equals(event.getMessage())) {
            try {
                //连接关闭后自动跳转到蓝牙搜索页面
                intoBleScanActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void intoBleScanActivity() {
        // Finishes the device message and able message screens through their static mContext
        // references, then this one.
        SystemUtils.setActivityFinish(DeviceMessageActivity.mContext);
        SystemUtils.setActivityFinish(AbleMessageActivity.mContext);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate, so the bus stops delivering
        // events to this finished activity.
        super.onDestroy();
        //反注册Event
        EventBus.getDefault().unregister(this);
    }
}
