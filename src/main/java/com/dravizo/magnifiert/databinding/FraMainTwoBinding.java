/*
 * Declares the bindable click listener of fra_main_two and no view fields. The subclass stores the
 * listener in mOnClickListener, and no getter is declared here to read it back.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fra_main_two, which has only its root and the onClickListener variable.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
