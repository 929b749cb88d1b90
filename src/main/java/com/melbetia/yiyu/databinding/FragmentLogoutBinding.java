/*
 * Binds the logout layout's views to final fields. inflate builds the view tree, and bind looks up
 * each required child by ID to construct the binding. A missing ID fails at once with its resource
 * name instead of leaving a null field.
 */
package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbetia.yiyu.R;

/**
 * Holds the views of R.layout.fragment_logout: logout and account removal.
 */
public final class FragmentLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID {@code logout_text}.
   * Variable name: {@code logoutText}.
   */
  @NonNull
  public final TextView logoutText;

  /**
   * The view with ID {@code logout_text2}.
   * Variable name: {@code logoutText2}.
   */
  @NonNull
  public final TextView logoutText2;

  /**
   * The view with ID {@code myBack}.
   * Variable name: {@code myBack}.
   */
  @NonNull
  public final ConstraintLayout myBack;

  private FragmentLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView logoutText,
      @NonNull TextView logoutText2, @NonNull ConstraintLayout myBack) {
    this.rootView = rootView;
    this.logoutText = logoutText;
    this.logoutText2 = logoutText2;
    this.myBack = myBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root can be bound first; attaching is done by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the missing view's ID,
    // which the code after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.logout_text;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.logout_text2;
      TextView logoutText2 = ViewBindings.findChildViewById(rootView, id);
      if (logoutText2 == null) {
        break missingId;
      }

      id = R.id.myBack;
      ConstraintLayout myBack = ViewBindings.findChildViewById(rootView, id);
      if (myBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentLogoutBinding((ConstraintLayout) rootView, logoutText, logoutText2,
          myBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
