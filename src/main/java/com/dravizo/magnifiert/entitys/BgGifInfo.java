/*
 * One background-video choice with a single url field, read and written with no checks.
 */
package com.dravizo.magnifiert.entitys;

/**
 * 字幕背景视频，来自 assets 的 dongtai_wallpaper_data.json。url 为 null 表示不用视频。
 */
public class BgGifInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
