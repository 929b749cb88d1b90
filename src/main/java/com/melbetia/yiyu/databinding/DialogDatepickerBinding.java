/*
 * Binds the dialog_datepicker layout: a LinearLayout root holding a DatePicker and yes and no
 * TextViews. inflate creates the tree without attaching it, adds it to a parent only if asked, and
 * then hands it to bind. bind looks up the children in the order picker, no, yes, and stops at the
 * first one it cannot find with a NullPointerException that names its resource.
 */
package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbetia.yiyu.R;

public final class DialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dialogCustomNo;

  @NonNull
  public final TextView dialogCustomYes;

  private DialogDatepickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView dialogCustomNo, @NonNull TextView dialogCustomYes) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dialogCustomNo = dialogCustomNo;
    this.dialogCustomYes = dialogCustomYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind searches and casts the
    // right view.
    View root = inflater.inflate(R.layout.dialog_datepicker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatepickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that the error path reports the view that failed. For
    // example, a layout without the picker breaks here with id equal to R.id.date_picker.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        // Jumps past the constructor call to the exception below.
        break missingId;
      }

      id = R.id.dialog_custom_no;
      TextView dialogCustomNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomNo == null) {
        break missingId;
      }

      id = R.id.dialog_custom_yes;
      TextView dialogCustomYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomYes == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DialogDatepickerBinding((LinearLayout) rootView, datePicker, dialogCustomNo,
          dialogCustomYes);
    }
    // Resolves the numeric id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
