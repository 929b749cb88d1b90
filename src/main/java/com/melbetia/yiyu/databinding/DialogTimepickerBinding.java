/*
 * Gives typed access to the dialog_timepicker layout, which has a LinearLayout root holding two
 * TextViews and a TimePicker. Both inflate overloads end in bind. bind looks up each child ID
 * below the root in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Only bind calls the private constructor, so every field of a returned instance is
 * non-null.
 */
package com.melbetia.yiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbetia.yiyu.R;

public final class DialogTimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCustomNo;

  @NonNull
  public final TextView dialogCustomYes;

  @NonNull
  public final TimePicker timePicker;

  private DialogTimepickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCustomNo, @NonNull TextView dialogCustomYes,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.dialogCustomNo = dialogCustomNo;
    this.dialogCustomYes = dialogCustomYes;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflated root take layout parameters suited to it, while false keeps
    // the inflater from attaching it. Attaching is left to addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimepickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that was not found.
    // With both TextViews present but no time_picker, the message names the time_picker resource.
    missingId: {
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

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails here with a
      // ClassCastException.
      return new DialogTimepickerBinding((LinearLayout) rootView, dialogCustomNo, dialogCustomYes,
          timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
