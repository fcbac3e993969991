/*
 * Mutable holder for a source text src and its counterpart dst, plus rect, pasteImg and a line
 * count. All of them except lineCount are kept as plain strings.
 */
package com.dravizo.magnifiert.entitys;

public class ContentDTO {
    private String dst;
    /**
     * lineCount is a boxed Integer and stays null until set. Unboxing it into an int while it is
     * unset throws NullPointerException.
     */
    private Integer lineCount;
    private String pasteImg;
    private String rect;
    private String src;

    public String getDst() {
        return dst;
    }

    public Integer getLineCount() {
        return lineCount;
    }

    public String getPasteImg() {
        return pasteImg;
    }

    public String getRect() {
        return rect;
    }

    public String getSrc() {
        return src;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }

    public void setLineCount(Integer lineCount) {
        this.lineCount = lineCount;
    }

    public void setPasteImg(String pasteImg) {
        this.pasteImg = pasteImg;
    }

    public void setRect(String rect) {
        this.rect = rect;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
