/*
 * Small text helpers: reading an asset file into a string, converting between language names and
 * codes through two parallel arrays, and putting text on the clipboard.
 */
package com.dravizo.magnifiert.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class VTBStringUtils {
    /**
     * 语言名（与 R.array.languages 同序）和对应的百度翻译语言代码。
     */
    private static final String[] NAMES = {"中文", "英语", "日语", "韩语", "法语", "德语", "俄语", "西班牙语"};
    /**
     * Must stay index-aligned with NAMES: entry i of each array describes the same language, and
     * both lookups return the first match.
     */
    private static final String[] KEYS = {"zh", "en", "jp", "kor", "fra", "de", "ru", "spa"};

    /**
     * 读取 assets 中的文本文件（UTF-8），读取失败返回空字符串。
     */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes are decoded only once at the end, so a multi-byte character split across two
            // 8192-byte reads still decodes correctly.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 语言名 -> 语言代码，如 "英语" -> "en"；未知的名字返回 null。
     */
    public static String getKey(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            // Calling equals on the array entry means a null name finds no match and returns null
            // instead of throwing.
            if (NAMES[i].equals(name)) {
                return KEYS[i];
            }
        }
        return null;
    }

    /**
     * 语言代码 -> 语言名，如 "en" -> "英语"；未知的代码返回 null。
     */
    public static String getName(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) {
                return NAMES[i];
            }
        }
        return null;
    }

    /**
     * 把文字放到系统剪贴板。
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the fixed string "text", and the new clip replaces whatever was on the
        // clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
