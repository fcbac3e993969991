// Stand-in for the viterbi splash-ad manager (not on Maven Central): no ads, every step completes at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashManager {
    private static final SplashManager INSTANCE = new SplashManager();

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /** 初始化广告 SDK：无需初始化，直接完成 */
    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onComplete();
    }

    /** 展示开屏广告：没有广告，直接结束 */
    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }
}
