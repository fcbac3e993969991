// Stand-in for the viterbi common library's generated binding of view_toolbar (not on Maven Central).
package com.viterbi.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data Binding's generated class also has static inflate and bind methods; this stub has neither.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView toolbarIvLeft;

    @NonNull
    public final TextView toolbarTvTitle;

    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView toolbarIvLeft, TextView toolbarTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarIvLeft = toolbarIvLeft;
        this.toolbarTvTitle = toolbarTvTitle;
    }
}
