// Stand-in for the Baidu picture-translation client and its server (not on Maven Central): a small working replacement.
package com.vhttp.baidu.callback;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the server's JSON answer, or the error, on the main thread.
 */
public abstract class TransCallback {

    protected void onResult(String result) {
    }

    protected void onError(Throwable t) {
    }

    /**
     * Used by PicTransTask: posts the result (error null) or the error to the main thread.
     */
    public final void deliver(String result, Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                onResult(result);
            } else {
                onError(error);
            }
        });
    }
}
