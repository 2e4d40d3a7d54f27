/*
 * Shows a small text popup, 160dp wide, centred horizontally above an anchor view. Tapping its
 * text or touching outside it dismisses it. getInstance lazily creates one shared PopupUtils, but
 * each createPopupWindow call builds, shows and returns a new PopupWindow.
 */
package com.selrivia.frame10.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmeto.frame10.R;

public class PopupUtils extends PopupWindow {
    private static PopupUtils instance;

    public static PopupUtils getInstance() {
        if (null == instance) {
            instance = new PopupUtils();
        }
        return instance;
    }

    public PopupWindow createPopupWindow(Context context, View anchorView, String showText) {

        View view = LayoutInflater.from(context).inflate(R.layout.toast_view_white, null, false);
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(DensityUtil.dip2px(context, 160));

        // A background drawable is set together with outside-touchable so that touches outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //创建文本
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(showText);
        textView.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        //测量布局
        view.measure(0, 0);
        int width = popupWindow.getWidth();
        int height = view.getMeasuredHeight();

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // Example: an anchor at x=100 that is 200px wide, with a 400px popup, gives x = 100 + 100
        // - 200 = 0; y puts the popup's bottom edge at the anchor's top.
        int x = location[0] + anchorView.getWidth() / 2 - width / 2;
        int y = location[1] - height;
        //显示PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        popupWindow.update();
        return popupWindow;
    }
}
