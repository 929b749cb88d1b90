/*
 * Binds the dialog_sex layout: a LinearLayout root with three TextViews, one for cancel and two
 * option labels named man and women. inflate creates the tree unattached, optionally adds it to a
 * parent, and then calls bind. bind looks up the children in the order cancel, man, women, and the
 * first absent one ends the call with a NullPointerException carrying its resource name.
 */
package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbetia.yiyu.R;

public final class DialogSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choosepageCancel;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView women;

  private DialogSexBinding(@NonNull LinearLayout rootView, @NonNull TextView choosepageCancel,
      @NonNull TextView man, @NonNull TextView women) {
    this.rootView = rootView;
    this.choosepageCancel = choosepageCancel;
    this.man = man;
    this.women = women;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's LinearLayout root, which is what bind casts.
    View root = inflater.inflate(R.layout.dialog_sex, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The running id always names the current lookup. For example, if the man view is not found,
    // id equals R.id.man at the break, women is never searched, and the error names man.
    missingId: {
      id = R.id.choosepage_cancel;
      TextView choosepageCancel = ViewBindings.findChildViewById(rootView, id);
      if (choosepageCancel == null) {
        // Breaks to the error path, skipping the remaining lookups.
        break missingId;
      }

      id = R.id.man;
      TextView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.women;
      TextView women = ViewBindings.findChildViewById(rootView, id);
      if (women == null) {
        break missingId;
      }

      // Built only after all three children are found; a root that is not a LinearLayout fails the
      // cast.
      return new DialogSexBinding((LinearLayout) rootView, choosepageCancel, man, women);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
