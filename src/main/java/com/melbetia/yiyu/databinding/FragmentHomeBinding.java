/*
 * Binds the views of the fragment_home layout into one object holding a final, typed reference to
 * each. Either inflate overload inflates the layout and passes its root to bind, or bind can be
 * called on a tree that is already inflated. bind checks twenty-two child IDs one after another
 * and builds the binding only if every one is found. Otherwise it throws, naming the first one
 * missing. The root must be a ConstraintLayout, since it is cast once for rootView and once for
 * homeLayout.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. homeLayout refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backtoday;

  @NonNull
  public final ConstraintLayout backtodayLay;

  @NonNull
  public final ImageView backtotoadayImg;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView chdayAndsolar;

  @NonNull
  public final ConstraintLayout chdaySolarLay;

  @NonNull
  public final ConstraintLayout constraintLayout;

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

  @NonNull
  public final TextView holidays;

  /**
   * Filled from the root view, not from a child lookup, so it is identical to getRoot() and its ID
   * is never checked.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final RollingTextView mouth;

  @NonNull
  public final TextView mouthYue;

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

  /**
   * Private, so instances only come from bind, which verifies every argument non-null first.
   * Argument order must match the call in bind, because several neighbouring parameters share a
   * type.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backtoday,
      @NonNull ConstraintLayout backtodayLay, @NonNull ImageView backtotoadayImg,
      @NonNull Banner banner, @NonNull ConstraintLayout bottomCl, @NonNull TextView chdayAndsolar,
      @NonNull ConstraintLayout chdaySolarLay, @NonNull ConstraintLayout constraintLayout,
      @NonNull RollingTextView day, @NonNull TextView dayRi, @NonNull LikeButton favorImg,
      @NonNull ConstraintLayout favorLayout, @NonNull TextView favorText,
      @NonNull TextView holidays, @NonNull ConstraintLayout homeLayout,
      @NonNull RollingTextView mouth, @NonNull TextView mouthYue, @NonNull ImageView shareImg,
      @NonNull ConstraintLayout shareLayout, @NonNull ImageView userImg,
      @NonNull ConstraintLayout userLayout, @NonNull RollingTextView week,
      @NonNull TextView week1) {
    this.rootView = rootView;
    this.backtoday = backtoday;
    this.backtodayLay = backtodayLay;
    this.backtotoadayImg = backtotoadayImg;
    this.banner = banner;
    this.bottomCl = bottomCl;
    this.chdayAndsolar = chdayAndsolar;
    this.chdaySolarLay = chdaySolarLay;
    this.constraintLayout = constraintLayout;
    this.day = day;
    this.dayRi = dayRi;
    this.favorImg = favorImg;
    this.favorLayout = favorLayout;
    this.favorText = favorText;
    this.holidays = holidays;
    this.homeLayout = homeLayout;
    this.mouth = mouth;
    this.mouthYue = mouthYue;
    this.shareImg = shareImg;
    this.shareLayout = shareLayout;
    this.userImg = userImg;
    this.userLayout = userLayout;
    this.week = week;
    this.week1 = week1;
  }

  /**
   * The view a host puts on screen. Inner layouts such as bottomCl or homeLayout are reached
   * through the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is inflated without a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. With false,
    // the inflater returns the layout's own root, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment is done here rather than by the inflater. A true flag with a null parent fails at
    // this dereference, so callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each block stores its ID in id and then searches. A null result breaks out of the labeled
    // block, skipping the return, so the code after the block sees the ID of the first view not
    // found.
    missingId: {
      id = R.id.backtoday;
      // findChildViewById looks only in the children of rootView, so the root's own ID can never
      // be found by it, which is why homeLayout is handled by a cast.
      TextView backtoday = ViewBindings.findChildViewById(rootView, id);
      if (backtoday == null) {
        break missingId;
      }

      id = R.id.backtoday_lay;
      ConstraintLayout backtodayLay = ViewBindings.findChildViewById(rootView, id);
      if (backtodayLay == null) {
        break missingId;
      }

      id = R.id.backtotoaday_img;
      ImageView backtotoadayImg = ViewBindings.findChildViewById(rootView, id);
      if (backtotoadayImg == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.chdayAndsolar;
      TextView chdayAndsolar = ViewBindings.findChildViewById(rootView, id);
      if (chdayAndsolar == null) {
        break missingId;
      }

      id = R.id.chday_solar_lay;
      ConstraintLayout chdaySolarLay = ViewBindings.findChildViewById(rootView, id);
      if (chdaySolarLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.holidays;
      TextView holidays = ViewBindings.findChildViewById(rootView, id);
      if (holidays == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException before any missing-view
      // report, even if a child lookup after it would have failed.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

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

      // Reached only after all twenty-two lookups succeeded. The root is cast again for rootView,
      // so rootView and homeLayout hold the same view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, backtoday, backtodayLay,
          backtotoadayImg, banner, bottomCl, chdayAndsolar, chdaySolarLay, constraintLayout, day,
          dayRi, favorImg, favorLayout, favorText, holidays, homeLayout, mouth, mouthYue, shareImg,
          shareLayout, userImg, userLayout, week, week1);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message identifies
    // the view that the layout does not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only one view. A layout missing several of them reports them one at a
    // time, in the order bind checks them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
