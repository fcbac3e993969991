// Stand-in for the viterbi common library's feedback screen (not on Maven Central): text box and submit.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends SimplePageActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = setPage("意见反馈");
        EditText etContent = new EditText(this);
        etContent.setHint("请输入您的意见或建议");
        etContent.setMinLines(5);
        etContent.setGravity(Gravity.TOP);
        content.addView(etContent);
        Button btnSubmit = new Button(this);
        btnSubmit.setText("提交");
        btnSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastUtils.showInContext(this, "请输入反馈内容");
                return;
            }
            ToastUtils.showInContext(this, "提交成功，感谢您的反馈");
            finish();
        });
        content.addView(btnSubmit);
    }
}
