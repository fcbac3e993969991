// Stand-in for the xinlan image-edit library (not on Maven Central): only its loading-dialog helper.
package com.xinlan.imageeditlibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BaseActivity {

    /**
     * A plain dialog with a spinning ProgressBar and the title text; the caller shows and dismisses it.
     */
    public static Dialog getLoadingDialog(Context context, int titleResId, boolean canCancel) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView title = new TextView(context);
        title.setText(titleResId);
        title.setPadding(padding, 0, 0, 0);
        layout.addView(title);
        dialog.setContentView(layout);
        dialog.setCancelable(canCancel);
        return dialog;
    }
}
