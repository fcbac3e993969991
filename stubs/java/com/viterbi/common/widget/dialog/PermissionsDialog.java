// Stand-in for the viterbi common library's privacy-consent dialog (not on Maven Central): links to both pages, 不同意/同意.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class PermissionsDialog extends Dialog {

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用本应用！请您仔细阅读");
        appendLink(text, "《用户协议》", callback::onAgreementClick);
        text.append("和");
        appendLink(text, "《隐私政策》", callback::onPrivacyClick);
        text.append("，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述条款。");
        DialogUtil.setContent(this, "用户协议与隐私政策", text, "不同意", callback::onRefuse, "同意", callback::onAgree)
                .setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void appendLink(SpannableStringBuilder text, String label, Runnable onClick) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface Callback {
        void onAgreementClick();

        void onRefuse();

        void onPrivacyClick();

        void onAgree();
    }
}
