/*
 * Abstract binding base for the text display screen: the subclass passes in 23 views, and one
 * stored click listener is later applied by the subclass to nine of them.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Views of the activity_text_show layout.
 */
public abstract class ActivityTextShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyOne;

  @NonNull
  public final ImageView ivCopyTwo;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  /**
   * spinnerOne and spinnerTwo are PowerSpinnerView instances and get no listener from this
   * binding.
   */
  @NonNull
  public final PowerSpinnerView spinnerOne;

  @NonNull
  public final PowerSpinnerView spinnerTwo;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  /**
   * One of the nine views that receive the listener, with ivBack, ivCopyOne, ivCopyTwo, ivSwitch
   * and ll01 to ll04.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All 23 parameters are positional and many share a type, so reordering two ImageViews,
   * LinearLayouts or TextViews in a subclass call still compiles but stores the wrong view;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityTextShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con02, ImageView iv01, ImageView iv02,
      ImageView iv03, ImageView iv04, ImageView ivBack, ImageView ivCopyOne, ImageView ivCopyTwo,
      ImageView ivSwitch, LinearLayout ll01, LinearLayout ll02, LinearLayout ll03,
      LinearLayout ll04, PowerSpinnerView spinnerOne, PowerSpinnerView spinnerTwo, TextView tv01,
      TextView tv02, TextView tv03, TextView tv04, TextView tvCommit, TextView tvFrom,
      TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivBack = ivBack;
    this.ivCopyOne = ivCopyOne;
    this.ivCopyTwo = ivCopyTwo;
    this.ivSwitch = ivSwitch;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvCommit = tvCommit;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  /**
   * The subclass stores the listener and defers applying it to the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
