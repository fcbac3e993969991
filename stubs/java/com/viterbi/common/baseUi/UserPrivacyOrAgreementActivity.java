// Stand-in for the viterbi common library's user agreement / privacy policy screen (not on Maven Central).
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Shows the page named by the "type" extra (PageType.name()), naming the company
 * ("replayCompanyName"), the app ("replayAppName") and the full page's address ("app_privacy").
 */
public class UserPrivacyOrAgreementActivity extends SimplePageActivity {

    public enum PageType {
        agreement, privacy
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String company = intent.getStringExtra("replayCompanyName");
        String app = intent.getStringExtra("replayAppName");
        String url = intent.getStringExtra("app_privacy");
        String title;
        String text;
        if (PageType.privacy.name().equals(intent.getStringExtra("type"))) {
            title = "隐私政策";
            text = company + "（以下简称“我们”）深知个人信息对您的重要性。本《隐私政策》说明我们在您使用"
                    + app + "时如何收集、使用、保存和保护您的个人信息，以及您享有的权利。";
        } else {
            title = "用户协议";
            text = "欢迎使用" + app + "！本《用户协议》是您与" + company + "之间关于使用" + app
                    + "所订立的协议。请您在使用前仔细阅读并充分理解本协议的全部内容。";
        }
        addText(setPage(title), text + "\n\n完整内容请访问：" + url);
    }
}
