/*
 * Holds the image-translation reply as three plain fields: a status code kept as a string, a
 * message, and a data object whose content is a list of ContentDTO items. Nothing here checks the
 * code or fills defaults, so fields stay null unless set.
 */
package com.dravizo.magnifiert.entitys;

import java.util.List;

/**
 * 图片翻译接口的应答。error_code 为字符串，"0" 表示成功。
 */
public class BaiduBitmapRespone {
    private String error_code;
    private String error_msg;
    private DataDTO data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Wrapper around the content list; it holds no other field.
     */
    public static class DataDTO {
        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public void setContent(List<ContentDTO> content) {
            this.content = content;
        }
    }
}
