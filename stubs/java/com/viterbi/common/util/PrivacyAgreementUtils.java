// Stand-in for the viterbi common library's privacy-consent flag (not on Maven Central), kept in SharedPreferences.
package com.viterbi.common.util;

import android.content.Context;

public class PrivacyAgreementUtils {
    private static final String PREFS = "vtb_privacy";
    private static final String KEY_AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
