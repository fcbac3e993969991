/*
 * Application subclass holding two static strings other screens read; after the parent onCreate it
 * passes this application to Utils.init.
 */
package com.dravizo.magnifiert.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

/**
 * 应用入口。channel 与 privacyUrl 由启动页和"我的"页传给隐私协议页。
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "https://www.example.com/privacy";

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode 的 provider 没有合并进清单，需要手动初始化
        Utils.init(this);
    }
}
