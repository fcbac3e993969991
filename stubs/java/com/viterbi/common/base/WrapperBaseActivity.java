// Stand-in for the viterbi common library's activity base with the view_toolbar title bar (not on Maven Central).
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {
    private View toolBar;
    private ImageView ivLeft;

    /** 找到布局中 include 的 view_toolbar，设置标题，左侧图标点击返回 */
    protected void initToolBar(String title) {
        ivLeft = findViewById(R.id.toolbar_iv_left);
        toolBar = (View) ivLeft.getParent();
        TextView tvTitle = findViewById(R.id.toolbar_tv_title);
        tvTitle.setText(title);
        ivLeft.setOnClickListener(v -> finish());
    }

    public View getToolBar() {
        return toolBar;
    }

    public ImageView getImageViewLeft() {
        return ivLeft;
    }
}
