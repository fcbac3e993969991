/*
 * Contract for the translation presenter: translating text between two language codes, and
 * translating an image given by its location.
 */
package com.dravizo.magnifiert.ui.mime.toText;

import android.app.Activity;

import com.viterbi.common.base.BasePresenter;

public interface TransPresenter extends BasePresenter {

    /**
     * 翻译
     */
    void translate(String q,String from,String to);


    /**
     * 图片翻译
     */
    void translateBitmap(Activity activity, String imageurl, String from, String to);
}
