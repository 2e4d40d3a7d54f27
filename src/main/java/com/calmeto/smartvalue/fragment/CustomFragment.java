/*
 * Lets the user send a command to a BLE device, typed either as text or as hex, and shows the
 * device's reply. onAttach takes the device and the service and write UUIDs from the host
 * activity. setUpView wires the format radio group and opens notifications. A send is checked,
 * converted to bytes and written. Two seconds after a successful write, bleNotify subscribes again
 * and either reads the characteristic or waits for a notification. Replies are rendered according
 * to selectTag, and the state shared between callbacks is selectTag, readNum, readNotify and
 * mHandler.
 */
package com.calmeto.smartvalue.Fragment;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.smartvalue.Able.DtuSettingActivity;
import com.calmeto.smartvalue.Ble.BinaryConversionUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BleBean;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;

import java.util.List;
import java.util.UUID;

import misc.Net;

/**
 * Extends BaseMvpFragment without a model: setModel returns null and onDataBack is empty, so all
 * work goes through the FastBle callbacks below.
 */
public class CustomFragment extends BaseMvpFragment {
    // Data format selected in rgSelect
    private static final int ASCII = 1;
    private static final int HEX = 2;

    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.ed_atText)
    EditText edAtText;
    @BindView(R.id.send_at)
    TextView sendAt;
    /**
     * 0 means no format has been chosen yet; a send is refused until a radio button sets ASCII or
     * HEX, and both read paths render nothing for 0.
     */
    private int selectTag = 0;
    @BindView(R.id.result_text)
    TextView resultText;
    private String rw_uuid_service;
    private String rw_uuid_chara;
    private BluetoothGattCharacteristic mCharacteristic;
    /**
     * A fixed notify UUID, unlike the service and write UUIDs, which come from the host;
     * initDevice looks it up, and opeNotify and bleNotify subscribe to it.
     */
    private String rw_uuid_notify = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    private BleDevice bleDevice;
    /**
     * Set by the first notification and never cleared in this class; from then on a successful
     * bleNotify skips the direct bleRead, and the reply is expected as a notification.
     */
    private boolean readNotify;
    /**
     * Bound to the looper of the thread that constructs the fragment, so the posted bleNotify and
     * the retry reads run on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted by onWriteSuccess and removed in onDestroy.
     */
    private Runnable runnable = () -> bleNotify();
    @BindView(R.id.copy)
    ImageView copy;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be DtuSettingActivity, and any other host throws
        // ClassCastException here. The UUIDs and device are copied once and used by every BLE call
        // in this class.
        BleBean data = ((DtuSettingActivity) context).getData();
        rw_uuid_chara = data.rw_uuid_chara;
        rw_uuid_service = data.rw_uuid_service;
        bleDevice = data.bleDevice;
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_custom;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        // Switching format clears both the input and the last result, so text shown under one
        // format does not linger under the other.
        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_1://字符
                        resultText.setText("");
                        edAtText.setText("");
                        edAtText.setInputType(InputType.TYPE_CLASS_TEXT);   //设置输入类型
                        MyUtil.setEdNoChinaese(edAtText);
                        selectTag = ASCII;

                        break;
                    case R.id.rb_2://16进制
                        resultText.setText("");
                        edAtText.setText("");
                        // In HEX mode keystrokes are limited to 0-9 and uppercase A-F.
                        edAtText.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEF"));
                        selectTag = HEX;
                        break;

                    default:
                        break;
                }
            }
        });
        // This first subscription ignores incoming data; replies are handled by the later
        // subscription in bleNotify.
        opeNotify();
    }

    /**
     * Opens notifications on rw_uuid_notify as soon as the view is set up; success and failure are
     * only logged.
     */
    private void opeNotify() {
        BleManager.getInstance().notify(
                bleDevice,
                rw_uuid_service,
                rw_uuid_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        Log.i(TAG, "onNotifySuccess: 打开成功");
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        Log.i(TAG, "onNotifyFailure: 打开失败");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                    }
                });
    }

    @Override
    public void setUpData() {
        // Caches the notify characteristic, which the ASCII notification path in bleNotify
        // consults.
        initDevice();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending bleNotify or retry read so neither can run after the fragment is gone.
        mHandler.removeCallbacksAndMessages(null);
        // Cancels the notify subscription that opeNotify and bleNotify opened on the same UUIDs.
        BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, rw_uuid_notify);
    }

    @OnClick({R.id.copy, R.id.send_at})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy:
                // isFastClick returns true for a rapid repeated tap, which is then ignored.
                if (MyUtil.isFastClick()) {
                    return;
                } else {
                    MyUtil.copyToClipboard(getActivity(), getContent(resultText));
                }

                break;
            case R.id.send_at://发送
                // selectTag stays 0 until a format radio button is checked.
                if (selectTag == 0) {
                    showToast(getString(R.string.select_data_fromat));
                    return;
                }
                if (TextUtils.isEmpty(edAtText.getText().toString())) {
                    showToast(getString(R.string.request_at));
                    return;
                }
                switch (selectTag) {
                    case HEX:
                        // The input is trimmed, then read as hex pairs; for example "AB01" becomes
                        // the two bytes 0xAB and 0x01.
                        byte[] bytes = HexUtil.hexStringToBytes(edAtText.getText().toString().trim());
                        bleWrite(bytes);
                        break;
                    case ASCII:
                        // Text goes through MyUtil.str2HexStr to a hex string and then back to
                        // bytes, so both formats share one byte path into bleWrite.
                        String s = MyUtil.str2HexStr(edAtText.getText().toString().trim());
                        Log.e("DTU", "指令：" + " = " + s);
                        byte[] bytes1 = HexUtil.hexStringToBytes(s);
                        Log.e("DTU", "指令转换：" + " = " + bytes1);
                        bleWrite(bytes1);
                        break;
                }
                break;

        }
    }

    private void bleWrite(byte[] bytes) {
        // Writes to the write characteristic. Success schedules the reply fetch, and failure only
        // shows a toast.
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                bytes,
                false,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                        showToast(getString(R.string.sen_at_succeed));
                        // The reply is collected 2 s later rather than here, with its own retries.
                        readNum = 0;
                        mHandler.postDelayed(runnable,2000);
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        showToast(getString(R.string.send_no));
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    /**
     * Retry counter for bleRead, reset for each command sent: five retries a command.
     */
    private int readNum;

    /**
     * Reads rw_uuid_chara directly and renders the result by selectTag; in ASCII mode a
     * placeholder reply starts delayed retries that share readNum.
     */
    private void bleRead() {
        BleManager.getInstance().read(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        Log.i(TAG, "onReadSuccess: 读特征值数据成功" + selectTag);
                        // The view binder's unbind nulls resultText, so a read that completes
                        // after the view is gone stops here.
                        if (resultText == null) {
                            return;
                        }
                        if (selectTag == ASCII) {
                            String s = BinaryConversionUtils.byte2hex(data);
                            String decode = BinaryConversionUtils.decode(s);

                            Log.i(TAG, "onReadSuccess: 读特征值数据成功  data:" + data);
                            Log.i(TAG, "onReadSuccess: 读特征值数据成功  s:" + s);
                            Log.i(TAG, "onReadSuccess: 读特征值数据成功  decode:" + decode);

                            // An empty decode shows nothing and schedules no retry.
                            if (!TextUtils.isEmpty(decode)) {

                                // A reply containing "-----" is treated as not ready yet and is
                                // fetched again 1 s later. Trace: readNum is 0 after the write.
                                // Runs that see readNum 0 to 4 call bleRead again. If that reply
                                // still holds "-----", the run that sees 5 shows the error text
                                // instead of reading.
                                if (decode.contains("-----")) {
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (readNum < 5) {
                                                bleRead();
                                            } else if (resultText != null) {
                                                resultText.setText("下发指令有误");
                                            }
                                            readNum++;
                                        }
                                    }, 1000);
                                } else {
                                    // CR LF pairs become the literal characters backslash-r
                                    // backslash-n, so the line terminator stays visible on a
                                    // single line.
                                    String replace = decode.replace("\r\n", "\\r\\n");
                                    resultText.setText(replace);
                                }


                            }


                        } else if (selectTag == HEX) {
                            // HEX mode shows the raw bytes as hex, with no "-----" check and no
                            // retries.
                            resultText.setText(HexUtil.formatHexString(data));
                        }
                    }

                    @Override
                    public void onReadFailure(final BleException exception) {
                        Log.i(TAG, "onReadFailure: 读特征值数据失败" + exception.toString());
                        // The null check covers a failure that arrives after unbind.
                        if (resultText != null) {
                            resultText.setText("读取数据失败");
                        }
                    }
                });
    }

    private void initDevice() {
        // If the GATT is null or the service walk throws, the catch logs it and mCharacteristic
        // stays null, which the notification path checks for.
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            for (BluetoothGattService service : gatt.getServices()) {
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();

                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    UUID uuid = characteristic.getUuid();
                    Log.i(TAG, " onCreate:===== " + uuid.toString());
                    // UUID.toString yields lowercase, which matches the lowercase constant; if
                    // several characteristics match, the last one found is kept.
                    if (uuid.toString().equals(rw_uuid_notify)) {
                        mCharacteristic = characteristic;
                    }
                }
            }
            Log.i(TAG, " mCharacteristic: " + mCharacteristic);
        } catch (Exception e) {
            showLog("服务为空");
            showLog(e.toString());
        }
    }

    /**
     * Runs 2 s after each successful write. Subscribes again to the same notify UUID, this time
     * with a callback that renders incoming data.
     */
    private void bleNotify() {
        BleManager.getInstance().notify(
                bleDevice,
                rw_uuid_service,
                rw_uuid_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        Log.i(TAG, "onNotifySuccess: 通知成功");
                        // Until a notification has arrived, a direct read fetches the reply;
                        // afterwards, notifications alone are relied on.
                        if (!readNotify) {
                            bleRead();
                        }
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        Log.i(TAG, "onNotifyFailure: 通知失败" + exception.toString());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {

                        readNotify = true;

                        Log.i(TAG, "onCharacteristicChanged: 读特征值数据成功" + selectTag);

                        if (resultText != null) {

                            if (selectTag == ASCII) {
                                byte[] mDataValue = data;
                                // mDataValue prefers the cached characteristic value, but it only
                                // feeds the logs; the text shown is decoded from the notified
                                // bytes.
                                if (mCharacteristic != null && mCharacteristic.getValue() != null) {
                                    mDataValue = mCharacteristic.getValue();
                                    String data1 = HexUtil.formatHexString(mCharacteristic.getValue(), true);
                                    Log.i(TAG, "notify mDataValue:" + Net.byte2HexStr(mCharacteristic.getValue()));

                                    Log.i(TAG, "notify mDataValue:" + data1);
                                    Log.i(TAG, "notify mDataValue:" + mCharacteristic.getValue().length);
                                }

                                String s = BinaryConversionUtils.byte2hex(data);
                                String decode = BinaryConversionUtils.decode(s);

                                String sMD = BinaryConversionUtils.byte2hex(mDataValue);
                                String decodeMD = BinaryConversionUtils.decode(sMD);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  data:" + data);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  s:" + s);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  decode:" + decode);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  mDataValue:" + mDataValue);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  sMD:" + sMD);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  decodeMD:" + decodeMD);
                                resultText.setText(decode);
                            } else if (selectTag == HEX) {
                                resultText.setText(HexUtil.formatHexString(data));
                            }

                        }


                    }
                });
    }


}
