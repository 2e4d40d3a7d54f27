/*
 * Shows a message in a toast built from an inflated layout and centered on screen, with a short or
 * long duration, an optional custom layout and optional offsets from the center. All show methods
 * share one static Toast. The first call creates it from the given context, and every later call
 * reuses it, swapping in a newly inflated view, gravity and duration before showing. Null or empty
 * messages are ignored.
 */
package com.mivovex.utils.ext;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.mivovex.utils.R;

public class ToastUtils {
    /**
     * Created lazily by the first show call and never reset, so it keeps the context from that
     * first call; cancelToast only hides it.
     */
    private static Toast toast;

    /**
     * 短时间显示toast
     *
     * @param msg
     */
    public static void showToastSHORT(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        // The empty text and the duration are placeholders; the view and duration set below
        // override them on every call, including the first.
        if (toast == null) toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A non-null inflater is always a LayoutInflater, so the view is inflated through
        // XMLParseInstrumentation; the layout must contain R.id.toast_text, which receives the
        // message.
        View v = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.toast_view, null) : XMLParseInstrumentation.inflate(inflater, R.layout.toast_view, null);
        ((TextView) v.findViewById(R.id.toast_text)).setText(msg);
        // Gravity, view and duration are reapplied each time because the shared toast may still
        // carry settings, such as offsets, from an earlier call to another overload.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToastSHORT(Context context, String msg, int layoutId) {
        if (TextUtils.isEmpty(msg)) return;
        if (toast == null) toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Zero means no layout was chosen, so showToastSHORT(ctx, "Saved", 0) inflates the same
        // default layout as the two-argument form; a custom layout must also hold a TextView with
        // id toast_text, or findViewById returns null and setText throws.
        if (layoutId == 0) layoutId = R.layout.toast_view;//如果未指定使用默认布局
        View v = !(inflater instanceof LayoutInflater) ? inflater.inflate(layoutId, null) : XMLParseInstrumentation.inflate(inflater, layoutId, null);
        ((TextView) v.findViewById(R.id.toast_text)).setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToastSHORT(Context context, String msg, int layoutId, int xOffset, int yOffset) {
        if (TextUtils.isEmpty(msg)) return;
        if (toast == null) toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutId == 0) layoutId = R.layout.toast_view;//如果未指定使用默认布局
        View v = !(inflater instanceof LayoutInflater) ? inflater.inflate(layoutId, null) : XMLParseInstrumentation.inflate(inflater, layoutId, null);
        ((TextView) v.findViewById(R.id.toast_text)).setText(msg);
        // The offsets move the toast away from the screen center by the given pixel amounts.
        toast.setGravity(Gravity.CENTER, xOffset, yOffset);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 长时间显示toast
     *
     * @param msg
     */
    public static void showToastLONG(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        // If no short toast was created first, creation happens here with LENGTH_LONG; either way,
        // setDuration below decides the actual length.
        if (toast == null) toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.toast_view, null) : XMLParseInstrumentation.inflate(inflater, R.layout.toast_view, null);
        ((TextView) v.findViewById(R.id.toast_text)).setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showToastLONG(Context context, String msg, int layoutId) {
        if (TextUtils.isEmpty(msg)) return;
        if (toast == null) toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutId == 0) layoutId = R.layout.toast_view;//如果未指定使用默认布局
        View v = !(inflater instanceof LayoutInflater) ? inflater.inflate(layoutId, null) : XMLParseInstrumentation.inflate(inflater, layoutId, null);
        ((TextView) v.findViewById(R.id.toast_text)).setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showToastLONG(Context context, String msg, int layoutId, int xOffset, int yOffset) {
        if (TextUtils.isEmpty(msg)) return;
        if (toast == null) toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutId == 0) layoutId = R.layout.toast_view;//如果未指定使用默认布局
        View v = !(inflater instanceof LayoutInflater) ? inflater.inflate(layoutId, null) : XMLParseInstrumentation.inflate(inflater, layoutId, null);
        ((TextView) v.findViewById(R.id.toast_text)).setText(msg);
        toast.setGravity(Gravity.CENTER, xOffset, yOffset);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * 取消toast
     */
    public static void cancelToast() {
        // Before any show call the field is still null, so this does nothing.
        if (toast != null)
            toast.cancel();
    }
}
