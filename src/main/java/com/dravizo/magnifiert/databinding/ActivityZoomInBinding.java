/*
 * Holds the back image, zoom seek bar and preview surface of activity_zoom_in, along with the
 * bindable click listener. The subclass stores the listener in mOnClickListener through
 * setOnClickListener and applies it during its binding pass. getOnClickListener only reads that
 * field.
 */
package com.dravizo.magnifiert.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds references to the views with ids in the activity_zoom_in layout. The subclass applies the
 * click listener, which only ivBack receives.
 */
public abstract class ActivityZoomInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SeekBar seekZoom;

  @NonNull
  public final SurfaceView svPreview;

  /**
   * Null until setOnClickListener runs; it is protected so the subclass can write it before
   * requesting a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityZoomInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SeekBar seekZoom, SurfaceView svPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.seekZoom = seekZoom;
    this.svPreview = svPreview;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
