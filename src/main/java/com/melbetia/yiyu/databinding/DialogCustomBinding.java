/*
 * Binds the dialog_custom layout: a LinearLayout root holding a title TextView and yes and no
 * TextViews. inflate builds the tree detached, attaches it to the parent only when asked, and then
 * calls bind. bind looks up the three children by id in a fixed order, and the first one it cannot
 * find aborts the call with a NullPointerException naming that view's resource.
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

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCustomNo;

  @NonNull
  public final TextView dialogCustomTitle;

  @NonNull
  public final TextView dialogCustomYes;

  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCustomNo,
      @NonNull TextView dialogCustomTitle, @NonNull TextView dialogCustomYes) {
    this.rootView = rootView;
    this.dialogCustomNo = dialogCustomNo;
    this.dialogCustomTitle = dialogCustomTitle;
    this.dialogCustomYes = dialogCustomYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself, which bind requires;
    // addView attaches it afterward when requested.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the lookup in progress, so after a break it identifies the absent view. For
    // example, if the title is not found, id holds R.id.dialog_custom_title and the error names
    // that resource.
    missingId: {
      id = R.id.dialog_custom_no;
      TextView dialogCustomNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomNo == null) {
        // Breaking out skips the return and goes straight to the error path below.
        break missingId;
      }

      id = R.id.dialog_custom_title;
      TextView dialogCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomTitle == null) {
        break missingId;
      }

      id = R.id.dialog_custom_yes;
      TextView dialogCustomYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomYes == null) {
        break missingId;
      }

      // Reached only once all three children are found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogCustomBinding((LinearLayout) rootView, dialogCustomNo, dialogCustomTitle,
          dialogCustomYes);
    }
    // Converts the integer id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
