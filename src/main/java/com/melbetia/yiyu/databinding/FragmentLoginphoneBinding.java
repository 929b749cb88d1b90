package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbetia.yiyu.R;

/**
 * Holds the views of R.layout.fragment_loginphone: phone number, SMS code and the login button.
 */
public final class FragmentLoginphoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID {@code getVeriry}.
   * Variable name: {@code getVeriry}.
   */
  @NonNull
  public final TextView getVeriry;

  /**
   * The view with ID {@code login}.
   * Variable name: {@code login}.
   */
  @NonNull
  public final TextView login;

  /**
   * The view with ID {@code myBack}.
   * Variable name: {@code myBack}.
   */
  @NonNull
  public final ConstraintLayout myBack;

  /**
   * The view with ID {@code my_text}.
   * Variable name: {@code myText}.
   */
  @NonNull
  public final TextView myText;

  /**
   * The view with ID {@code phone_text}.
   * Variable name: {@code phoneText}.
   */
  @NonNull
  public final EditText phoneText;

  /**
   * The view with ID {@code veriry_text}.
   * Variable name: {@code veriryText}.
   */
  @NonNull
  public final EditText veriryText;

  private FragmentLoginphoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView getVeriry,
      @NonNull TextView login, @NonNull ConstraintLayout myBack, @NonNull TextView myText,
      @NonNull EditText phoneText, @NonNull EditText veriryText) {
    this.rootView = rootView;
    this.getVeriry = getVeriry;
    this.login = login;
    this.myBack = myBack;
    this.myText = myText;
    this.phoneText = phoneText;
    this.veriryText = veriryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes go unused and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so bind receives this layout's root. With attach true, inflate
    // would return parent instead; adding happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_loginphone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every ID below must exist under rootView. The first one missing, in lookup order, is named in
   * a NullPointerException.
   */
  @NonNull
  public static FragmentLoginphoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.getVeriry;
      TextView getVeriry = ViewBindings.findChildViewById(rootView, id);
      if (getVeriry == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.myBack;
      ConstraintLayout myBack = ViewBindings.findChildViewById(rootView, id);
      if (myBack == null) {
        break missingId;
      }

      id = R.id.my_text;
      TextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      // The views with IDs phone_text and veriry_text must be EditText, or the assignment throws
      // ClassCastException.
      EditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.veriry_text;
      EditText veriryText = ViewBindings.findChildViewById(rootView, id);
      if (veriryText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentLoginphoneBinding((ConstraintLayout) rootView, getVeriry, login, myBack,
          myText, phoneText, veriryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
