// Stand-in for the viterbi common library's dialog helper (not on Maven Central).
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogUtil {

    /** 显示确认对话框并返回它 */
    public static ConfirmDialog showConfirmDialog(Context context, String title, String msg, ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, msg, listener);
        dialog.show();
        return dialog;
    }

    /**
     * 代码构建对话框内容：标题（为空时隐藏）、消息、左右两个按钮（id 为 android.R.id.button2 / button1），
     * 按钮点击先回调再关闭对话框。返回消息控件。
     */
    static TextView setContent(Dialog dialog, String title, CharSequence msg,
                               String negative, Runnable onNegative, String positive, Runnable onPositive) {
        Context context = dialog.getContext();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(context);
        tvTitle.setId(android.R.id.title);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(tvTitle);
        TextView tvMsg = new TextView(context);
        tvMsg.setId(android.R.id.message);
        tvMsg.setText(msg);
        tvMsg.setPadding(0, pad, 0, pad);
        root.addView(tvMsg);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(dialog, android.R.id.button2, negative, onNegative), new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(button(dialog, android.R.id.button1, positive, onPositive), new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        dialog.setContentView(root);
        return tvMsg;
    }

    private static Button button(Dialog dialog, int id, String text, Runnable onClick) {
        Button button = new Button(dialog.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            onClick.run();
            dialog.dismiss();
        });
        return button;
    }
}
