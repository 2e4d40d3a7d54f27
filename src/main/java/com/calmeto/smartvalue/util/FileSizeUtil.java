package com.calmeto.smartvalue.util;

import java.io.File;

public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /** Size of the file, or of everything in the folder, in the unit sizeType (1 B, 2 KB, 3 MB, 4 GB). */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long bytes = size(new File(filePath));
        double unit = sizeType == SIZETYPE_KB ? 1024d : sizeType == SIZETYPE_MB ? 1024d * 1024 : sizeType == SIZETYPE_GB ? 1024d * 1024 * 1024 : 1d;
        return Math.round(bytes / unit * 100) / 100d;
    }

    private static long size(File file) {
        if (!file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) total += size(f);
        return total;
    }
}
