/*
 * Callbacks the translation presenter uses to deliver the first text translation result and the
 * list of image translation content items.
 */
package com.dravizo.magnifiert.ui.mime.toText;

import com.dravizo.magnifiert.entitys.ContentDTO;
import com.dravizo.magnifiert.entitys.TransResultDTO;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface TransView extends BaseView {

    void getTransSuccess(TransResultDTO trans_result);

    void getTransBitmapSuccess(List<ContentDTO> content);
}
