/*
 * Holds the text-translation reply: two strings named from and to, plus a list of TransResultDTO
 * pairs.
 */
package com.dravizo.magnifiert.entitys;

import java.util.List;

/**
 * 文本翻译接口的应答。出错时 trans_result 为 null。
 */
public class InputResult {
    private String from;
    private String to;
    /**
     * Callers must check this list for null before iterating; each entry pairs one source text
     * with its translation.
     */
    private List<TransResultDTO> trans_result;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public List<TransResultDTO> getTrans_result() {
        return trans_result;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTrans_result(List<TransResultDTO> trans_result) {
        this.trans_result = trans_result;
    }
}
