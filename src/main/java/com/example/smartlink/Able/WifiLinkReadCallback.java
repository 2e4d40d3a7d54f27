/*
 * Interprets each read during Wi-Fi setup. The bytes are decoded to text. A reply containing "---"
 * is still pending and is read again until the timer tick in MaLong reaches 2, when polling stops
 * with failure. Any other reply stops polling, and it counts as success only if it contains
 * AT+WFLKAP:W000. On success, collectorWifi decides whether the screen returns result 666 and
 * finishes, shows a toast and clears back to MainActivity, or stays open.
 */
package com.example.smartlink.Able;

import android.util.Log;

import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.exception.BleException;
import com.example.smartlink.Ble.BinaryConversionUtils;
import com.example.smartlink.R;

//读取回调
 class WifiLinkReadCallback extends BleReadCallback {
    final WifiLinkActivity activity;

    WifiLinkReadCallback(WifiLinkActivity a) {
        this.activity = a;
    }

    @Override
    public void onReadSuccess(byte[] data) {
        activity.runOnUiThread(() -> {
            Log.i(activity.TAG, "onReadSuccess: 读特征值数据成功");
        });
        //读取到的数据
        String AbleMessage = BinaryConversionUtils.byte2hex(data);
        AbleMessage = BinaryConversionUtils.decode(AbleMessage);//16进制转成String
        Log.i(activity.TAG, "onReadSuccess: "+AbleMessage);
        if (AbleMessage.contains("---")) {
            // At tick 2, about two seconds after the write, a reply that is still pending becomes
            // a failure.
            if (activity.MaLong==2){
                activity.disposable.dispose();
                activity.ld.setFailedText("失败").loadFailed();
                return;//结束
            }
            activity.read();
            Log.i(activity.TAG, "onReadSuccess:+IIIIIIII: " + AbleMessage);
        } else {
            activity.disposable.dispose();
            Log.i(activity.TAG, "onReadSuccess:+16进制串 " + AbleMessage);
            // Only this substring counts as success; any other reply ends with the loding_no
            // failure text.
            if (AbleMessage.contains("AT+WFLKAP:W000")){
                Log.i(activity.TAG, "onReadSuccess: 完成"+AbleMessage);
                // Every branch shows the success text first, so the dialog closes whichever ending
                // follows.
                if (activity.collectorWifi==1){
                    activity.ld.setSuccessText(activity.getString(R.string.loding_yes)).loadSuccess();
                    activity.setResult(666);
                    activity.finish();
                } else if (activity.collectorWifi==2){
                    activity.ld.setSuccessText(activity.getString(R.string.loding_yes)).loadSuccess();
                    activity.showToast("DTU配置Wifi成功");
                    activity.finishActivity();
                } else{
                    activity.ld.setSuccessText(activity.getString(R.string.loding_yes)).loadSuccess();
                    activity.showLog("本地监控");
                }

            }else {
                activity.ld.setFailedText(activity.getString(R.string.loding_no)).loadFailed();
            }
        }
    }

    @Override
    public void onReadFailure(BleException e) {
        activity.runOnUiThread(() -> {
            Log.i(activity.TAG, "onReadFailure: 读特征值数据失败");
            activity.ld.setFailedText(activity.getString(R.string.loding_no)).loadFailed();
        });
    }
}
