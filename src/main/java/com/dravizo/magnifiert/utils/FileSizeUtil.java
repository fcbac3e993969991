/*
 * Sums the byte lengths of a file, or recursively of everything under a folder, then converts the
 * total to the requested unit.
 */
package com.dravizo.magnifiert.utils;

import java.io.File;

public class FileSizeUtil {
    /**
     * 文件或文件夹（含其中所有文件）的大小。
     *
     * @param sizeType 1 B，2 KB，3 MB，4 GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long bytes = getSize(new File(filePath));
        // Divides by 1024 to the power sizeType minus 1: 3145728 bytes with sizeType 3 gives
        // 3145728 / 1048576 = 3.0.
        return bytes / Math.pow(1024, sizeType - 1);
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when a folder cannot be read, and such a folder then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
