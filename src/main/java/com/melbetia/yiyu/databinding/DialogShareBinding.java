/*
 * Binds the dialog_share layout: a LinearLayout root holding thirteen required children. These are
 * four ConstraintLayout share entries, each paired with a TextView label, four ImageViews, and a
 * cancel TextView. inflate builds the tree detached, attaches it to the parent only when asked,
 * and then calls bind. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a layout change that drops or
 * renames any of these ids breaks binding for the whole dialog.
 */
package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbetia.yiyu.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCustomNo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView pengyouImg;

  @NonNull
  public final ImageView qqImg;

  /**
   * One of the four clickable ConstraintLayout entries; each has a matching label TextView field.
   */
  @NonNull
  public final ConstraintLayout sharePengyou;

  @NonNull
  public final TextView sharePengyouText;

  @NonNull
  public final ConstraintLayout shareQq;

  @NonNull
  public final TextView shareQqText;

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

  /**
   * Takes the root plus all thirteen children in the same order bind finds them; every argument is
   * expected to be non-null.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCustomNo,
      @NonNull ImageView imageView2, @NonNull ImageView pengyouImg, @NonNull ImageView qqImg,
      @NonNull ConstraintLayout sharePengyou, @NonNull TextView sharePengyouText,
      @NonNull ConstraintLayout shareQq, @NonNull TextView shareQqText,
      @NonNull ConstraintLayout shareWeibo, @NonNull TextView shareWeiboText,
      @NonNull ConstraintLayout shareWeixin, @NonNull TextView shareWeixinText,
      @NonNull ImageView weiboImg) {
    this.rootView = rootView;
    this.dialogCustomNo = dialogCustomNo;
    this.imageView2 = imageView2;
    this.pengyouImg = pengyouImg;
    this.qqImg = qqImg;
    this.sharePengyou = sharePengyou;
    this.sharePengyouText = sharePengyouText;
    this.shareQq = shareQq;
    this.shareQqText = shareQqText;
    this.shareWeibo = shareWeibo;
    this.shareWeiboText = shareWeiboText;
    this.shareWeixin = shareWeixin;
    this.shareWeixinText = shareWeixinText;
    this.weiboImg = weiboImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the LinearLayout root itself, so bind searches under and casts
    // the correct view.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each of the thirteen lookups, so after a break it names exactly the
    // view that failed. For example, if share_qq is absent, the first four lookups have succeeded,
    // id holds R.id.share_qq, and the later nine are skipped.
    missingId: {
      id = R.id.dialog_custom_no;
      TextView dialogCustomNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomNo == null) {
        // Each null check jumps straight to the error path; no partially filled binding is ever
        // created.
        break missingId;
      }

      id = R.id.imageView2;
      // The found view is cast to the declared type; a view with this id but a different class
      // throws ClassCastException instead of taking the missing-view path.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      id = R.id.share_pengyou;
      // The share entries are looked up as ConstraintLayout, so the layout must use that class or
      // a subclass for these ids.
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

      // This is the last lookup; reaching the return below means all thirteen children were found.
      id = R.id.weibo_img;
      ImageView weiboImg = ViewBindings.findChildViewById(rootView, id);
      if (weiboImg == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the root cast requires a
      // LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, dialogCustomNo, imageView2, pengyouImg,
          qqImg, sharePengyou, sharePengyouText, shareQq, shareQqText, shareWeibo, shareWeiboText,
          shareWeixin, shareWeixinText, weiboImg);
    }
    // Converts the recorded id into its resource name so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
