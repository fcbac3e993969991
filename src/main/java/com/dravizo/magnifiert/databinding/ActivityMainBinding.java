/*
 * Abstract binding base for the main screen: a ViewPager2 and four images, passed in by the
 * subclass, plus one stored click listener the subclass applies to all four images.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the pager and the four bottom-bar images of activity_main; all four images get the click
 * listener.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ViewPager2 mainPage;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters are positional and iv01 to iv04 share a type, so swapping two still compiles but
   * binds the wrong image.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04, ViewPager2 mainPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.mainPage = mainPage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
