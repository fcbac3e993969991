/*
 * Binds the views of the item_bg_color layout. Both inflate overloads build the view tree and can
 * add it to a parent, then hand the root to bind. bind looks up the one required child and wraps
 * it with the root in an immutable holder. bind throws when that child is absent, so the layout
 * and this class must keep the same id.
 */
package com.dravizo.magnifiert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.widget.view.CicleView;

public final class ItemBgColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CicleView cvColor;

  private ItemBgColorBinding(@NonNull ConstraintLayout rootView, @NonNull CicleView cvColor) {
    this.rootView = rootView;
    this.cvColor = cvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item as the returned root while the parent still supplies
    // layout params; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.item_bg_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgColorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.cv_color;
      CicleView cvColor = rootView.findViewById(id);
      if (cvColor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemBgColorBinding((ConstraintLayout) rootView, cvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
