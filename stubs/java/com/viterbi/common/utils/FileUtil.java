// Stand-in for the viterbi common library's file helper (not on Maven Central): folders on external storage, bitmap saving.
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /** 外部存储下的 folderName 目录（不存在时创建），返回其路径 */
    public static String getFolderPath(Context context, String folderName) {
        File dir = new File(Environment.getExternalStorageDirectory(), folderName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** 保存图片（文件名以 .jpg 结尾时存为 JPEG，否则 PNG），返回路径，失败返回 "" */
    public static String saveBitmap(Context context, Bitmap bitmap, String folderName, String fileName, boolean notifyGallery) {
        File file = new File(getFolderPath(context, folderName), fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        if (notifyGallery) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}
