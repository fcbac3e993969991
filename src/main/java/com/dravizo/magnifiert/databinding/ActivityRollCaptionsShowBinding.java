/*
 * Holds typed, non-null references to the views of the roll-captions show layout and one bindable
 * click listener. Static factories inflate that layout or bind an existing view to it. Overloads
 * without a component take DataBindingUtil's default and delegate to the deprecated ones, which
 * pass the layout id to ViewDataBinding. The subclass supplies the views and implements
 * setOnClickListener.
 */
package com.dravizo.magnifiert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lljy.cjfdj.R;

public abstract class ActivityRollCaptionsShowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conBg;
  /**
   * The only view in this layout to which the subclass assigns the listener.
   */
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final HorizontalScrollView scr01;
  @NonNull
  public final ScrollView scr02;
  @NonNull
  public final TextView tv01;
  @NonNull
  public final com.dravizo.magnifiert.widget.view.VerticalTextView tv02;
  @NonNull
  public final VideoView vvBg;
  /**
   * Read by the getter below; the subclass writes it and schedules the rebind that applies it to
   * ivBack.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes no nested binding or field.
   */
  protected ActivityRollCaptionsShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout conBg, ImageView ivBack,
      HorizontalScrollView scr01, ScrollView scr02, TextView tv01,
      com.dravizo.magnifiert.widget.view.VerticalTextView tv02, VideoView vvBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.ivBack = ivBack;
    this.scr01 = scr01;
    this.scr02 = scr02;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.vvBg = vvBg;
  }

  /**
   * The new listener reaches ivBack only at the next executeBindings, not immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRollCaptionsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRollCaptionsShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned on its own.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollCaptionsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed through with this layout id so ViewDataBinding can create the
    // matching binding.
    return ViewDataBinding.<ActivityRollCaptionsShowBinding>inflateInternal(inflater, R.layout.activity_roll_captions_show, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRollCaptionsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRollCaptionsShowBinding>inflateInternal(inflater, R.layout.activity_roll_captions_show, root, attachToRoot, component);
  }

  public static ActivityRollCaptionsShowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollCaptionsShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id.
    return (ActivityRollCaptionsShowBinding)bind(component, view, R.layout.activity_roll_captions_show);
  }
}
