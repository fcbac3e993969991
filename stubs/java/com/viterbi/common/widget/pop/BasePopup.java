// Stand-in for the viterbi common library's PopupWindow base (not on Maven Central).
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public abstract class BasePopup {
    protected Activity activity;
    protected View contentView;
    protected PopupWindow popupWindow;

    /** 透明背景，点击外部关闭 */
    protected void configurePopup() {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public interface OnSelectListener {
        void onSelect(Object o);
    }
}
