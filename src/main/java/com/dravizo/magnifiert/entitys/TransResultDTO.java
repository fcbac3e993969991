/*
 * Plain pair of a source string and its translated string, with unchecked getters and setters.
 */
package com.dravizo.magnifiert.entitys;

/**
 * 文本翻译的一条结果：原文 src 与译文 dst。
 */
public class TransResultDTO {
    private String src;
    private String dst;

    public String getSrc() {
        return src;
    }

    public String getDst() {
        return dst;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }
}
