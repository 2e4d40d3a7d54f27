/*
 * Starts polling after the diagnosis command has been written. On success it disposes any earlier
 * subscription and starts a timer that ticks every second from zero, observed on the main thread.
 * Each tick is stored in the activity's MaLong. Tick 1 issues the first read through
 * WifiDiagnosisActivity.read, and tick 2 shows failure and disposes the timer.
 */
package com.example.smartlink.Able;

import android.util.Log;

import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

//写入框架回调
 class WifiDiagnosisWriteCallback extends BleWriteCallback {
    final WifiDiagnosisActivity activity;

    WifiDiagnosisWriteCallback(WifiDiagnosisActivity a) {
        this.activity = a;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        activity.runOnUiThread(() -> {
            Log.i(activity.TAG, "onWriteSuccess: 发送数据到设备成功");
            //Observable.interval循环读取
            if (activity.disposable != null) {
                activity.disposable.dispose();
            }
            // Ticks 0, 1 and 2 arrive at 0 s, 1 s and 2 s; tick 0 only records the count.
            activity.disposable = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> {
                        activity.MaLong = i;
                        if (activity.MaLong==2) {
                            activity.ld.setFailedText("失败").loadFailed();
                            activity.disposable.dispose();
                        }
                        if (activity.MaLong==1){
                            //开始读特征值
                            activity.read();
                        }
                    });
        });
    }

    @Override
    public void onWriteFailure(BleException e) {
        activity.runOnUiThread(() -> {
            // A failed write never creates the timer, so only the dialog reports the failure.
            activity.ld.setFailedText("失败").loadFailed();
            Log.i(activity.TAG, "onWriteFailure: 发送数据到设备失败");
        });
    }
}
