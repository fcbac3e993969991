/*
 * Memoizes fonts loaded from assets in one static map keyed by path and style, so the same path
 * and style always return the same Typeface object.
 */
package com.dravizo.magnifiert.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * 缓存从 assets 加载的字体，避免每次都重新读取字体文件。
 */
public class FontCache {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    /**
     * @param assetPath assets 下的字体路径，如 fonts/shoushuti.ttf
     * @param style     Typeface.NORMAL / BOLD / ITALIC / BOLD_ITALIC
     */
    public static synchronized Typeface getTypeface(String assetPath, Context context, int style) {
        // Example: fonts/a.ttf with style 1 and with style 0 are two separate entries.
        String key = assetPath + "#" + style;
        Typeface typeface = CACHE.get(key);
        if (typeface == null) {
            typeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), assetPath), style);
            CACHE.put(key, typeface);
        }
        return typeface;
    }
}
