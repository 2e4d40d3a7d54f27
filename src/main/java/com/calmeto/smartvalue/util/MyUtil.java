package com.calmeto.smartvalue.util;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.util.MapUtil;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import dalvik.system.DexFile;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyUtil {

    /** Gets the index picked in initCurrencyDialog. */
    public interface OnSelectListener {
        void onSelect(int index);
    }

    //region 地址
    public static String isUrl(Context context) {
        return UrlConstant.isUrl();
    }

    /** The test/online base URL chosen by the isTest/isDevelop settings, without the trial host. */
    public static String getTestServer(Context context) {
        return UrlConstant.isTrialUrl();
    }
    //endregion

    public static RequestBody getBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static boolean isShowAmap(Context context) {
        return MapUtil.isShowAmap(context);
    }

    /** True when the context's locale language is Chinese; false for a null context. */
    public static boolean isZh(Context context) {
        return context != null && context.getResources().getConfiguration().locale.getLanguage().endsWith("zh");
    }

    private static long lastClickTime;

    /** True when called again within 1000 ms of the last accepted call. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) return true;
        lastClickTime = now;
        return false;
    }

    /** Joins the arrays in argument order. */
    public static byte[] byteMergerAll(byte[]... values) {
        int length = 0;
        for (byte[] value : values) length += value.length;
        byte[] all = new byte[length];
        int at = 0;
        for (byte[] value : values) {
            System.arraycopy(value, 0, all, at, value.length);
            at += value.length;
        }
        return all;
    }

    /** SHA-1 of the bytes as lower-case hex. */
    public static String sha1ToLowerCase(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Upper-case hex of the text's bytes, no separators. */
    public static String str2HexStr(String str) {
        StringBuilder sb = new StringBuilder();
        for (byte b : str.getBytes()) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }

    /**
     * Registers the FieldStruct formatters (classes pack.Fs_*) with com.calmeto.dev.fs.FieldStruct.putCls.
     * The class names come from the app's dex, or, where there is none (a JVM), from the class path.
     */
    public static void getClasses(Context context, String pack) {
        List<String> names = new ArrayList<>();
        try {
            DexFile dex = new DexFile(context.getPackageCodePath());
            try {
                Enumeration<String> entries = dex.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement();
                    if (name.startsWith(pack + ".Fs_")) names.add(name);
                }
            } finally {
                dex.close();
            }
        } catch (Throwable noDex) {
            try {
                Enumeration<URL> urls = context.getClassLoader().getResources(pack.replace('.', '/'));
                while (urls.hasMoreElements()) {
                    File[] files = new File(URLDecoder.decode(urls.nextElement().getFile(), "UTF-8")).listFiles();
                    if (files == null) continue;
                    for (File f : files) {
                        String n = f.getName();
                        if (n.startsWith("Fs_") && n.endsWith(".class") && !n.contains("$"))
                            names.add(pack + "." + n.substring(0, n.length() - 6));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Class<?> fieldStruct = Class.forName(pack + ".FieldStruct");
            for (String name : names) {
                fieldStruct.getMethod("putCls", Class.class).invoke(null, Class.forName(name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /** A random colour as "#RRGGBB". */
    public static String getRandColor() {
        return String.format(Locale.US, "#%06X", new Random().nextInt(0x1000000));
    }

    /** Turns the view once round in one second (a refresh icon). */
    public static void setAnimationRote(ImageView view) {
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    /** Keeps Chinese characters out of the field. */
    public static void setEdNoChinaese(EditText editText) {
        InputFilter noChinese = (source, start, end, dest, dstart, dend) ->
                source.subSequence(start, end).toString().replaceAll("[\\u4e00-\\u9fa5]", "");
        editText.setFilters(new InputFilter[]{noChinese});
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    //region 网页
    /** Opens the privacy policy (policy true) or the user agreement screen. */
    public static void showPolicyDetailActivity(Context context, boolean policy) {
        Intent intent = new Intent().setClassName(context, "com.calmeto.smartvalue.activity.PolicyDetailActivity");
        intent.putExtra("eb_policy_extra", policy);
        start(context, intent);
    }

    public static void showPolicyDetail(Context context, String url) {
        showWebUrlActivity(context, url);
    }

    /** Opens url in the app's WebActivity. */
    public static void showWebUrlActivity(Context context, String url) {
        Intent intent = new Intent().setClassName(context, "com.calmeto.smartvalue.activity.WebActivity");
        intent.putExtra("WebUrl", url);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    //endregion

    //region 货币/单位选择
    /** The entries of a string-array resource. */
    public static List<String> getCurrencyList(Context context, int arrayRes) {
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(arrayRes)));
    }

    /** "CNY (¥)" -> "CNY": the code in front of the bracket (the whole text when there is none). */
    public static String getCurrencySymbol(String item) {
        int at = item.indexOf(" (");
        return at > 0 ? item.substring(0, at) : item;
    }

    /**
     * A single-choice list: the pick's code goes into textView and its index to the listener;
     * the arrow is turned up while the list is open.
     */
    public static void initCurrencyDialog(Context context, List<String> items, String title, TextView textView,
                                          ImageView arrow, int selected, OnSelectListener listener) {
        if (arrow != null) arrow.setRotation(180f);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[0]), selected, (dialog, which) -> {
                    textView.setText(getCurrencySymbol(items.get(which)));
                    if (listener != null) listener.onSelect(which);
                    dialog.dismiss();
                })
                .setOnDismissListener(dialog -> {
                    if (arrow != null) arrow.setRotation(0f);
                })
                .show();
    }
    //endregion
}
