/*
 * Binds the dialog_onlyconfir layout: a LinearLayout root holding only a title TextView and a
 * single confirm TextView. inflate builds the tree detached, attaches it to the parent only when
 * asked, and then calls bind. bind looks up the two children by id, title first, and throws a
 * NullPointerException naming the first absent one.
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

public final class DialogOnlyconfirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCustomTitle;

  @NonNull
  public final TextView dialogCustomYes;

  private DialogOnlyconfirBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCustomTitle, @NonNull TextView dialogCustomYes) {
    this.rootView = rootView;
    this.dialogCustomTitle = dialogCustomTitle;
    this.dialogCustomYes = dialogCustomYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlyconfirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlyconfirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false hands bind the LinearLayout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_onlyconfir, parent, false);
    if (attachToParent) {
      // A null parent here would fail, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlyconfirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each of the two lookups, so after a break it names whichever view was not
    // found. For example, a missing title reports dialog_custom_title and the confirm lookup is
    // skipped.
    missingId: {
      id = R.id.dialog_custom_title;
      TextView dialogCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomTitle == null) {
        // Exits the labelled block and falls through to the exception.
        break missingId;
      }

      id = R.id.dialog_custom_yes;
      TextView dialogCustomYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomYes == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogOnlyconfirBinding((LinearLayout) rootView, dialogCustomTitle,
          dialogCustomYes);
    }
    // Resolves the recorded id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
