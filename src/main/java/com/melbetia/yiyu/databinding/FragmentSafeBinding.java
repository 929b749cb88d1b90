/*
 * Binds the fragment_safe layout to fourteen typed view fields plus its ConstraintLayout root.
 * Inflation goes through the three-argument inflate, which may attach the root to a parent and
 * then calls bind; bind is also the entry point for a tree that already exists. Lookups run in a
 * fixed order and stop at the first missing id, so a returned object has every field set, while a
 * partial tree produces no object at all.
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

public final class FragmentSafeBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, the one method the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final ConstraintLayout myBack;

  @NonNull
  public final TextView myText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout phoneLay;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phonenum;

  @NonNull
  public final ImageView weixinArrow;

  @NonNull
  public final ConstraintLayout weixinLay;

  @NonNull
  public final TextView weixinText;

  private FragmentSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull TextView logoutText,
      @NonNull ConstraintLayout myBack, @NonNull TextView myText, @NonNull TextView nickname,
      @NonNull ConstraintLayout phoneLay, @NonNull TextView phoneText, @NonNull TextView phonenum,
      @NonNull ImageView weixinArrow, @NonNull ConstraintLayout weixinLay,
      @NonNull TextView weixinText) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.logoutText = logoutText;
    this.myBack = myBack;
    this.myText = myText;
    this.nickname = nickname;
    this.phoneLay = phoneLay;
    this.phoneText = phoneText;
    this.phonenum = phonenum;
    this.weixinArrow = weixinArrow;
    this.weixinLay = weixinLay;
    this.weixinText = weixinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing parent here only lets it build
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_safe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException; attaching happens before bind, so if a lookup then fails the parent
      // already holds the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each block assigns id before searching and then breaks out on null, so the code after the
    // block sees the id of the first absent view, for instance R.id.logout_text when the first
    // four views exist and logout_text does not.
    missingId: {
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

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.logout_text;
      // Assigning the found view to TextView casts it, so a view with this id of another type
      // raises ClassCastException rather than the missing-view error.
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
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

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.phone_lay;
      ConstraintLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phonenum;
      TextView phonenum = ViewBindings.findChildViewById(rootView, id);
      if (phonenum == null) {
        break missingId;
      }

      id = R.id.weixin_arrow;
      ImageView weixinArrow = ViewBindings.findChildViewById(rootView, id);
      if (weixinArrow == null) {
        break missingId;
      }

      id = R.id.weixin_lay;
      ConstraintLayout weixinLay = ViewBindings.findChildViewById(rootView, id);
      if (weixinLay == null) {
        break missingId;
      }

      id = R.id.weixin_text;
      TextView weixinText = ViewBindings.findChildViewById(rootView, id);
      if (weixinText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast still requires the
      // layout's top view to be a ConstraintLayout.
      return new FragmentSafeBinding((ConstraintLayout) rootView, constraintLayout3,
          constraintLayout4, imageView6, imageView7, logoutText, myBack, myText, nickname, phoneLay,
          phoneText, phonenum, weixinArrow, weixinLay, weixinText);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so for a missing
    // phonenum the message ends with id/phonenum instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
