package com.calmeto.ble.util;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.selrivia.frame10.util.ZipFolderUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small view helpers.
 */
public class OtherUtils {

    /** Turns the view once around its centre in the given milliseconds (a refresh icon). */
    public static void setAnimation(View view, int duration) {
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    /** The text of a file the app downloaded (private download folder); "" when there is none. */
    public static String getXmlData(Context context, String fileName) {
        File file = new File(ZipFolderUtil.getPrivateDirDownloadPath(context), fileName);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Writes the bytes as a file of the private download folder (replacing one of that name). */
    public static void createFileWithByte(Context context, byte[] bytes, String fileName) {
        try (FileOutputStream out = new FileOutputStream(new File(ZipFolderUtil.getPrivateDirDownloadPath(context), fileName))) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Base64 text to bytes; empty for null or text that is not base64. */
    public static byte[] base64dec(String text) {
        try {
            return text == null ? new byte[0] : Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    /** Drops a zero fraction from each number in the text: "4.0" -> "4", "[1.0, 2.50]" -> "[1, 2.5]". */
    public static String subZeroAndDot(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("(\\d+\\.\\d*?)0+(?!\\d)", "$1").replaceAll("(\\d)\\.(?!\\d)", "$1");
    }
}
