// Stand-in for the viterbi common library's confirm dialog (not on Maven Central): title, message, 取消/确定.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, String title, String msg, OnDialogClickListener listener) {
        super(context);
        DialogUtil.setContent(this, title, msg, "取消", listener::cancel, "确定", listener::onConfirm);
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void cancel();
    }
}
