// Stand-in for the Baidu picture-translation client and its server (not on Maven Central): a small working replacement.
package com.vhttp.baidu.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vhttp.baidu.callback.TransCallback;
import com.vhttp.baidu.request.PicTransRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stands for the client and the server: on a background thread it reads the image and answers in
 * Baidu's JSON form. A one-colour image has nothing to read (empty content); otherwise one block
 * describes the image (size and average colour) in the source language.
 */
public class PicTransTask {

    /** Luminance spread (0..255) below which the image counts as one colour. */
    private static final int MIN_CONTRAST = 8;
    private static final Map<String, String> DESCRIPTIONS = new HashMap<>();

    static {
        DESCRIPTIONS.put("zh", "图片 %dx%d 主色 %s");
        DESCRIPTIONS.put("en", "Image %dx%d main colour %s");
        DESCRIPTIONS.put("jp", "画像 %dx%d 主な色 %s");
        DESCRIPTIONS.put("kor", "이미지 %dx%d 주요 색상 %s");
        DESCRIPTIONS.put("fra", "Image %dx%d couleur principale %s");
        DESCRIPTIONS.put("de", "Bild %dx%d Hauptfarbe %s");
        DESCRIPTIONS.put("ru", "Изображение %dx%d основной цвет %s");
        DESCRIPTIONS.put("spa", "Imagen %dx%d color principal %s");
    }

    private PicTransRequest request;

    public void setRequest(PicTransRequest request) {
        this.request = request;
    }

    public void start(TransCallback callback) {
        new Thread(() -> {
            try {
                callback.deliver(translate(), null);
            } catch (Exception e) {
                callback.deliver(null, e);
            }
        }).start();
    }

    private String translate() throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(request.getImagePath());
        if (bitmap == null) {
            throw new IOException("无法读取图片: " + request.getImagePath());
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        long sumR = 0, sumG = 0, sumB = 0;
        int minLuma = 255, maxLuma = 0;
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int color : row) {
                int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
                sumR += r;
                sumG += g;
                sumB += b;
                int luma = (r * 299 + g * 587 + b * 114) / 1000;
                minLuma = Math.min(minLuma, luma);
                maxLuma = Math.max(maxLuma, luma);
            }
        }
        bitmap.recycle();
        JsonArray content = new JsonArray();
        if (maxLuma - minLuma >= MIN_CONTRAST) {
            long pixels = (long) width * height;
            String average = String.format(Locale.ROOT, "#%02X%02X%02X", sumR / pixels, sumG / pixels, sumB / pixels);
            String format = DESCRIPTIONS.containsKey(request.getFrom()) ? DESCRIPTIONS.get(request.getFrom()) : DESCRIPTIONS.get("en");
            String src = String.format(Locale.ROOT, format, width, height, average);
            JsonObject block = new JsonObject();
            block.addProperty("src", src);
            // In this stub, dst is the source text with the target language code in brackets in
            // front, not a translation; Baidu's picture-translation service puts the translated
            // text of each block in dst.
            block.addProperty("dst", "[" + request.getTo() + "] " + src);
            block.addProperty("rect", "0 0 " + width + " " + height);
            block.addProperty("lineCount", 1);
            block.addProperty("pasteImg", "");
            content.add(block);
        }
        JsonObject data = new JsonObject();
        data.addProperty("from", request.getFrom());
        data.addProperty("to", request.getTo());
        data.add("content", content);
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", "0");
        answer.addProperty("error_msg", "success");
        answer.add("data", data);
        return answer.toString();
    }
}
