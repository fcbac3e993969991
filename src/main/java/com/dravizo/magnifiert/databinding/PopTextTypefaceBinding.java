/*
 * Binds the views of the pop_text_typeface layout. inflate builds the tree and can attach it to a
 * parent, then calls bind. bind resolves three required children, an ImageView, a RecyclerView and
 * a TextView, and returns them with the root in an immutable holder. bind throws on the first
 * child it cannot find.
 */
package com.dravizo.magnifiert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lljy.cjfdj.R;

public final class PopTextTypefaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RecyclerView recyclerTypeface;

  @NonNull
  public final TextView textView3;

  private PopTextTypefaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancle,
      @NonNull RecyclerView recyclerTypeface, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.recyclerTypeface = recyclerTypeface;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the inflated root itself, which bind needs.
    // Attaching is done just below, only when asked.
    View root = inflater.inflate(R.layout.pop_text_typeface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextTypefaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in a fixed order: iv_cancle, then recycler_typeface, then textView3.
      // If iv_cancle and textView3 are both missing, the error names only iv_cancle.
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.recycler_typeface;
      RecyclerView recyclerTypeface = rootView.findViewById(id);
      if (recyclerTypeface == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one.
      return new PopTextTypefaceBinding((ConstraintLayout) rootView, ivCancle, recyclerTypeface,
          textView3);
    }
    // id still holds the failed lookup's id because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
