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
import com.melbetia.yiyu.fragment.view.WrapMyRecyclerView;

/**
 * Holds the views of R.layout.fragment_message: the message list and the empty state shown
 * instead of it.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID {@code auth}.
   * Variable name: {@code auth}.
   */
  @NonNull
  public final TextView auth;

  /**
   * The view with ID {@code messageCl}.
   * Variable name: {@code messageCl}.
   */
  @NonNull
  public final ConstraintLayout messageCl;

  /**
   * The view with ID {@code messages}.
   * Variable name: {@code messages}.
   */
  @NonNull
  public final WrapMyRecyclerView messages;

  /**
   * The view with ID {@code myBack}.
   * Variable name: {@code myBack}.
   */
  @NonNull
  public final ConstraintLayout myBack;

  /**
   * The view with ID {@code nomessagecl}.
   * Variable name: {@code nomessagecl}.
   */
  @NonNull
  public final ConstraintLayout nomessagecl;

  /**
   * The view with ID {@code yulu}.
   * Variable name: {@code yulu}.
   */
  @NonNull
  public final TextView yulu;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView auth,
      @NonNull ConstraintLayout messageCl, @NonNull WrapMyRecyclerView messages,
      @NonNull ConstraintLayout myBack, @NonNull ConstraintLayout nomessagecl,
      @NonNull TextView yulu) {
    this.rootView = rootView;
    this.auth = auth;
    this.messageCl = messageCl;
    this.messages = messages;
    this.myBack = myBack;
    this.nomessagecl = nomessagecl;
    this.yulu = yulu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind always gets this layout's root, never parent. Layout params are
    // still taken from parent when it is not null.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six IDs are required. The first missing one, in lookup order, is reported by resource name
   * in a NullPointerException.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth;
      TextView auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.messageCl;
      // messageCl, myBack and nomessagecl must be ConstraintLayouts and messages a
      // WrapMyRecyclerView. Otherwise the assignment throws ClassCastException.
      ConstraintLayout messageCl = ViewBindings.findChildViewById(rootView, id);
      if (messageCl == null) {
        break missingId;
      }

      id = R.id.messages;
      WrapMyRecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.myBack;
      ConstraintLayout myBack = ViewBindings.findChildViewById(rootView, id);
      if (myBack == null) {
        break missingId;
      }

      id = R.id.nomessagecl;
      ConstraintLayout nomessagecl = ViewBindings.findChildViewById(rootView, id);
      if (nomessagecl == null) {
        break missingId;
      }

      id = R.id.yulu;
      TextView yulu = ViewBindings.findChildViewById(rootView, id);
      if (yulu == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast.
      return new FragmentMessageBinding((ConstraintLayout) rootView, auth, messageCl, messages,
          myBack, nomessagecl, yulu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
