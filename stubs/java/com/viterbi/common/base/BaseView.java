// Stand-in for the viterbi common library's view contract (not on Maven Central).
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
