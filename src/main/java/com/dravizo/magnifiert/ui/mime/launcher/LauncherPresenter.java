package com.dravizo.magnifiert.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * Launcher presenter contract; LauncherActivity calls onPermissionsGranted once the privacy
 * agreement is stored or accepted.
 */
public interface LauncherPresenter extends BasePresenter {
    void onPermissionsGranted();
}
