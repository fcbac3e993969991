/*
 * Plain holder for one font choice with no logic: a display name, the loaded Typeface used for
 * drawing, and the path string that is the text form of the same choice.
 */
package com.dravizo.magnifiert.entitys;

import android.graphics.Typeface;

/**
 * 字体选项：显示名、已加载的字体和 assets 中的路径（默认字体的路径是"默认"）。
 */
public class TypefaceEntity {
    private String name;
    private Typeface type;
    private String path;

    public String getName() {
        return name;
    }

    public Typeface getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Typeface type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
