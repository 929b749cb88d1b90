/*
 * Binds the activity_message layout, whose CoordinatorLayout root is exposed both through getRoot
 * and as remindbg. inflate creates the tree detached, adds it to the parent only when asked, and
 * then calls bind, which casts the root and stores it in both fields.
 */
package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melbetia.yiyu.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout remindbg;

  private ActivityMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout remindbg) {
    this.rootView = rootView;
    this.remindbg = remindbg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; attaching is done by
    // addView so that the same root is used either way.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // remindbg is the root view itself, so both fields point to the same CoordinatorLayout and no
    // child lookup is needed.
    CoordinatorLayout remindbg = (CoordinatorLayout) rootView;

    return new ActivityMessageBinding((CoordinatorLayout) rootView, remindbg);
  }
}
