package com.selrivia.frame10.util;

import android.app.Application;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.selrivia.frame10.constants.Constants;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

/**
 * The datalogger's BLE link for the local-mode screens, on the service and characteristics in
 * Constants: writes go to WRITE_UUID; notifications from NOTIFY_UUID are posted on EventBus as
 * byte[] (and passed to the callback, when one is given).
 */
public class BleUtils {
    private static final BleUtils INSTANCE = new BleUtils();

    public static BleUtils getInstance() {
        return INSTANCE;
    }

    /** Starts BleManager with reconnectCount retries and the scan timeout. */
    public void setScanRule(Application application, int reconnectCount, long scanTimeOut) {
        BleManager.getInstance().init(application);
        BleManager.getInstance().setReConnectCount(reconnectCount, 5000);
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder().setScanTimeOut(scanTimeOut).build());
    }

    public void sendDirective(BleDevice device, byte[] data, BleWriteCallback callback) {
        BleManager.getInstance().write(device, Constants.SERVICE_UUID, Constants.WRITE_UUID, data,
                callback != null ? callback : new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                    }
                });
    }

    /** Sends a text command (an AT command) as its UTF-8 bytes. */
    public void sendDirective(BleDevice device, String content, BleWriteCallback callback) {
        sendDirective(device, content.getBytes(StandardCharsets.UTF_8), callback);
    }

    public void notifyMessage(BleDevice device, BleNotifyCallback callback) {
        BleManager.getInstance().notify(device, Constants.SERVICE_UUID, Constants.NOTIFY_UUID, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                if (callback != null) callback.onNotifySuccess();
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                if (callback != null) callback.onNotifyFailure(exception);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                EventBus.getDefault().post(data);
                if (callback != null) callback.onCharacteristicChanged(data);
            }
        });
    }

    public void stopNotify(BleDevice device) {
        BleManager.getInstance().stopNotify(device, Constants.SERVICE_UUID, Constants.NOTIFY_UUID);
    }

    /** "0x1A2B" or "1A2B" -> 6699. */
    public static int hexStringToAlgorism(String hex) {
        String h = hex.trim();
        if (h.startsWith("0x") || h.startsWith("0X")) h = h.substring(2);
        return Integer.parseInt(h, 16);
    }
}
