/*
 * Gives typed access to the views of the activity_roll_led_show layout: six final view fields
 * assigned once in the constructor, plus one bindable click listener. The static bind and inflate
 * methods pass this layout's resource id to the data binding library and cast the result to this
 * type. ActivityRollLedShowBindingImpl implements setOnClickListener to store the listener and
 * schedule a rebind, and that rebind sets the listener on ivBack.
 */
package com.dravizo.magnifiert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.widget.view.VerticalTextView;

public abstract class ActivityRollLedShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HorizontalScrollView scr01;

  @NonNull
  public final ScrollView scr02;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final VerticalTextView tv02;

  /**
   * This stays null until setOnClickListener stores a value; the subclass applies it to ivBack on
   * the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass casts its mapped slots into exactly this parameter order, so the two must change
   * together.
   */
  protected ActivityRollLedShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBg, ImageView ivBack, HorizontalScrollView scr01, ScrollView scr02,
      TextView tv01, VerticalTextView tv02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.ivBack = ivBack;
    this.scr01 = scr01;
    this.scr02 = scr02;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  /**
   * The implementation stores the listener, sets a dirty bit and requests a rebind, so the change
   * takes effect on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ActivityRollLedShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollLedShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this layout id to this type.
    return (ActivityRollLedShowBinding)bind(component, view, R.layout.activity_roll_led_show);
  }

  @NonNull
  public static ActivityRollLedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRollLedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRollLedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRollLedShowBinding>inflateInternal(inflater, R.layout.activity_roll_led_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRollLedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityRollLedShowBinding>inflateInternal(inflater, R.layout.activity_roll_led_show, null, false, component);
  }
}
