/*
 * Starts polling once the credentials are written. A one-second timer, limited to five ticks and
 * observed on the main thread, records each tick in WifiLinkActivity.MaLong. It asks for the first
 * read on tick 1 and disposes itself on tick 2. A failed write only closes the dialog with the
 * failure text.
 */
package com.example.smartlink.Able;

import android.util.Log;

import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.example.smartlink.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

//写入入框架回调
 class WifiLinkWriteCallback extends BleWriteCallback {
    final WifiLinkActivity activity;

    WifiLinkWriteCallback(WifiLinkActivity a) {
        this.activity = a;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        activity.runOnUiThread(() -> {
                //Observable.interval循环读取
                activity.disposable =  Observable
                        .interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .take(5) //最多循环次数
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(i -> {
                            activity.MaLong = i;
                            Log.i(activity.TAG, "wifi_message " + i);
                            // Example: tick 0 only logs, tick 1 starts the read, and tick 2
                            // disposes the timer and logs true from isDisposed.
                            if (i >= 2) {
                                    //结束循环
                                    activity.disposable.dispose();
                                    Log.i(activity.TAG, "onWriteSuccess: " + activity.disposable.isDisposed());
                            }
                            if (i==1){
                                //开始读特征值
                                activity.read();
                            }
                        });

        });
    }

    @Override
    public void onWriteFailure(BleException e) {
        // The loading dialog shown after the write closes with the failure.
        activity.runOnUiThread(() -> {
            Log.i(activity.TAG, "onWriteFailure: 发送数据到设备失败");
            activity.ld.setFailedText(activity.getString(R.string.loding_no)).loadFailed();
        });
    }
}
