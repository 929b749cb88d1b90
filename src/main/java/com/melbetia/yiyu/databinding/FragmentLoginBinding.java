package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbetia.yiyu.R;

/**
 * Holds the views of R.layout.fragment_login: WeChat and phone login, the terms checkbox and its
 * two protocol links.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID {@code checkBtn}.
   * Variable name: {@code checkBtn}.
   */
  @NonNull
  public final ImageView checkBtn;

  /**
   * The view with ID {@code loginBack}.
   * Variable name: {@code loginBack}.
   */
  @NonNull
  public final TextView loginBack;

  /**
   * The view with ID {@code onekeylogin}.
   * Variable name: {@code onekeylogin}.
   */
  @NonNull
  public final TextView onekeylogin;

  /**
   * The view with ID {@code textView}.
   * Variable name: {@code textView}.
   */
  @NonNull
  public final TextView textView;

  /**
   * The view with ID {@code textView4}.
   * Variable name: {@code textView4}.
   */
  @NonNull
  public final TextView textView4;

  /**
   * The view with ID {@code weixin_login}.
   * Variable name: {@code weixinLogin}.
   */
  @NonNull
  public final TextView weixinLogin;

  /**
   * The view with ID {@code zixing}.
   * Variable name: {@code zixing}.
   */
  @NonNull
  public final TextView zixing;

  /**
   * The view with ID {@code zixingcon}.
   * Variable name: {@code zixingcon}.
   */
  @NonNull
  public final TextView zixingcon;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBtn,
      @NonNull TextView loginBack, @NonNull TextView onekeylogin, @NonNull TextView textView,
      @NonNull TextView textView4, @NonNull TextView weixinLogin, @NonNull TextView zixing,
      @NonNull TextView zixingcon) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.loginBack = loginBack;
    this.onekeylogin = onekeylogin;
    this.textView = textView;
    this.textView4 = textView4;
    this.weixinLogin = weixinLogin;
    this.zixing = zixing;
    this.zixingcon = zixingcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root are not applied and the
   * root is never attached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout's own root, not
    // parent. Layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing, in the order
   * below. Never returns null.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the block is left with id still holding the missing view's ID.
    missingId: {
      id = R.id.checkBtn;
      ImageView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.loginBack;
      TextView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.onekeylogin;
      TextView onekeylogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeylogin == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.weixin_login;
      TextView weixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (weixinLogin == null) {
        break missingId;
      }

      id = R.id.zixing;
      TextView zixing = ViewBindings.findChildViewById(rootView, id);
      if (zixing == null) {
        break missingId;
      }

      id = R.id.zixingcon;
      TextView zixingcon = ViewBindings.findChildViewById(rootView, id);
      if (zixingcon == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups succeed.
      return new FragmentLoginBinding((ConstraintLayout) rootView, checkBtn, loginBack, onekeylogin,
          textView, textView4, weixinLogin, zixing, zixingcon);
    }
    // getResourceName turns the ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
