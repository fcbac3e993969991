// Stand-in for the viterbi common library's toast helper (not on Maven Central): callable from any thread.
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtils {

    public static void show(String msg) {
        showInContext(VTBApplication.getInstance(), msg);
    }

    /** 在主线程显示短 Toast；其他线程调用时切到主线程 */
    public static void showInContext(Context context, String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
