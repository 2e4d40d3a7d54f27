/*
 * Handles each read of the diagnosis characteristic. The bytes are turned into a hex string and
 * decoded back to text. A reply containing "---" means the result is not ready, so it reads again;
 * once the timer tick has reached 2, the dialog shows failure and polling stops instead. Any other
 * reply, except the echoed AT+INTPARA48:R0, is taken as the result. The dialog then shows success,
 * and the comma-separated fields drive the three status icons and their hint rows.
 */
package com.example.smartlink.Able;

import android.util.Log;
import android.view.View;

import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.exception.BleException;
import com.example.smartlink.Ble.BinaryConversionUtils;
import com.example.smartlink.R;

//读取回调
 class WifiDiagnosisReadCallback extends BleReadCallback {
    final WifiDiagnosisActivity activity;

    WifiDiagnosisReadCallback(WifiDiagnosisActivity a) {
        this.activity = a;
    }

    @Override
    public void onReadSuccess(byte[] data) {
        // Only this log line is posted to the UI thread; the parsing and view updates below run
        // directly inside this callback.
        activity.runOnUiThread(() -> {
            Log.i(activity.TAG, "onReadSuccess: 读特征值数据成功");
        });
        //读取到的数据
        String AbleMessage = BinaryConversionUtils.byte2hex(data);
        AbleMessage = BinaryConversionUtils.decode(AbleMessage);
        // Checked first, so any reply containing three dashes is treated as pending, whatever else
        // it holds.
        if (AbleMessage.contains("---")) {
            // MaLong is the tick count from the write callback's one-second timer, so a value of 2
            // means roughly two seconds have passed since the write.
            if (activity.MaLong==2){
                activity.ld.setFailedText("失败").loadFailed();
                activity.disposable.dispose();
                return;//结束
            }
            // Reads again at once rather than waiting for a timer tick, so reading continues until
            // a non-pending reply arrives or the deadline is reached.
            activity.read();
            Log.i(activity.TAG, "onReadSuccess:+IIIIIIII: " + AbleMessage);
        } else {
            if (AbleMessage.contains("-----")||AbleMessage.contains("AT+INTPARA48:R0")) {
                return;//结束
            }
            activity.ld.setSuccessText(activity.getString(R.string.loding_yes)).loadSuccess();
            Log.i(activity.TAG, "onReadSuccess:+16进制串 " + AbleMessage);
            //结束循环
            activity.disposable.dispose();
            AbleMessage = AbleMessage.trim(); //去掉字符串前后空格
            // Example: the reply X,5,0,1 splits into four fields. Field 1 gives a WAN value of 5,
            // so the first icon is wifi_yes. Field 2 "0" makes the second icon wifi_yes, and field
            // 3 "1" makes the third icon wifi_no and shows its hint row.
            String[] AbleMessages = AbleMessage.split(",");//以，切割字符串
            String wan = AbleMessages.length > 1 ? AbleMessages[1] : "";//切片，wan口信号
            // This is parsed before the length check. A reply with fewer than two fields or a
            // non-numeric field 1 counts as a WAN value of zero.
            int wanint;
            try {
                wanint = Integer.parseInt(wan);
            } catch (NumberFormatException e) {
                wanint = 0;
            }
            Log.i(activity.TAG, "AbleMessage切割长度: " + AbleMessages.length);
            for (int i = 0; i < AbleMessages.length; i++) {
                Log.i(activity.TAG, "切割数据 " + AbleMessages[i]);
            }
            // Exactly four fields are needed. With any other count, all three icons become wifi_no
            // and the hint rows keep their current visibility.
            if (AbleMessages.length == 4) {
                //结束循环
                activity.disposable.dispose();
                // Field 1 passes when it parses to a positive number, while fields 2 and 3 pass
                // only when they equal the string "0". A failed check shows that row's hint.
                if (wanint > 0) {
                    //wan
                    activity.deviceFirst.setBackgroundResource(R.mipmap.wifi_yes);
                    activity.textFirst.setVisibility(View.GONE);
                } else {
                    activity.deviceFirst.setBackgroundResource(R.mipmap.wifi_no);
                    activity.textFirst.setVisibility(View.VISIBLE);
                }
                if (AbleMessages[2].equals("0")) {
                    activity.deviceSecond.setBackgroundResource(R.mipmap.wifi_yes);
                    activity.textSecond.setVisibility(View.GONE);

                } else {
                    activity.deviceSecond.setBackgroundResource(R.mipmap.wifi_no);
                    activity.textSecond.setVisibility(View.VISIBLE);
                }
                if (AbleMessages[3].equals("0")) {
                    activity.deviceThird.setBackgroundResource(R.mipmap.wifi_yes);
                    activity.textThird.setVisibility(View.GONE);
                } else {
                    activity.deviceThird.setBackgroundResource(R.mipmap.wifi_no);
                    activity.textThird.setVisibility(View.VISIBLE);
                }

            } else {
                activity.deviceFirst.setBackground(activity.getResources().getDrawable(R.mipmap.wifi_no));
                activity.deviceSecond.setBackground(activity.getResources().getDrawable(R.mipmap.wifi_no));
                activity.deviceThird.setBackground(activity.getResources().getDrawable(R.mipmap.wifi_no));
            }
        }
    }

    @Override
    public void onReadFailure(BleException e) {
        // Shows failure on the UI thread; nothing here retries the read.
        activity.runOnUiThread(() -> {
            activity.ld.setFailedText("失败").loadFailed();
            Log.i(activity.TAG, "onReadFailure: 读特征值数据失败");
        });
    }
}
