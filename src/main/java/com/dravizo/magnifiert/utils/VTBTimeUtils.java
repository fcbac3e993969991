/*
 * Returns the wall-clock time in milliseconds, boxed as a Long.
 */
package com.dravizo.magnifiert.utils;

public class VTBTimeUtils {
    /**
     * 当前时间（毫秒），用作文件名、签名的 salt 和记录时间。
     */
    public static Long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
