/*
 * Room entity for one saved record. Each instance maps to a table row, with a column per field:
 * the text and its colours, size, orientation, flicker settings, typeface and type, plus scroll
 * height, creation time, a video path and dst. Room reaches the private fields through the public
 * getters and setters. Renaming a field or accessor can therefore change or break the table
 * mapping.
 */
package com.dravizo.magnifiert.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 历史记录实体类
 * */

@Entity
public class RecordEntity {
    /**
     * _id is a boxed Long, so a new record can leave it null. With autoGenerate, Room then assigns
     * the id itself on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String videoPath;
    private String text;
    private int textColor;
    private int bgColor;
    private float textSize;
    private boolean isVertical;
    private boolean isFlicker;
    private int flickerSize;
    private String typeface;
    private String type;
    private int scrollHeight;
    /**
     * Nothing in this class fills createTime. A record stored without calling setCreateTime keeps
     * 0.
     */
    private long createTime;
    private String dst;

    public int getBgColor() {
        return bgColor;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDst() {
        return dst;
    }

    public int getFlickerSize() {
        return flickerSize;
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getType() {
        return type;
    }

    public String getTypeface() {
        return typeface;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public Long get_id() {
        return _id;
    }
    /**
     * The boolean fields are read through isFlicker() and isVertical(), not get-prefixed methods.
     */
    public boolean isFlicker() {
        return isFlicker;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }

    /**
     * setFlicker and setVertical drop the is prefix of the fields they write, pairing with the
     * isFlicker() and isVertical() getters.
     */
    public void setFlicker(boolean flicker) {
        isFlicker = flicker;
    }

    public void setFlickerSize(int flickerSize) {
        this.flickerSize = flickerSize;
    }

    public void setScrollHeight(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Setting _id on an existing record makes an update or replace target that row rather than add
     * a new one.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }
}
