// Stand-in for the viterbi common library's log helper (not on Maven Central).
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtils {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
