/*
 * Binds the fragment_accountinfo layout: a ConstraintLayout root plus seventeen child views, made
 * up of seven ConstraintLayouts, eight TextViews and two ImageViews. Both inflate overloads pass
 * the inflated tree to bind, which can also be called directly on an existing tree. bind searches
 * for each ID below the root and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first missing ID. A returned binding therefore never
 * has a null field, and its fields cannot be reassigned.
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

public final class FragmentAccountinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountBirthday;

  @NonNull
  public final ConstraintLayout accountHeadimg;

  @NonNull
  public final ConstraintLayout accountNickname;

  @NonNull
  public final ConstraintLayout accountSex;

  /**
   * Declared as TextView, and bind assigns the found view to that type, so the layout must hold a
   * TextView under birthday_img or the lookup throws a ClassCastException.
   */
  @NonNull
  public final TextView birthdayImg;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Declared as ImageView. headImg and headimg_text are separate IDs, each looked up on its own.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView headimgText;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout myBack;

  @NonNull
  public final TextView myText;

  @NonNull
  public final TextView nicknameImg;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView sexImg;

  @NonNull
  public final TextView sexText;

  /**
   * Takes seventeen children in the same order as bind's lookups. Arguments are positional and
   * many share a type, so swapping two ConstraintLayout or TextView arguments would still compile
   * but wire fields to the wrong views.
   */
  private FragmentAccountinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountBirthday, @NonNull ConstraintLayout accountHeadimg,
      @NonNull ConstraintLayout accountNickname, @NonNull ConstraintLayout accountSex,
      @NonNull TextView birthdayImg, @NonNull TextView birthdayText,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView headImg, @NonNull TextView headimgText, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout myBack, @NonNull TextView myText, @NonNull TextView nicknameImg,
      @NonNull TextView nicknameText, @NonNull TextView sexImg, @NonNull TextView sexText) {
    this.rootView = rootView;
    this.accountBirthday = accountBirthday;
    this.accountHeadimg = accountHeadimg;
    this.accountNickname = accountNickname;
    this.accountSex = accountSex;
    this.birthdayImg = birthdayImg;
    this.birthdayText = birthdayText;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.headImg = headImg;
    this.headimgText = headimgText;
    this.imageView6 = imageView6;
    this.myBack = myBack;
    this.myText = myText;
    this.nicknameImg = nicknameImg;
    this.nicknameText = nicknameText;
    this.sexImg = sexImg;
    this.sexText = sexText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the layout root rather than parent. This
    // matters because bind is applied to whatever is returned here.
    View root = inflater.inflate(R.layout.fragment_accountinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountinfoBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen IDs are checked from account_birthday to sex_text, and the first null exits
    // the block with id set to that ID. If both account_sex and sex_img are missing, the message
    // names account_sex, because it is checked earlier.
    missingId: {
      id = R.id.account_birthday;
      ConstraintLayout accountBirthday = ViewBindings.findChildViewById(rootView, id);
      if (accountBirthday == null) {
        break missingId;
      }

      id = R.id.account_headimg;
      ConstraintLayout accountHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (accountHeadimg == null) {
        break missingId;
      }

      id = R.id.account_nickname;
      ConstraintLayout accountNickname = ViewBindings.findChildViewById(rootView, id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.account_sex;
      ConstraintLayout accountSex = ViewBindings.findChildViewById(rootView, id);
      if (accountSex == null) {
        break missingId;
      }

      id = R.id.birthday_img;
      TextView birthdayImg = ViewBindings.findChildViewById(rootView, id);
      if (birthdayImg == null) {
        break missingId;
      }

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

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.headimg_text;
      TextView headimgText = ViewBindings.findChildViewById(rootView, id);
      if (headimgText == null) {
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

      id = R.id.nickname_img;
      TextView nicknameImg = ViewBindings.findChildViewById(rootView, id);
      if (nicknameImg == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.sex_img;
      TextView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException when bind is given a root of
      // another class, even though all children were found.
      return new FragmentAccountinfoBinding((ConstraintLayout) rootView, accountBirthday,
          accountHeadimg, accountNickname, accountSex, birthdayImg, birthdayText, constraintLayout3,
          constraintLayout4, headImg, headimgText, imageView6, myBack, myText, nicknameImg,
          nicknameText, sexImg, sexText);
    }
    // Only a break reaches this point, so id always holds a looked-up ID and the message names one
    // of the seventeen children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
