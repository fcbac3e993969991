// Stand-in for the viterbi common library's request error (not on Maven Central).
package com.viterbi.common.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
