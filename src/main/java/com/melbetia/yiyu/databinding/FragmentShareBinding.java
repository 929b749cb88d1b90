/*
 * Maps the fragment_share layout onto twenty-six typed fields: ConstraintLayout containers, image
 * and text views, one LinearLayoutCompat and one ShadowLayout. inflate builds the tree from that
 * layout and bind walks it, finding each required view by id in a fixed order and throwing
 * NullPointerException at the first one absent, so no half-filled instance exists. A successful
 * bind passes every view to the private constructor, which stores them in final fields; the root
 * is held privately and returned by getRoot, and the object keeps no other state.
 */
package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.melbetia.yiyu.R;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout; it is reached only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auth;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout download;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final ImageView logo1Img;

  @NonNull
  public final ImageView pengyouImg;

  @NonNull
  public final ImageView qqImg;

  /**
   * Typed as the com.lihang ShadowLayout, so inflating this layout needs that library's class at
   * runtime, and bind expects the view with id shadowlayout to be an instance of it.
   */
  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TextView shareDownloadText;

  @NonNull
  public final ConstraintLayout sharePengyou;

  @NonNull
  public final TextView sharePengyouText;

  @NonNull
  public final ConstraintLayout shareQq;

  @NonNull
  public final TextView shareQqText;

  @NonNull
  public final TextView shareTitleText;

  @NonNull
  public final ConstraintLayout shareWeibo;

  @NonNull
  public final TextView shareWeiboText;

  @NonNull
  public final ConstraintLayout shareWeixin;

  @NonNull
  public final TextView shareWeixinText;

  @NonNull
  public final ImageView weiboImg;

  @NonNull
  public final TextView yulu;

  @NonNull
  public final ConstraintLayout yuluCl;

  /**
   * Takes the root first and then the twenty-six views in the same order bind finds them; every
   * argument arrives already null-checked.
   */
  private FragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView auth,
      @NonNull ConstraintLayout closeLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout download, @NonNull ImageView downloadImg, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull ImageView logo1Img,
      @NonNull ImageView pengyouImg, @NonNull ImageView qqImg,
      @NonNull ShadowLayout shadowlayout, @NonNull TextView shareDownloadText,
      @NonNull ConstraintLayout sharePengyou, @NonNull TextView sharePengyouText,
      @NonNull ConstraintLayout shareQq, @NonNull TextView shareQqText,
      @NonNull TextView shareTitleText, @NonNull ConstraintLayout shareWeibo,
      @NonNull TextView shareWeiboText, @NonNull ConstraintLayout shareWeixin,
      @NonNull TextView shareWeixinText, @NonNull ImageView weiboImg, @NonNull TextView yulu,
      @NonNull ConstraintLayout yuluCl) {
    this.rootView = rootView;
    this.auth = auth;
    this.closeLayout = closeLayout;
    this.constraintLayout3 = constraintLayout3;
    this.download = download;
    this.downloadImg = downloadImg;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.logo1Img = logo1Img;
    this.pengyouImg = pengyouImg;
    this.qqImg = qqImg;
    this.shadowlayout = shadowlayout;
    this.shareDownloadText = shareDownloadText;
    this.sharePengyou = sharePengyou;
    this.sharePengyouText = sharePengyouText;
    this.shareQq = shareQq;
    this.shareQqText = shareQqText;
    this.shareTitleText = shareTitleText;
    this.shareWeibo = shareWeibo;
    this.shareWeiboText = shareWeiboText;
    this.shareWeixin = shareWeixin;
    this.shareWeixinText = shareWeixinText;
    this.weiboImg = weiboImg;
    this.yulu = yulu;
    this.yuluCl = yuluCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is the same view passed to bind or produced
    // by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root's layout_ attributes are
    // dropped and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, when given, only supplies layout parameters of
    // its own type for the root.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      // Attaching is done by hand before any lookup: a null parent with attachToParent true throws
      // NullPointerException here, and a later failure in bind leaves the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block on any null skips the constructor call, so the throw below runs
    // with id set to the last id tried; with twenty-six checks, only the first missing view is
    // ever named even if more are absent.
    missingId: {
      id = R.id.auth;
      // findChildViewById returns a generic type, so this assignment casts; a view with id auth
      // that is not a TextView throws ClassCastException instead of reaching the null check.
      TextView auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.close_layout;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.download;
      ConstraintLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      // The field is typed LinearLayoutCompat, so the layout must use that appcompat class or a
      // subclass for this id.
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.logo1_img;
      ImageView logo1Img = ViewBindings.findChildViewById(rootView, id);
      if (logo1Img == null) {
        break missingId;
      }

      id = R.id.pengyou_img;
      ImageView pengyouImg = ViewBindings.findChildViewById(rootView, id);
      if (pengyouImg == null) {
        break missingId;
      }

      id = R.id.qq_img;
      ImageView qqImg = ViewBindings.findChildViewById(rootView, id);
      if (qqImg == null) {
        break missingId;
      }

      id = R.id.shadowlayout;
      // The third-party ShadowLayout goes through the same id recording and null check as the
      // platform views around it.
      ShadowLayout shadowlayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayout == null) {
        break missingId;
      }

      id = R.id.share_download_text;
      TextView shareDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (shareDownloadText == null) {
        break missingId;
      }

      id = R.id.share_pengyou;
      ConstraintLayout sharePengyou = ViewBindings.findChildViewById(rootView, id);
      if (sharePengyou == null) {
        break missingId;
      }

      id = R.id.share_pengyou_text;
      TextView sharePengyouText = ViewBindings.findChildViewById(rootView, id);
      if (sharePengyouText == null) {
        break missingId;
      }

      id = R.id.share_qq;
      ConstraintLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qq_text;
      TextView shareQqText = ViewBindings.findChildViewById(rootView, id);
      if (shareQqText == null) {
        break missingId;
      }

      id = R.id.share_title_text;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      ConstraintLayout shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.share_weibo_text;
      TextView shareWeiboText = ViewBindings.findChildViewById(rootView, id);
      if (shareWeiboText == null) {
        break missingId;
      }

      id = R.id.share_weixin;
      ConstraintLayout shareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixin == null) {
        break missingId;
      }

      id = R.id.share_weixin_text;
      TextView shareWeixinText = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinText == null) {
        break missingId;
      }

      id = R.id.weibo_img;
      ImageView weiboImg = ViewBindings.findChildViewById(rootView, id);
      if (weiboImg == null) {
        break missingId;
      }

      id = R.id.yulu;
      // yulu and yuluCl are the last two lookups, so either is reported only when every earlier
      // view exists.
      TextView yulu = ViewBindings.findChildViewById(rootView, id);
      if (yulu == null) {
        break missingId;
      }

      id = R.id.yulu_cl;
      ConstraintLayout yuluCl = ViewBindings.findChildViewById(rootView, id);
      if (yuluCl == null) {
        break missingId;
      }

      // Runs only after all twenty-six views are found; the cast of rootView then throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentShareBinding((ConstraintLayout) rootView, auth, closeLayout,
          constraintLayout3, download, downloadImg, imageView, imageView2, imageView4,
          linearLayoutCompat2, logo1Img, pengyouImg, qqImg, shadowlayout, shareDownloadText,
          sharePengyou, sharePengyouText, shareQq, shareQqText, shareTitleText, shareWeibo,
          shareWeiboText, shareWeixin, shareWeixinText, weiboImg, yulu, yuluCl);
    }
    // Example: with auth, close_layout and constraintLayout3 present but download absent, id is
    // R.id.download, getResourceName yields a package:id/download string, and the exception
    // message is that string after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a null return, with the message made of the fixed
    // prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
