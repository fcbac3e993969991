// Stand-in helper for the viterbi common library's built-in screens (not on Maven Central): title bar + content column.
package com.viterbi.common.baseUi;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

abstract class SimplePageActivity extends AppCompatActivity {

    /** 设置页面：view_toolbar 标题栏（左侧图标返回）+ 可滚动的内容列，返回内容列 */
    protected LinearLayout setPage(String title) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(R.layout.view_toolbar, root, true);
        ((TextView) root.findViewById(R.id.toolbar_tv_title)).setText(title);
        root.findViewById(R.id.toolbar_iv_left).setOnClickListener(v -> finish());
        ScrollView scroll = new ScrollView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        scroll.addView(content);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        return content;
    }

    protected TextView addText(LinearLayout content, CharSequence text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setLineSpacing(0, 1.3f);
        content.addView(tv);
        return tv;
    }
}
