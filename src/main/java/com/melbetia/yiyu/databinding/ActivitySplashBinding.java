/*
 * Binds the activity_splash layout, whose CoordinatorLayout root is exposed both through getRoot
 * and as splashcl. inflate builds the tree detached, optionally adds it to a parent, and then
 * calls bind, which casts the root once and stores it in both fields.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout splashcl;

  private ActivitySplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout splashcl) {
    this.rootView = rootView;
    this.splashcl = splashcl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so that bind casts the correct object;
    // attaching is handled by addView afterward.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // splashcl and rootView are the same CoordinatorLayout; a root of any other type makes this
    // cast throw ClassCastException.
    CoordinatorLayout splashcl = (CoordinatorLayout) rootView;

    return new ActivitySplashBinding((CoordinatorLayout) rootView, splashcl);
  }
}
