/*
 * Gives typed access to the views of the activity_roll_led layout. Each view with an id gets one
 * final field, the included toolbar gets a nested binding field, and all of them are filled once
 * by the constructor. A single bindable variable holds a click listener. The static bind and
 * inflate methods pass this layout's resource id to the data binding library and cast the result
 * to this type. The concrete subclass ActivityRollLedBindingImpl implements setOnClickListener,
 * which stores the listener and schedules a rebind. Callers obtain an instance through bind or
 * inflate, then set the listener and reach views through the fields.
 */
package com.dravizo.magnifiert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.widget.view.CicleView;
import com.dravizo.magnifiert.widget.view.VerticalTextView;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Instances come from bind or inflate, which return the concrete subclass cast to this type. Every
 * view field is final and assigned in the constructor, so a reference read from a field stays the
 * same for the life of the binding.
 */
public abstract class ActivityRollLedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CicleView cvColor;

  @NonNull
  public final CicleView cvColorBg;

  @NonNull
  public final EditText etText;

  /**
   * This holds the binding object of the included toolbar layout, not a view. The toolbar's own
   * root and child views are reached through that binding's fields.
   */
  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivSe;

  @NonNull
  public final ImageView ivSeBg;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final RecyclerView recyclerBg;

  @NonNull
  public final RecyclerView recyclerText;

  @NonNull
  public final RadioGroup rgSet;

  @NonNull
  public final HorizontalScrollView scr01;

  @NonNull
  public final ScrollView scr02;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar02;

  @NonNull
  public final SeekBar seekBar03;

  @NonNull
  public final Switch switch01;

  @NonNull
  public final Switch switch02;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final VerticalTextView tv02;

  @NonNull
  public final TextView tvInputType;

  /**
   * This is the only bindable variable in the layout, and it stays null until setOnClickListener
   * stores a value. The subclass applies it to the clickable views on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments arrive in declaration order, and the subclass casts its mapped slots into exactly
   * this order, so any change to the parameter list has to be matched there.
   */
  protected ActivityRollLedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con02, ConstraintLayout con03,
      ConstraintLayout conBg, ConstraintLayout constraintLayout2, CicleView cvColor,
      CicleView cvColorBg, EditText etText, ViewToolbarBinding include2, ImageView ivBig,
      ImageView ivSe, ImageView ivSeBg, LinearLayout ll01, RadioButton rb01, RadioButton rb02,
      RadioButton rb03, RecyclerView recyclerBg, RecyclerView recyclerText, RadioGroup rgSet,
      HorizontalScrollView scr01, ScrollView scr02, SeekBar seekBar, SeekBar seekBar02,
      SeekBar seekBar03, Switch switch01, Switch switch02, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView tv01,
      VerticalTextView tv02, TextView tvInputType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.conBg = conBg;
    this.constraintLayout2 = constraintLayout2;
    this.cvColor = cvColor;
    this.cvColorBg = cvColorBg;
    this.etText = etText;
    this.include2 = include2;
    this.ivBig = ivBig;
    this.ivSe = ivSe;
    this.ivSeBg = ivSeBg;
    this.ll01 = ll01;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.recyclerBg = recyclerBg;
    this.recyclerText = recyclerText;
    this.rgSet = rgSet;
    this.scr01 = scr01;
    this.scr02 = scr02;
    this.seekBar = seekBar;
    this.seekBar02 = seekBar02;
    this.seekBar03 = seekBar03;
    this.switch01 = switch01;
    this.switch02 = switch02;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvInputType = tvInputType;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the views are
   * updated on the next pass rather than immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * This returns whatever was last stored, which is null before any listener is set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the library's default binding component; the view must already be the root of an inflated
   * activity_roll_led.
   */
  public static ActivityRollLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollLedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this layout id to this type.
    return (ActivityRollLedBinding)bind(component, view, R.layout.activity_roll_led);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityRollLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRollLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRollLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRollLedBinding>inflateInternal(inflater, R.layout.activity_roll_led, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRollLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the layout-parameter attributes on the XML
    // root element are not applied.
    return ViewDataBinding.<ActivityRollLedBinding>inflateInternal(inflater, R.layout.activity_roll_led, null, false, component);
  }
}
