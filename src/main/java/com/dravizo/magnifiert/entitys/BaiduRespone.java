/*
 * Generic response wrapper holding a log id, a result of type T and an untyped words_result.
 * log_id is a boxed Long, so it reads as null when never set. words_result is Object, so callers
 * must cast it themselves.
 */
package com.dravizo.magnifiert.entitys;

public class BaiduRespone<T>  {
    private Long log_id;
    private T result;
    private Object words_result;

    public Long getLog_id() {
        return log_id;
    }

    public T getResult() {
        return result;
    }

    public Object getWords_result() {
        return words_result;
    }

    public void setLog_id(Long log_id) {
        this.log_id = log_id;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setWords_result(Object words_result) {
        this.words_result = words_result;
    }
}
