/*
 * Static helpers used across the app: touch-area expansion, a locale check, safe dialog showing,
 * click debouncing, and flattening a device's protocol fields into a list. They also cover
 * registering field-structure classes, toasts, byte-array joining and unsigned shorts. Most
 * methods are independent. isFastClick keeps its timestamp in a static field shared by every
 * caller, and both getClasses variants fill FieldStruct's registry through putCls.
 */
package com.example.smartlink.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.Pair;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.fs.FieldStruct;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.RtuSegment;
import com.calmeto.dev.urtu.DevUrtu;
import com.calmeto.dev.urtu.UrtuSegment;
import com.selrivia.frame10.frame.FrameApplication;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;

public class MyUtil {

    /**
     * The view's parent must be a View. The work is posted so it runs after layout, when
     * getHitRect returns real bounds. A 40×40 child at (10,10) with expendSize 20 gets a hit rect
     * of (-10,-10)–(70,70). A parent holds only one TouchDelegate, so a later call for another
     * child of the same parent replaces this one.
     */
    public static void expendTouchArea(final View view, final int expendSize) {
        if (view != null) {
            final View parentView = (View) view.getParent();
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();
                    view.getHitRect(bounds);
                    bounds.left -= expendSize;
                    bounds.top -= expendSize;
                    bounds.right += expendSize;
                    bounds.bottom += expendSize;
                    parentView.setTouchDelegate(new TouchDelegate(bounds, view));
                }
            });
        }
    }

    /**
     * Returns true only when the language code ends with "zh"; a null context or any exception
     * gives false.
     */
    public static boolean isZh(Context context) {
        if(context == null){
            return false;
        }
        boolean flag = false;
        try {
            Locale locale = context.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            if (language.endsWith("zh"))
                flag = true;
            else
                flag = false;
        }catch (Exception e){
           e.printStackTrace();
        }
        return flag;
    }

    public static void showDialog(Dialog dialog){
        if(dialog == null){
            return;
        }
        try{
            // Skips show() when the dialog is already visible; any exception from show() is
            // printed and swallowed.
            if(!dialog.isShowing()){
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Shared by every caller, so clicks on different buttons are debounced against each other.
     */
    private static long lastClickTime;

    private static final int MIN_DELAY_TIME= 1000;  // 两次点击间隔不能少于1000ms

    /**
     * Returns true when the previous call was less than 1000 ms ago. The timestamp updates on
     * every call, including fast ones. Calls at 0, 600, 1200 and 2500 ms give false, true, true,
     * false.
     */
    public static boolean isFastClick() {

        boolean flag = true;

        long currentClickTime=System.currentTimeMillis();

            if ((currentClickTime-lastClickTime) >= MIN_DELAY_TIME) {

                flag = false;

            }

        lastClickTime = currentClickTime;

        return flag;

    }

    private static long lastClick;

    /**
     * A non-null dev replaces authdev, so authdev must be non-null whenever dev is null. Each
     * field is paired with its area, segment index and field index. For RW, cfg fields come before
     * dat fields. For example, 2 cfg segments of 3 fields and 1 dat segment of 2 fields give 8
     * pairs, from (CFG,0,0) through (CFG,1,2), then (DAT,0,0) and (DAT,0,1).
     */
    public static final ArrayList<Pair<Field, Position>> getDispField4Dev(Dev authdev, Dev dev) {
        ArrayList<Pair<Field, Position>> fields = new ArrayList<Pair<Field, Position>>();

        if (dev != null) authdev = dev;
        if (authdev.protype == DevProtocol.ProType.MIXED) {
            RtuSegment[] segs;
            // MIXED devices must be DevRtu instances; the cast throws otherwise.
            DevRtu rtudev = (DevRtu) authdev;

            segs = rtudev.mixed;


            for (int si = 0; si < segs.length; si++) {
                RtuSegment seg = segs[si];

                for (int fi = 0; fi < seg.field.length; fi++) {
                    Field field = seg.field[fi];

                    fields.add(new Pair<>(field, new Position(DevProtocol.RegsArea.MIXED, si, fi)));

                }
            }
        } else if (authdev.protype == DevProtocol.ProType.RW) {
            RtuSegment[] segs;
            DevRtu rtudev = (DevRtu) authdev;

            segs = rtudev.cfg;

            for (int si = 0; si < segs.length; si++) {
                RtuSegment seg = segs[si];

                for (int fi = 0; fi < seg.field.length; fi++) {
                    Field field = seg.field[fi];

                    fields.add(new Pair<>(field, new Position(DevProtocol.RegsArea.CFG, si, fi)));

                }
            }
            segs = rtudev.dat;

            for (int si = 0; si < segs.length; si++) {
                RtuSegment seg = segs[si];

                for (int fi = 0; fi < seg.field.length; fi++) {
                    Field field = seg.field[fi];

                    fields.add(new Pair<>(field, new Position(DevProtocol.RegsArea.DAT, si, fi)));

                }
            }

        } else if (authdev.protype == DevProtocol.ProType.URTU) {
            UrtuSegment[] segs;
            // URTU devices must be DevUrtu instances and are read from their seg array.
            DevUrtu udev = (DevUrtu) authdev;

            segs = udev.seg;

            for (int si = 0; si < segs.length; si++) {
                UrtuSegment seg = segs[si];

                for (int fi = 0; fi < seg.field.length; fi++) {
                    Field field = seg.field[fi];

                    fields.add(new Pair<>(field, new Position(DevProtocol.RegsArea.URTU, si, fi)));

                }
            }
        } else {
            // Any other protocol type adds nothing, so the caller gets an empty list.
            Log.i("it`s a bug, dev: %04X", ""+authdev.devcode);
        }

        return fields;
    }

    /**
     * 扫描安装包的dex，把com.calmeto.dev.fs.Fs_开头的类注册到FieldStruct
     */

    public static void getClasses(Context context, String pack) {

        // Class.forName also runs each matched class's static initialiser. A
        // ClassNotFoundException stops the walk at that name, so later classes are not registered.
        try {
            String PackagePattern = "^" + pack + "[.]\\w+$";

            DexFile dexFile = new DexFile(context.getPackageCodePath());
            try {
            Enumeration<?> entries = dexFile.entries();
            while (entries.hasMoreElements()) {
                String clsName = (String) entries.nextElement();
                if (clsName.startsWith("com.calmeto.dev.fs.Fs_")) {
                    FieldStruct.putCls((Class<FieldStruct>) Class.forName(clsName));
                } else {
                    Log.d("TAG", "");
                }}
            } finally {
                // The DexFile is closed even when loading a class throws.
                dexFile.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Finds the package directory through the class loader's resources and uses only the first
     * URL. It registers each file whose name starts with Fs_, after stripping ".class" to get the
     * class name. Any failure, including a directory that cannot be listed, is printed and ends
     * the scan.
     */
    public static void getClasses(Context context) {
        try {
            String pageName = "com.calmeto.dev.fs";
            String relPath = pageName.replace('.', '/');
            ClassLoader loader = context.getClassLoader();
            Enumeration<URL> urls = loader.getResources(relPath);

            if(urls.hasMoreElements()){
                URL url = urls.nextElement();
                File file = new File(URLDecoder.decode(url.getFile(),"UTF-8"));
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].getName().indexOf("Fs_") == 0) {
                        FieldStruct.putCls((Class<FieldStruct>)Class.forName(pageName+"."+ files[i].getName().replaceAll(".class","")));
                    }
                    }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

}
    public static void showToast(@NonNull Object obj) {
        // Uses the application context, so callers need no Activity; obj must be non-null for
        // toString().
        Toast.makeText(FrameApplication.getFrameApplicationContext(), obj.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Works in two passes: it sums the lengths, then copies each array in order. For example,
     * {1,2}, {} and {3} give {1,2,3}, and no arguments give an empty array. A null element throws
     * NullPointerException.
     */
    public static byte[] byteMergerAll(byte[] ... values) {
        int length_byte = 0;
        for (int i = 0; i < values.length; i++) {
            length_byte += values[i].length;
        }
        byte[] all_byte = new byte[length_byte];
        int countLength = 0;
        for (int i = 0; i < values.length; i++) {
            byte[] b = values[i];
            System.arraycopy(b, 0, all_byte, countLength, b.length);
            countLength += b.length;
        }
        return all_byte;

    }
    public static final int short2int(short v) {
        // Masks off sign extension so the short reads as unsigned: (short)-1 gives 65535, and
        // 32767 stays 32767.
        return v&0xFFFF;
    }
}
