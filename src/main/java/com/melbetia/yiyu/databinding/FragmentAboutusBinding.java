/*
 * Gives typed access to sixteen child views of the fragment_aboutus layout under a
 * ConstraintLayout root: seven TextViews, two ImageViews and seven ConstraintLayouts. Callers
 * either inflate the layout, which ends in bind, or call bind on a tree they already have. bind
 * resolves the IDs one by one and throws a NullPointerException naming the first one it cannot
 * find. The private constructor therefore only receives non-null views, and every public field is
 * set once and never changes.
 */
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

public final class FragmentAboutusBinding implements ViewBinding {
  /**
   * The root handed to bind. It is not among the sixteen looked-up children and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView headimgText;

  /**
   * Held as ImageView, and the lookup in bind casts to that class, so a view of another class
   * under imageView16 fails with a ClassCastException.
   */
  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout myBack;

  @NonNull
  public final TextView myText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final ConstraintLayout privacy;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final ConstraintLayout teamintro;

  @NonNull
  public final ConstraintLayout userprotocol;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView zixing;

  /**
   * Receives views that bind has already checked for null. Being private, it cannot be called with
   * a partial set from outside.
   */
  private FragmentAboutusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthdayText, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView headimgText,
      @NonNull ImageView imageView16, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout myBack, @NonNull TextView myText, @NonNull TextView nicknameText,
      @NonNull ConstraintLayout option, @NonNull ConstraintLayout privacy,
      @NonNull TextView sexText, @NonNull ConstraintLayout teamintro,
      @NonNull ConstraintLayout userprotocol, @NonNull TextView version, @NonNull TextView zixing) {
    this.rootView = rootView;
    this.birthdayText = birthdayText;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.headimgText = headimgText;
    this.imageView16 = imageView16;
    this.imageView6 = imageView6;
    this.myBack = myBack;
    this.myText = myText;
    this.nicknameText = nicknameText;
    this.option = option;
    this.privacy = privacy;
    this.sexText = sexText;
    this.teamintro = teamintro;
    this.userprotocol = userprotocol;
    this.version = version;
    this.zixing = zixing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, which
    // is what bind needs. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutusBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, and the block is left by break on the first
    // null. For a tree that has every view except privacy and zixing, id ends as privacy and the
    // exception names that resource.
    missingId: {
      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.headimg_text;
      TextView headimgText = ViewBindings.findChildViewById(rootView, id);
      if (headimgText == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.option;
      ConstraintLayout option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.privacy;
      ConstraintLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.teamintro;
      ConstraintLayout teamintro = ViewBindings.findChildViewById(rootView, id);
      if (teamintro == null) {
        break missingId;
      }

      id = R.id.userprotocol;
      ConstraintLayout userprotocol = ViewBindings.findChildViewById(rootView, id);
      if (userprotocol == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.zixing;
      TextView zixing = ViewBindings.findChildViewById(rootView, id);
      if (zixing == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other class throws a
      // ClassCastException here, after all lookups have passed.
      return new FragmentAboutusBinding((ConstraintLayout) rootView, birthdayText, constraintLayout3,
          constraintLayout4, headimgText, imageView16, imageView6, myBack, myText, nicknameText,
          option, privacy, sexText, teamintro, userprotocol, version, zixing);
    }
    // getResourceName gives the full name of the missing ID, which is appended to a fixed prefix
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
