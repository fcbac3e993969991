package com.dravizo.magnifiert.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

/**
 * Navigation callback for the launcher presenter; LauncherActivity shows the splash, then opens
 * MainActivity.
 */
public interface LauncherView extends BaseView {

    /**
     * 跳转首页
     */
    void toMain();
}
