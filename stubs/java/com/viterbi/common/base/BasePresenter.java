// Stand-in for the viterbi common library's presenter marker (not on Maven Central).
package com.viterbi.common.base;

public interface BasePresenter {
}
