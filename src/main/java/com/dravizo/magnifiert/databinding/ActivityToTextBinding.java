/*
 * Abstract binding base for the to-text screen: besides a crop panel, a zoomable image and a
 * commit view, it holds the binding of an included toolbar layout, and a stored click listener
 * that the subclass puts on tvCommit.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

/**
 * Views of the activity_to_text layout, with the included toolbar.
 */
public abstract class ActivityToTextBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropPanel;

  /**
   * A nested binding, not a view; the subclass keeps its pending state, invalidation and lifecycle
   * owner in step with this one.
   */
  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Positional parameters; _localFieldCount goes to ViewDataBinding, and the subclass passes 1 for
   * include2.
   */
  protected ActivityToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropPanel, ViewToolbarBinding include2, ImageViewTouch mainImage,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropPanel = cropPanel;
    this.include2 = include2;
    this.mainImage = mainImage;
    this.tvCommit = tvCommit;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
