/*
 * Gives typed access to the views of the fragment_remind layout. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up eleven required descendants by id in a fixed
 * order and throws on the first one absent. Only when every lookup succeeds does the private
 * constructor run, so each public field of a returned instance is non-null and final, and getRoot
 * hands back the same root object.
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

public final class FragmentRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout myBack;

  @NonNull
  public final TextView myText;

  @NonNull
  public final ConstraintLayout myaboutusLay;

  @NonNull
  public final ImageView remindImg;

  @NonNull
  public final ConstraintLayout remindLay;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView remindtimeText;

  @NonNull
  public final TextView temindTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout myBack, @NonNull TextView myText,
      @NonNull ConstraintLayout myaboutusLay, @NonNull ImageView remindImg,
      @NonNull ConstraintLayout remindLay, @NonNull TextView remindText,
      @NonNull TextView remindtimeText, @NonNull TextView temindTime) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imageView6 = imageView6;
    this.myBack = myBack;
    this.myText = myText;
    this.myaboutusLay = myaboutusLay;
    this.remindImg = remindImg;
    this.remindLay = remindLay;
    this.remindText = remindText;
    this.remindtimeText = remindtimeText;
    this.temindTime = temindTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies matching layout
    // parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block and skips the return, so control reaches
    // the throw with id still naming the view not found; when several are absent, the order of the
    // checks decides which one is reported.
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

      id = R.id.myaboutus_lay;
      ConstraintLayout myaboutusLay = ViewBindings.findChildViewById(rootView, id);
      if (myaboutusLay == null) {
        break missingId;
      }

      id = R.id.remindImg;
      ImageView remindImg = ViewBindings.findChildViewById(rootView, id);
      if (remindImg == null) {
        break missingId;
      }

      id = R.id.remind_lay;
      ConstraintLayout remindLay = ViewBindings.findChildViewById(rootView, id);
      if (remindLay == null) {
        break missingId;
      }

      id = R.id.remind_text;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.remindtime_text;
      TextView remindtimeText = ViewBindings.findChildViewById(rootView, id);
      if (remindtimeText == null) {
        break missingId;
      }

      id = R.id.temind_time;
      TextView temindTime = ViewBindings.findChildViewById(rootView, id);
      if (temindTime == null) {
        break missingId;
      }

      // After all eleven lookups pass, the root is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentRemindBinding((ConstraintLayout) rootView, constraintLayout3,
          constraintLayout4, imageView6, myBack, myText, myaboutusLay, remindImg, remindLay,
          remindText, remindtimeText, temindTime);
    }
    // Example: if constraintLayout3, constraintLayout4 and imageView6 are found but myBack is not,
    // id holds R.id.myBack and the message ends with its resource name, id/myBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
