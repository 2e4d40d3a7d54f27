/*
 * Shows a BLE device's stored details and then reads live values from it with AT-style text
 * commands. newInstance packs the device and strings into arguments, onCreate unpacks them, and
 * setUpView shows "--" for anything empty and queues three queries. onResume registers for
 * EventBus and starts MyThread, whose looper handler sends the next queued query one second after
 * each what 0 message. Each byte[] event updates a label and posts another such message, so sends
 * and replies alternate until the list runs out. Rebooting sends AT+RESET and shows a popup, and a
 * failed reset write reconnects after ten seconds under a bounded retry count.
 */
package com.calmeto.localmode.fragment;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.calmeto.localmode.R;
import com.calmeto.localmode.base.BaseFragment;
import com.calmeto.localmode.databinding.FragmentDeviceInfoBinding;
import com.calmeto.localmode.popup.RebootHintPopup;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_BinaryConversionUtils;
import com.calmeto.localmode.utils.LM_InputStreamUtils;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import misc.Net;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoFragment extends BaseFragment<FragmentDeviceInfoBinding> {
    private static final String TAG = "DeviceInfoFragment";
    private BleDevice bleDevice;
    private RebootHintPopup hintPop;
    private MyThread myThread;
    private String mDeviceBrand;
    private String mDeviceType;
    private String mPnCode;
    private String mSnCode;
    private String mTypeName;
    private String mVersion;
    private Thread thread;
    /**
     * Query commands in send order, filled in setUpView and indexed by itemIndex.
     */
    private List<String> writeDevice = new ArrayList<>();
    /**
     * Index of the next query to send; reset to 0 in onResume and advanced only after a query is
     * handed to sendProtocol.
     */
    private int itemIndex = 0;
    /**
     * Created on the MyThread looper thread but read from the main thread; null until run executes
     * and again after onDestroyView.
     */
    private Handler handlerDeviceInfo = null;
    /**
     * Counts connect calls over the fragment's life; it is never reset, so retries stop once it
     * exceeds 5.
     */
    private int isConnectNum = 0;

    @Override
    public FragmentDeviceInfoBinding setLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentDeviceInfoBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * These keys must match those read in onCreate; the type name and version are stored under
     * mTypeName and mFirmwareVersion.
     */
    public static DeviceInfoFragment newInstance(BleDevice bleDevice, String snCode, String pnCode, String deviceType, String deviceBrand, String typeName, String version) {
        DeviceInfoFragment fragment = new DeviceInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("bleDevice", bleDevice);
        args.putString("snCode", snCode);
        args.putString("pnCode", pnCode);
        args.putString("deviceType", deviceType);
        args.putString("deviceBrand", deviceBrand);
        args.putString("mTypeName", typeName);
        args.putString("mFirmwareVersion", version);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.bleDevice = (BleDevice) getArguments().getParcelable("bleDevice");
            this.mSnCode = getArguments().getString("snCode");
            this.mPnCode = getArguments().getString("pnCode");
            this.mDeviceType = getArguments().getString("deviceType");
            this.mDeviceBrand = getArguments().getString("deviceBrand");
            this.mTypeName = getArguments().getString("mTypeName");
            this.mVersion = getArguments().getString("mFirmwareVersion");
        }
    }

    /**
     * Picks one of six icons from the magnitude of rssi in steps of 20. For example, rssi -67 has
     * magnitude 67, which falls in 60..79 and gives level 2, the two-bar icon. A magnitude of 100
     * or more gives level 0, and one under 20 gives level 5.
     */
    public void setBleRssi(int rssi) {
        int recevieSingalSIze;
        int rssiCount = Math.abs(rssi);
        if (rssiCount >= 100) {
            recevieSingalSIze = 0;
        } else if (rssiCount >= 80) {
            recevieSingalSIze = 1;
        } else if (rssiCount >= 60) {
            recevieSingalSIze = 2;
        } else if (rssiCount >= 40) {
            recevieSingalSIze = 3;
        } else if (rssiCount >= 20) {
            recevieSingalSIze = 4;
        } else {
            recevieSingalSIze = 5;
        }
        switch (recevieSingalSIze) {
            case 1:
                this.binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_one);
                return;
            case 2:
                this.binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_two);
                return;
            case 3:
                this.binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_three);
                return;
            case 4:
                this.binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_four);
                return;
            case 5:
                this.binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_five);
                return;
            default:
                this.binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_zero);
                return;
        }
    }

    @Override
    public void setUpView() {
        String version = "--";
        this.binding.tvSnValue.setText(EmptyUtils.isEmpty(this.mSnCode) ? "--" : this.mSnCode);
        this.binding.tvPnValue.setText(EmptyUtils.isEmpty(this.mPnCode) ? "--" : this.mPnCode);
        this.binding.tvDeviceTypeName.setText(EmptyUtils.isEmpty(this.mDeviceType) ? "--" : this.mDeviceType);
        this.binding.tvDeviceBrandName.setText(EmptyUtils.isEmpty(this.mDeviceBrand) ? "--" : this.mDeviceBrand);
        this.binding.tvTypeName.setText(EmptyUtils.isEmpty(this.mTypeName) ? "--" : this.mTypeName);
        if (!EmptyUtils.isEmpty(this.mVersion)) {
            version = this.mVersion;
        }
        this.binding.tvFirmwareVersionValue.setText(version);
        // Requires bleDevice from the arguments; the icon reflects the RSSI carried in that
        // BleDevice.
        setBleRssi(this.bleDevice.getRssi());
        // Queries sent one by one to the device once the handler thread runs
        this.writeDevice.add("AT+INTPARA1?");
        this.writeDevice.add("AT+INTPARA2?");
        this.writeDevice.add("AT+INTPARA5?");
    }

    @Override
    public void setUpData() {
        this.binding.ivSnCopy.setOnClickListener(v -> ToolUtil.copyToClipboard(getActivity(), "SN:" + this.binding.tvSnValue.getText().toString()));
        // sendProtocol shows the reboot popup before writing AT+RESET=S.
        this.binding.tvReboot.setOnClickListener(v -> DeviceInfoFragment.this.sendProtocol("AT+RESET=S"));
        this.binding.ivPnCopy.setOnClickListener(v -> ToolUtil.copyToClipboard(getActivity(), "PN:" + this.binding.tvPnValue.getText().toString()));
    }

    private void toClickReboot(String Title, String Contents) {
        // The popup's confirm action tears down the connection and BleManager through cancelLink
        // before toBleChooseActivity runs.
        this.hintPop = new RebootHintPopup(getActivity(), Title, Contents, () -> {
            DeviceInfoFragment.this.cancelLink();
            DeviceInfoFragment.this.toBleChooseActivity();
        });
        new XPopup.Builder(getActivity()).autoOpenSoftInput(false).isViewMode(false).isDestroyOnDismiss(true).asCustom(this.hintPop).show();
    }

    private void sendProtocol(final String protocol) {
        try {
            // hintPop keeps this popup so that a later successful reconnect can dismiss it.
            if (protocol.contains("AT+RESET")) {
                toClickReboot(getActivity().getString(R.string.tips), getActivity().getString(R.string.collect_restarting_please_wait));
            }
            BleManager.getInstance().write(this.bleDevice, Constants.SERVICE_UUID, Constants.WRITE_UUID, protocol.getBytes(), new BleWriteCallback() {

                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    // Callbacks can arrive after the fragment is detached; returning early keeps
                    // requireContext from throwing.
                    if (!DeviceInfoFragment.this.isAdded()) {
                        return;
                    }
                    LM_InputStreamUtils.e(DeviceInfoFragment.this.requireContext(), DeviceInfoFragment.TAG, "onWriteSuccess: NetByte" + Net.byte2HexStr(protocol.getBytes()));
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    if (!DeviceInfoFragment.this.isAdded()) {
                        return;
                    }
                    LM_InputStreamUtils.e(DeviceInfoFragment.this.requireContext(), DeviceInfoFragment.TAG, "onWriteFailure: 发送数据到设备失败");
                    // A failed reset write leads to a reconnect. Any other command is resent every
                    // 200 ms for as long as writes fail and the fragment stays attached, and
                    // itemIndex is left unchanged.
                    if (protocol.contains("AT+RESET")) {
                        DeviceInfoFragment.this.AfreshConnect();
                    } else {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (DeviceInfoFragment.this.isAdded()) {
                                    DeviceInfoFragment.this.sendProtocol(protocol);
                                }
                            }
                        }, 200);
                    }
                }
            });
        } catch (Exception e) {
            LM_InputStreamUtils.e(requireContext(), TAG, e.toString());
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String text) {
        // Only strings containing DEV replace the SN label; any other String event is ignored
        // here.
        if (!EmptyUtils.isEmpty(text) && text.contains("DEV")) {
            this.binding.tvSnValue.setText(text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] bleReceive) {
        // The reply bytes go to hex and back through LM_BinaryConversionUtils, and the resulting
        // string is split on commas into command and value.
        String s = LM_BinaryConversionUtils.decode(LM_BinaryConversionUtils.byte2hex(bleReceive));
        LM_InputStreamUtils.e(requireContext(), TAG, "最初数据接受" + s);
        String[] split = s.trim().split(",");
        // The first branch takes every reply that is not exactly AT+INTPARA:2, reset replies
        // included, and the else branch handles the PN reply. For example, AT+INTPARA:2,ABC sets
        // the PN label to ABC, while AT+INTPARA:1,00 keeps the argument type name because 00
        // counts as empty.
        if (split[0].contains("AT+RESET") || !split[0].equals("AT+INTPARA:2")) {
            if (split[0].equals("AT+INTPARA:1")) {
                if (split.length > 1) {
                    this.binding.tvTypeName.setText((EmptyUtils.isEmpty(split[1]) || "00".equals(split[1])) ? this.mTypeName : split[1]);
                }
            } else if (split[0].equals("AT+INTPARA:5") && split.length > 1) {
                this.binding.tvFirmwareVersionValue.setText(EmptyUtils.isEmpty(split[1]) ? this.mVersion : split[1]);
            }
        } else if (split.length > 1) {
            this.binding.tvPnValue.setText(EmptyUtils.isEmpty(split[1]) ? this.mPnCode : split[1]);
        }
        // Every reply, recognised or not, posts what 0 so the handler schedules the next query;
        // this is what chains the queries.
        sendDataMessage(0);
    }

    private void toBleChooseActivity() {
    }

    /**
     * Tears down in order: dismiss the popup, stop any running scan, disconnect every device, then
     * destroy the BleManager instance.
     */
    private void cancelLink() {
        RebootHintPopup rebootHintPopup = this.hintPop;
        if (rebootHintPopup != null) {
            rebootHintPopup.dismiss();
        }
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset restarts the sequence only while an earlier looper thread is still alive,
        // since sendDataMessage drops messages otherwise.
        this.itemIndex = 0;
        EventBus.getDefault().register(this);
        // A worker is created only when none exists, as on first start or after onDestroyView; its
        // run posts the first message itself.
        if (this.myThread == null) {
            this.myThread = new MyThread();
            Thread newThread = new Thread(this.myThread);
            this.thread = newThread;
            AsynchronousInstrumentation.threadStart(newThread);
            return;
        }
        sendDataMessage(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes pending what 0 messages and delayed query runnables; unregistering stops reply
        // events from arriving while paused.
        Handler handler = this.handlerDeviceInfo;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        // Sets the flag that run checks only before preparing its looper.
        this.myThread.pause();
    }

    // Runs a looper thread whose handler sends the queued queries one second apart
    class MyThread implements Runnable {
        private boolean isPaused = false;

        MyThread() {
        }

        public synchronized void pause() {
            this.isPaused = true;
        }

        /**
         * Clears the flag and wakes a run that is waiting in the loop below.
         */
        public synchronized void resume() {
            this.isPaused = false;
            notify();
        }

        @Override
        public void run() {
            synchronized (this) {
                // The flag is re-checked after every wakeup or interrupt, so run leaves only once
                // it is cleared.
                while (this.isPaused) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            Looper.prepare();
            // The no-argument Handler binds to the looper just prepared on this thread, so all
            // query scheduling runs here rather than on the main thread.
            DeviceInfoFragment.this.handlerDeviceInfo = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    AsynchronousInstrumentation.handlerMessageBegin(this, msg);
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        // While unsent queries remain, one is scheduled a second later. The
                        // runnable re-checks itemIndex because two what 0 messages can both pass
                        // this test before either runnable increments it. With three queries,
                        // indices 0, 1 and 2 are sent, and at index 3 the else branch logs and
                        // quits.
                        if (DeviceInfoFragment.this.itemIndex <= DeviceInfoFragment.this.writeDevice.size() - 1) {
                            postDelayed(() -> {
                                if (DeviceInfoFragment.this.itemIndex != DeviceInfoFragment.this.writeDevice.size()) {
                                    DeviceInfoFragment.this.sendProtocol(DeviceInfoFragment.this.writeDevice.get(DeviceInfoFragment.this.itemIndex));
                                    DeviceInfoFragment.this.itemIndex++;
                                }
                            }, 1000);
                        } else {
                            LM_InputStreamUtils.e(DeviceInfoFragment.this.requireContext(), DeviceInfoFragment.TAG, "超了 ");
                            // quitSafely lets already-due messages run and then ends Looper.loop
                            // and the thread; sendDataMessage sends nothing afterwards because the
                            // thread is no longer alive.
                            getLooper().quitSafely();
                        }
                    }
                    AsynchronousInstrumentation.handlerMessageEnd();
                }
            };
            DeviceInfoFragment.this.sendDataMessage(0);
            Looper.loop();
        }
    }

    private void AfreshConnect() {
        // Each reconnect runs on its own thread after a ten-second sleep; an interrupt only cuts
        // the sleep short and still connects.
        Thread connectThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                DeviceInfoFragment deviceInfoFragment = DeviceInfoFragment.this;
                deviceInfoFragment.connect(deviceInfoFragment.bleDevice);
            }
        });
        AsynchronousInstrumentation.threadStart(connectThread);
    }

    private void connect(BleDevice device) {
        this.isConnectNum++;
        BleManager.getInstance().connect(device, new BleGattCallback() {

            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDeviceCallBack, BleException exception) {
                // connect increments the counter before this callback, so the counter values 1 to
                // 5 trigger retries and reaching 6 shows the timeout toast instead.
                if (DeviceInfoFragment.this.isConnectNum <= 5) {
                    DeviceInfoFragment.this.AfreshConnect();
                } else if (DeviceInfoFragment.this.isAdded()) {
                    ToastUtils.showToastSHORT(DeviceInfoFragment.this.getActivity(), DeviceInfoFragment.this.getString(R.string.request_timed_out1));
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDeviceCallBack, BluetoothGatt gatt, int status) {
                // The MTU is raised to 247 once connected. An MTU failure retries under the same
                // counter as a connect failure, and success dismisses the reboot popup.
                BleManager.getInstance().setMtu(bleDeviceCallBack, 247, new BleMtuChangedCallback() {

                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        Log.e(DeviceInfoFragment.TAG, "onSetMTUFailure  exception=" + exception.toString());
                        if (DeviceInfoFragment.this.isConnectNum <= 5) {
                            DeviceInfoFragment.this.AfreshConnect();
                        } else if (DeviceInfoFragment.this.isAdded()) {
                            ToastUtils.showToastSHORT(DeviceInfoFragment.this.getActivity(), DeviceInfoFragment.this.getString(R.string.request_timed_out1));
                        }
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        Log.e(DeviceInfoFragment.TAG, "onMtuChanged  mtu=" + mtu);
                        if (DeviceInfoFragment.this.hintPop != null) {
                            DeviceInfoFragment.this.hintPop.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDeviceCallBack, BluetoothGatt gatt, int status) {
            }
        });
    }

    public void sendDataMessage(int status) {
        Message message = Message.obtain();
        message.what = status;
        Handler handler = this.handlerDeviceInfo;
        // When the handler is null or its looper thread has ended, the pooled message is simply
        // not sent.
        if (handler != null && handler.getLooper().getThread().isAlive()) {
            AsynchronousInstrumentation.sendMessage(this.handlerDeviceInfo, message);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending messages, quits the looper and interrupts its thread; clearing the
        // handler makes sendDataMessage do nothing until a new MyThread runs.
        Handler handler = this.handlerDeviceInfo;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handlerDeviceInfo.getLooper().quitSafely();
            this.handlerDeviceInfo.getLooper().getThread().interrupt();
            this.handlerDeviceInfo = null;
        }
        this.thread.interrupt();
        // Nulling myThread makes the next onResume start a fresh worker and query sequence.
        this.myThread = null;
    }
}
