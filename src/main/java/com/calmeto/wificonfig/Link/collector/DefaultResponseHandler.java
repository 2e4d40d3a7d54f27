/*
 * Turns a collector response callback into an Android Handler message. A non-null ModBusMsg is
 * sent with the success code and the message as obj. A null one is sent with the error code and no
 * obj. The request error code travels in arg1 either way, and the two codes and the Handler are
 * fixed at construction.
 */
package com.calmeto.wificonfig.Link.collector;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.calmeto.wifi.collector.Collector;
import com.calmeto.wifi.modbus.ModBusMsg;

public class DefaultResponseHandler implements Collector.ResponseHandler {
    private Handler mHandler;
    private int what;
    private int errorWhat;
    private static final String TAG = "DefaultResHandler";

    public DefaultResponseHandler(int what, int errorWhat, Handler mHandler) {
        this.what = what;
        this.mHandler = mHandler;
        this.errorWhat = errorWhat;
    }

    @Override
    public void onHandle(ModBusMsg msg, int requestErrorCode) {
        // Logs every response at error level, including null ones; "" + msg prints a null message
        // as "null" instead of failing.
        Log.e(TAG, String.format("what=%d;resp=%s,errorCode=%d", what, "" + msg, requestErrorCode));
        if (msg != null) {
            // obtainMessage ties the message to mHandler, so sendMessage delivers it on that
            // handler's thread.
            Message m = mHandler.obtainMessage();
            m.what = what;
            m.arg1 = requestErrorCode;
            m.obj = msg;


            if (mHandler instanceof Handler) {
                mHandler.sendMessage(m);
            } else {
                mHandler.sendMessage(m);
            }
        } else {

            // No obj is set here, so a receiver of errorWhat can only read arg1.
            Message m = mHandler.obtainMessage();
            m.what = errorWhat;
            m.arg1 = requestErrorCode;

            if (mHandler instanceof Handler) {
                mHandler.sendMessage(m);
            } else {
                mHandler.sendMessage(m);
            }
        }
    }
}
