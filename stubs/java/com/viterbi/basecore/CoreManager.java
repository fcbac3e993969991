// Stand-in for the viterbi ad SDK manager (not on Maven Central): no ads, checks always pass.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "vtb_core";
    private static final String KEY_PERSONALIZED = "personalized";

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** 广告挂到页面上：没有广告，什么也不做 */
    public void attach(Activity activity) {
    }

    /** 首页初始化：没有广告，什么也不做 */
    public void initMain(Activity activity) {
    }

    /** 在容器里展示广告：没有广告，容器保持为空 */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /** 个性化推荐开关，默认开启 */
    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    /** 功能使用前的检查（原为激励广告）：直接放行 */
    public void runWithCheck(Activity activity, OnCheckPassListener listener) {
        listener.onPass();
    }

    public interface OnCheckPassListener {
        void onPass();
    }
}
