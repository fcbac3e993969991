/*
 * Holds typed, non-null references to the views of the roll-captions layout and one bindable click
 * listener, and offers static factories that either inflate that layout or bind an existing view
 * to it. Each factory that takes no component fetches DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload hands the layout id to ViewDataBinding. The
 * constructor only stores what it is given; the concrete subclass maps the views into it and
 * implements setOnClickListener so that a new listener reaches the views on the next bindings
 * pass.
 */
package com.dravizo.magnifiert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lljy.cjfdj.R;

public abstract class ActivityRollCaptionsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of the mapped views, which is the root of the inflated
   * layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conBg;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
  @NonNull
  public final com.dravizo.magnifiert.widget.view.CicleView cvColor;
  @NonNull
  public final com.dravizo.magnifiert.widget.view.CicleView cvColorBg;
  @NonNull
  public final EditText etText;
  /**
   * A nested binding for the included toolbar layout rather than a plain View; the subclass
   * observes it and forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final com.viterbi.common.databinding.ViewToolbarBinding include2;
  @NonNull
  public final ImageView ivBig;
  @NonNull
  public final ImageView ivSe;
  @NonNull
  public final ImageView ivSeBg;
  @NonNull
  public final LinearLayout ll01;
  @NonNull
  public final RecyclerView recyclerBg;
  @NonNull
  public final RecyclerView recyclerText;
  @NonNull
  public final RecyclerView recyclerVideo;
  @NonNull
  public final HorizontalScrollView scr01;
  @NonNull
  public final ScrollView scr02;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final SeekBar seekBar02;
  @NonNull
  public final Switch switch01;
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
  public final com.dravizo.magnifiert.widget.view.VerticalTextView tv02;
  @NonNull
  public final TextView tvInputType;
  @NonNull
  public final View view1;
  @NonNull
  public final VideoView vvBg;
  /**
   * The getter reads this value from the base class, but only the subclass's setter marks it dirty
   * and schedules the rebind that applies it to the clickable views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * roll-captions subclass passes 1, for the included toolbar binding.
   */
  protected ActivityRollCaptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout conBg,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
      com.dravizo.magnifiert.widget.view.CicleView cvColor,
      com.dravizo.magnifiert.widget.view.CicleView cvColorBg, EditText etText,
      com.viterbi.common.databinding.ViewToolbarBinding include2, ImageView ivBig, ImageView ivSe,
      ImageView ivSeBg, LinearLayout ll01, RecyclerView recyclerBg, RecyclerView recyclerText,
      RecyclerView recyclerVideo, HorizontalScrollView scr01, ScrollView scr02, SeekBar seekBar,
      SeekBar seekBar02, Switch switch01, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView tv01,
      com.dravizo.magnifiert.widget.view.VerticalTextView tv02, TextView tvInputType, View view1,
      VideoView vvBg) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.recyclerBg = recyclerBg;
    this.recyclerText = recyclerText;
    this.recyclerVideo = recyclerVideo;
    this.scr01 = scr01;
    this.scr02 = scr02;
    this.seekBar = seekBar;
    this.seekBar02 = seekBar02;
    this.switch01 = switch01;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvInputType = tvInputType;
    this.view1 = view1;
    this.vvBg = vvBg;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and requests a rebind, so the listener
   * reaches the views only when bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener stored through setOnClickListener or setVariable, or null if none
    // has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRollCaptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout
    // parameters and the root is returned unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRollCaptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollCaptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attach to false; the component is passed through with the
    // layout id so ViewDataBinding can create the binding for this layout.
    return ViewDataBinding.<ActivityRollCaptionsBinding>inflateInternal(inflater, R.layout.activity_roll_captions, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRollCaptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRollCaptionsBinding>inflateInternal(inflater, R.layout.activity_roll_captions, root, attachToRoot, component);
  }

  public static ActivityRollCaptionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollCaptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id, so the view is expected to
    // be the root of an activity_roll_captions layout.
    return (ActivityRollCaptionsBinding)bind(component, view, R.layout.activity_roll_captions);
  }
}
