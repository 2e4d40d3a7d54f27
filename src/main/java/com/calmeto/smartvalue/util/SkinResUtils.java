/*
 * Holds the skin name, background color and text color resource tables, and returns the background
 * color resource for the current skin.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.text.TextUtils;

import com.calmeto.smartvalue.R;

/**
 * 皮肤和颜色资源
 */
public class SkinResUtils {
    public static final String[] skinStrRes = {"default"};  //皮肤名称

    public static final int[] colorSkinRes = {R.color.skin_title_lay_light_default};   //背景颜色

    public static final int[] textSkinRes = {R.color.skin_title_lay_light_default};    //文字颜色

    //获取皮肤颜色
    public static int getSkinColor(Context context) {
        // A null context returns -1 instead of a resource ID; otherwise the result is the resource
        // at index 0 of colorSkinRes.
        if (context == null) return -1;
        int skinColor = colorSkinRes[0];
        String mSkinPos = null;
        if (!TextUtils.isEmpty(mSkinPos)) {
            skinColor = colorSkinRes[Integer.parseInt(mSkinPos)];
        }
        return skinColor;
    }
}
