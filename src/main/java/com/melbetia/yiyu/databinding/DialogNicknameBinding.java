/*
 * Binds the dialog_nickname layout: a LinearLayout root with cancel and confirm TextViews and an
 * EditText for the new nickname. inflate builds the tree detached, optionally attaches it to a
 * parent, and then calls bind. bind finds the three children by id in the order cancel, sure,
 * nickname field, and throws a NullPointerException naming the first one it cannot locate.
 */
package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbetia.yiyu.R;

public final class DialogNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choosepageCancel;

  @NonNull
  public final TextView choosepageSure;

  @NonNull
  public final EditText modifyNickname;

  private DialogNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choosepageCancel, @NonNull TextView choosepageSure,
      @NonNull EditText modifyNickname) {
    this.rootView = rootView;
    this.choosepageCancel = choosepageCancel;
    this.choosepageSure = choosepageSure;
    this.modifyNickname = modifyNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, so bind gets the LinearLayout; attaching is done
    // manually next.
    View root = inflater.inflate(R.layout.dialog_nickname, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so a break leaves id naming the failed view. For example,
    // if choosepage_sure is absent, the lookup for the EditText is never attempted and the message
    // reports choosepage_sure.
    missingId: {
      id = R.id.choosepage_cancel;
      TextView choosepageCancel = ViewBindings.findChildViewById(rootView, id);
      if (choosepageCancel == null) {
        // Leaves the block at once, skipping the remaining lookups and the return.
        break missingId;
      }

      id = R.id.choosepage_sure;
      TextView choosepageSure = ViewBindings.findChildViewById(rootView, id);
      if (choosepageSure == null) {
        break missingId;
      }

      id = R.id.modify_nickname;
      // The found view is cast to EditText; an element with this id but a different type would
      // throw ClassCastException rather than take the missing-view path.
      EditText modifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (modifyNickname == null) {
        break missingId;
      }

      // Built only when every child has been found; the root cast requires a LinearLayout.
      return new DialogNicknameBinding((LinearLayout) rootView, choosepageCancel, choosepageSure,
          modifyNickname);
    }
    // Turns the recorded id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
