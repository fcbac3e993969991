/*
 * Abstract binding base for the image enlarge screen: the subclass finds each view and passes it
 * to the constructor, which keeps it in a public final field, and setOnClickListener stores the
 * one listener that the subclass later hands to ivBack and ll01 to ll04.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

/**
 * Views of the activity_bitmap_enlarge layout; workSpace (holding mainImage and cropPanel) is what
 * gets saved.
 */
public abstract class ActivityBitmapEnlargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final CropImageView cropPanel;

  @NonNull
  public final LinearLayout filterGroup;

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
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final RangeSeekBar rsb02;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final FrameLayout workSpace;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All parameters are positional and many share a type, so a subclass that swaps two ImageViews
   * or two TextViews still compiles but stores the wrong view in the field; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityBitmapEnlargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con02, ConstraintLayout con03, CropImageView cropPanel,
      LinearLayout filterGroup, ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04,
      ImageView ivBack, LinearLayout ll01, LinearLayout ll02, LinearLayout ll03, LinearLayout ll04,
      ImageViewTouch mainImage, RangeSeekBar rsb02, TextView tv01, TextView tv02, TextView tv03,
      TextView tv04, FrameLayout workSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con02 = con02;
    this.con03 = con03;
    this.cropPanel = cropPanel;
    this.filterGroup = filterGroup;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivBack = ivBack;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.mainImage = mainImage;
    this.rsb02 = rsb02;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.workSpace = workSpace;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and asks for a rebind
   * rather than touching the views at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
