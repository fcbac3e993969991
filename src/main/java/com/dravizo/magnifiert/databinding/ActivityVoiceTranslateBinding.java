/*
 * Holds the ten views of activity_voice_translate that carry ids: the animation view, the back,
 * button, two copy and switch images, two PowerSpinnerViews, and the from and to texts. The
 * subclass constructor passes each view once, and the fields never change after that. No variables
 * are declared, so nothing is bound to these views here.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Views of the activity_voice_translate layout; the activity sets its listeners itself.
 */
public abstract class ActivityVoiceTranslateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivCopyOne;

  @NonNull
  public final ImageView ivCopyTwo;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final PowerSpinnerView spinnerOne;

  @NonNull
  public final PowerSpinnerView spinnerTwo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * The arguments are in field-name order, not layout order, and the subclass maps each one to its
   * slot; for example, animationView comes from slot 9 and ivBack from slot 1.
   */
  protected ActivityVoiceTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView ivBack, ImageView ivButton, ImageView ivCopyOne,
      ImageView ivCopyTwo, ImageView ivSwitch, PowerSpinnerView spinnerOne,
      PowerSpinnerView spinnerTwo, TextView tvFrom, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivBack = ivBack;
    this.ivButton = ivButton;
    this.ivCopyOne = ivCopyOne;
    this.ivCopyTwo = ivCopyTwo;
    this.ivSwitch = ivSwitch;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }
}
