// Stand-in for HMS ScanKit's RemoteView, the camera scanning view. The camera is a device this
// stand-in does not drive: what it "sees" is the code in the system property
// "hms.scankit.code" (e.g. System.setProperty("hms.scankit.code", "<PN>")). While scanning runs,
// each onResume() and resumeContinuouslyScan() reports that code once, if it is set, to the
// result callback on the main thread. The view itself shows a dark preview with the scan box.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    public static final String CODE_PROPERTY = "hms.scankit.code";

    private final Rect boundingBox;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnResultCallback callback;
    private boolean light;
    private boolean scanning = true;
    private boolean resumed;

    private RemoteView(Context context, Rect boundingBox) {
        super(context);
        this.boundingBox = boundingBox;
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(20, 20, 20));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4f);
        boxPaint.setColor(Color.GREEN);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        report();
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        callback = null;
    }

    public void pauseContinuouslyScan() {
        scanning = false;
    }

    public void resumeContinuouslyScan() {
        scanning = true;
        report();
    }

    public void switchLight() {
        light = !light;
    }

    public boolean getLightStatus() {
        return light;
    }

    private void report() {
        final String code = System.getProperty(CODE_PROPERTY);
        if (code == null || code.isEmpty() || !scanning || !resumed) {
            return;
        }
        handler.post(() -> {
            if (callback != null && scanning && resumed) {
                callback.onResult(new HmsScan[]{new HmsScan(code)});
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boundingBox != null) {
            canvas.drawRect(boundingBox, boxPaint);
        }
    }

    public static class Builder {

        private Context context;
        private Rect boundingBox;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        /** The stand-in reads every format, so the format mask is not kept. */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox);
        }
    }
}
