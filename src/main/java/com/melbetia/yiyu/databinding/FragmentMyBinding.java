/*
 * Gives typed references to the 31 child views of the fragment_my layout, plus its root. The
 * inflate overloads inflate that layout and hand the root to bind, and bind can also be called on
 * a root that was inflated elsewhere. bind looks up every id in the same order as the fields. The
 * first missing id aborts the lookups and raises an exception naming it, so a successful binding
 * always holds non-null views. Because the fields are final and set only by the private
 * constructor, a binding cannot be pointed at a different layout; a fresh root needs a fresh bind.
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

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private and non-null; getRoot returns it, and bind casts the view it was given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the accountInfo_lay id. Several fields are spelled differently from their ids (for
   * example myText comes from my_text), so search by id when changing the layout.
   */
  @NonNull
  public final ConstraintLayout accountInfoLay;

  @NonNull
  public final ConstraintLayout accountSafe;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout iphone;

  @NonNull
  public final ImageView iphoneImg;

  @NonNull
  public final TextView iphoneText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final ConstraintLayout myBack;

  @NonNull
  public final TextView myText;

  @NonNull
  public final ConstraintLayout myaboutusLay;

  @NonNull
  public final TextView myaboutusText;

  @NonNull
  public final TextView myaccountText;

  @NonNull
  public final ConstraintLayout myfavorLay;

  @NonNull
  public final TextView myfavorText;

  @NonNull
  public final ConstraintLayout mymoduleLay;

  @NonNull
  public final TextView mymoduleText;

  @NonNull
  public final ConstraintLayout mypointLay;

  @NonNull
  public final TextView mypointText;

  @NonNull
  public final ConstraintLayout myshareLay;

  @NonNull
  public final TextView myshareText;

  @NonNull
  public final TextView nameText;

  /**
   * Takes all 31 child views in field order; because only bind calls it, argument order here must
   * match the order of the values bind passes.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountInfoLay, @NonNull ConstraintLayout accountSafe,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView headImg, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView6,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ConstraintLayout iphone,
      @NonNull ImageView iphoneImg, @NonNull TextView iphoneText, @NonNull TextView logoutText,
      @NonNull ImageView messageImg, @NonNull ConstraintLayout myBack, @NonNull TextView myText,
      @NonNull ConstraintLayout myaboutusLay, @NonNull TextView myaboutusText,
      @NonNull TextView myaccountText, @NonNull ConstraintLayout myfavorLay,
      @NonNull TextView myfavorText, @NonNull ConstraintLayout mymoduleLay,
      @NonNull TextView mymoduleText, @NonNull ConstraintLayout mypointLay,
      @NonNull TextView mypointText, @NonNull ConstraintLayout myshareLay,
      @NonNull TextView myshareText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.accountInfoLay = accountInfoLay;
    this.accountSafe = accountSafe;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.headImg = headImg;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.iphone = iphone;
    this.iphoneImg = iphoneImg;
    this.iphoneText = iphoneText;
    this.logoutText = logoutText;
    this.messageImg = messageImg;
    this.myBack = myBack;
    this.myText = myText;
    this.myaboutusLay = myaboutusLay;
    this.myaboutusText = myaboutusText;
    this.myaccountText = myaccountText;
    this.myfavorLay = myfavorLay;
    this.myfavorText = myfavorText;
    this.mymoduleLay = mymoduleLay;
    this.mymoduleText = mymoduleText;
    this.mypointLay = mypointLay;
    this.mypointText = mypointText;
    this.myshareLay = myshareLay;
    this.myshareText = myshareText;
    this.nameText = nameText;
  }

  /**
   * Satisfies ViewBinding, so generic code can get the root view without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root itself; parent, when
    // given, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching is a separate addView call, which needs parent to be non-null whenever
    // attachToParent is true, or a NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding goes through the same checks as a root inflated elsewhere, so a layout missing any
    // id fails here rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All 31 lookups sit inside this labeled block; any break jumps past the return, leaving id
    // set to the lookup that failed.
    missingId: {
      id = R.id.accountInfo_lay;
      // The variable's type decides the class expected for the view with this id; a view of
      // another class gives a ClassCastException, not the missing-view error.
      ConstraintLayout accountInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLay == null) {
        break missingId;
      }

      id = R.id.account_safe;
      ConstraintLayout accountSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountSafe == null) {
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

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // Ids are visited in text order of the field names, so imageView11 through imageView14 are
      // looked up before imageView6, imageView8 and imageView9; that order decides which id is
      // reported when several are absent.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The iphone id is bound as a ConstraintLayout, unlike iphone_img and iphone_text, so that
      // view in the layout must be a ConstraintLayout or the assignment fails.
      id = R.id.iphone;
      ConstraintLayout iphone = ViewBindings.findChildViewById(rootView, id);
      if (iphone == null) {
        break missingId;
      }

      id = R.id.iphone_img;
      ImageView iphoneImg = ViewBindings.findChildViewById(rootView, id);
      if (iphoneImg == null) {
        break missingId;
      }

      id = R.id.iphone_text;
      TextView iphoneText = ViewBindings.findChildViewById(rootView, id);
      if (iphoneText == null) {
        break missingId;
      }

      id = R.id.logout_text;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      // Both messageImg and headImg use camel-case ids rather than underscores, so their ids and
      // field names match exactly.
      id = R.id.messageImg;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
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

      id = R.id.myaboutus_text;
      TextView myaboutusText = ViewBindings.findChildViewById(rootView, id);
      if (myaboutusText == null) {
        break missingId;
      }

      id = R.id.myaccount_text;
      TextView myaccountText = ViewBindings.findChildViewById(rootView, id);
      if (myaccountText == null) {
        break missingId;
      }

      id = R.id.myfavor_lay;
      ConstraintLayout myfavorLay = ViewBindings.findChildViewById(rootView, id);
      if (myfavorLay == null) {
        break missingId;
      }

      id = R.id.myfavor_text;
      TextView myfavorText = ViewBindings.findChildViewById(rootView, id);
      if (myfavorText == null) {
        break missingId;
      }

      id = R.id.mymodule_lay;
      ConstraintLayout mymoduleLay = ViewBindings.findChildViewById(rootView, id);
      if (mymoduleLay == null) {
        break missingId;
      }

      id = R.id.mymodule_text;
      TextView mymoduleText = ViewBindings.findChildViewById(rootView, id);
      if (mymoduleText == null) {
        break missingId;
      }

      id = R.id.mypoint_lay;
      ConstraintLayout mypointLay = ViewBindings.findChildViewById(rootView, id);
      if (mypointLay == null) {
        break missingId;
      }

      id = R.id.mypoint_text;
      TextView mypointText = ViewBindings.findChildViewById(rootView, id);
      if (mypointText == null) {
        break missingId;
      }

      id = R.id.myshare_lay;
      ConstraintLayout myshareLay = ViewBindings.findChildViewById(rootView, id);
      if (myshareLay == null) {
        break missingId;
      }

      id = R.id.myshare_text;
      TextView myshareText = ViewBindings.findChildViewById(rootView, id);
      if (myshareText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after all 31 lookups return non-null; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMyBinding((ConstraintLayout) rootView, accountInfoLay, accountSafe,
          constraintLayout3, constraintLayout4, headImg, imageView11, imageView12, imageView13,
          imageView14, imageView6, imageView8, imageView9, iphone, iphoneImg, iphoneText,
          logoutText, messageImg, myBack, myText, myaboutusLay, myaboutusText, myaccountText,
          myfavorLay, myfavorText, mymoduleLay, mymoduleText, mypointLay, mypointText, myshareLay,
          myshareText, nameText);
    }
    // For example, if logout_text is the first id that cannot be found, id still holds it here,
    // and the exception message ends with the full resource name of logout_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
