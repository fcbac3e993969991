/*
 * Holds the thirteen views of fra_main_one that carry ids as public final fields, set once by the
 * subclass constructor, together with the bindable click listener. The subclass applies that
 * listener to con01 through con05 and ivMy. The radio group and its three buttons, the recycler,
 * tvWarn and container5 are only exposed, with nothing bound to them.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fra_main_one: the five feature cards and ivMy (all clicked), the history
 * radio group, its list and empty hint, and the ad container.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ConstraintLayout con05;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rgSet;

  @NonNull
  public final TextView tvWarn;

  /**
   * Read by the subclass's binding pass and pushed to all six clickable views at once, so those
   * views share a single listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The arguments run in field-name order, which differs from slot order: container5 is slot 13
   * and rgSet is slot 7. The subclass's cast list, not argument position, decides which view each
   * field gets.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con02, ConstraintLayout con03,
      ConstraintLayout con04, ConstraintLayout con05, FrameLayout container5, ImageView ivMy,
      RadioButton rb01, RadioButton rb02, RadioButton rb03, RecyclerView recycler,
      RadioGroup rgSet, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.container5 = container5;
    this.ivMy = ivMy;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.recycler = recycler;
    this.rgSet = rgSet;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
