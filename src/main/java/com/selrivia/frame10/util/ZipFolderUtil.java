package com.selrivia.frame10.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Files in the app's private external folders: H5 packages are downloaded and unpacked there. */
public class ZipFolderUtil {
    /** The app's private external download folder (Android/data/<pkg>/files/Download). */
    public static String getPrivateDirDownloadPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The app's private external files folder (Android/data/<pkg>/files). */
    public static String getPrivateDirPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return dir.getAbsolutePath();
    }

    /** Copies the file into the folder (made if missing), under its own name. */
    public static void copyFileToDirPath(String sourceFile, String dirPath) {
        File src = new File(sourceFile);
        File dir = new File(dirPath);
        dir.mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(new File(dir, src.getName()))) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Unpacks the zip file into the folder; entries that would land outside it are skipped. */
    public static void unzip(String zipFile, String dirPath) {
        File dir = new File(dirPath);
        dir.mkdirs();
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            String root = dir.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(zin, os);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean deleteFile(String dirPath, String fileName) {
        return new File(dirPath, fileName).delete();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }
}
