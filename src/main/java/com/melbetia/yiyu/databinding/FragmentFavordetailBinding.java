/*
 * Binds the views of the fragment_favordetail layout into one object of typed, final references,
 * so callers need no lookups of their own. An instance comes from either inflate overload, which
 * inflates the layout and hands its root to bind, or from bind called on a view tree that is
 * already inflated. bind looks up every child ID in a fixed order and calls the private
 * constructor only once all of them are found. The first absent ID makes it throw instead of
 * returning a partial binding. The root must itself be a ConstraintLayout, because bind casts it
 * for both the root field and homeLayout.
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

import com.like.LikeButton;
import com.melbetia.yiyu.R;
import com.youth.banner.Banner;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class FragmentFavordetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. homeLayout holds this same instance, because
   * bind fills both from one cast of the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RollingTextView day;

  @NonNull
  public final TextView dayRi;

  @NonNull
  public final LikeButton favorImg;

  @NonNull
  public final ConstraintLayout favorLayout;

  @NonNull
  public final TextView favorText;

  /**
   * Not looked up among the children: bind assigns the root view here, so it is the same object
   * getRoot returns, and the root's own ID is never checked for presence.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout loginBack;

  @NonNull
  public final RollingTextView mouth;

  @NonNull
  public final TextView mouthYue;

  @NonNull
  public final TextView myText;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final RollingTextView week;

  @NonNull
  public final TextView week1;

  private FragmentFavordetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RollingTextView day,
      @NonNull TextView dayRi, @NonNull LikeButton favorImg, @NonNull ConstraintLayout favorLayout,
      @NonNull TextView favorText, @NonNull ConstraintLayout homeLayout,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout loginBack,
      @NonNull RollingTextView mouth, @NonNull TextView mouthYue, @NonNull TextView myText,
      @NonNull ImageView shareImg, @NonNull ConstraintLayout shareLayout,
      @NonNull ImageView userImg, @NonNull ConstraintLayout userLayout,
      @NonNull RollingTextView week, @NonNull TextView week1) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.day = day;
    this.dayRi = dayRi;
    this.favorImg = favorImg;
    this.favorLayout = favorLayout;
    this.favorText = favorText;
    this.homeLayout = homeLayout;
    this.imageView6 = imageView6;
    this.loginBack = loginBack;
    this.mouth = mouth;
    this.mouthYue = mouthYue;
    this.myText = myText;
    this.shareImg = shareImg;
    this.shareLayout = shareLayout;
    this.userImg = userImg;
    this.userLayout = userLayout;
    this.week = week;
    this.week1 = week1;
  }

  /**
   * Satisfies ViewBinding; this is the view a fragment hands back as its content, not any of the
   * inner layouts.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavordetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Always passes a null parent and false, so the root comes back detached, and any layout_
    // attributes on the layout's root get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavordetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params for that
    // parent type without attaching it. Because attachToRoot is false, the returned view is the
    // layout's root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_favordetail, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must be
    // non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavordetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing the break skips the return with id
    // still naming that view. Lookups after it are never run, so only the first missing ID is
    // reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView, not rootView itself, which is why the
      // root is cast below instead of being found this way.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.day;
      RollingTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_ri;
      TextView dayRi = ViewBindings.findChildViewById(rootView, id);
      if (dayRi == null) {
        break missingId;
      }

      id = R.id.favor_img;
      LikeButton favorImg = ViewBindings.findChildViewById(rootView, id);
      if (favorImg == null) {
        break missingId;
      }

      id = R.id.favor_layout;
      ConstraintLayout favorLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.favorText;
      TextView favorText = ViewBindings.findChildViewById(rootView, id);
      if (favorText == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout makes this throw
      // ClassCastException rather than the missing-view exception at the end.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.loginBack;
      ConstraintLayout loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.mouth;
      RollingTextView mouth = ViewBindings.findChildViewById(rootView, id);
      if (mouth == null) {
        break missingId;
      }

      id = R.id.mouth_yue;
      TextView mouthYue = ViewBindings.findChildViewById(rootView, id);
      if (mouthYue == null) {
        break missingId;
      }

      id = R.id.my_text;
      TextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_layout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.week;
      RollingTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.week1;
      TextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups returned non-null. The root is cast a second
      // time here for the rootView field.
      return new FragmentFavordetailBinding((ConstraintLayout) rootView, banner, constraintLayout,
          constraintLayout2, constraintLayout3, day, dayRi, favorImg, favorLayout, favorText,
          homeLayout, imageView6, loginBack, mouth, mouthYue, myText, shareImg, shareLayout, userImg,
          userLayout, week, week1);
    }
    // Converts the numeric ID into its full resource name, in the package:type/entry form, so the
    // message shows which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose, so a layout out of step with this binding fails
    // at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
