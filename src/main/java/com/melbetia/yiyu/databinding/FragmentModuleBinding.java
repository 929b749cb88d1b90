/*
 * Gives typed, ready-made references to the views of the fragment_module layout, so callers avoid
 * repeated id lookups. Either inflate overload inflates that layout and passes its root to bind,
 * or a caller that already has the root calls bind directly. bind looks up ten ids in the same
 * order as the fields and stops at the first one that is absent, throwing an exception that names
 * it. Only when every view is found does it call the private constructor, so each public field is
 * non-null and fixed for the life of the binding.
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

public final class FragmentModuleBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot; bind casts it, so the top-level view
   * of the layout must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigFont;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView defaultFont;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout myBack;

  @NonNull
  public final TextView myText;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final ConstraintLayout sizeLay;

  @NonNull
  public final TextView smallFont;

  /**
   * Private so that only bind creates instances, and it does so only after every child lookup has
   * returned non-null.
   */
  private FragmentModuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bigFont,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView defaultFont, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout myBack, @NonNull TextView myText, @NonNull TextView remindText,
      @NonNull ConstraintLayout sizeLay, @NonNull TextView smallFont) {
    this.rootView = rootView;
    this.bigFont = bigFont;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.defaultFont = defaultFont;
    this.imageView6 = imageView6;
    this.myBack = myBack;
    this.myText = myText;
    this.remindText = remindText;
    this.sizeLay = sizeLay;
    this.smallFont = smallFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it is not attached to
    // anything; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent,
    // while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_module, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that failed; the return
    // inside the block is the only way to leave bind without throwing.
    missingId: {
      id = R.id.big_font;
      // The result type comes from the variable it is assigned to, so a view with this id but of
      // another class fails with ClassCastException instead of reaching the null check.
      TextView bigFont = ViewBindings.findChildViewById(rootView, id);
      if (bigFont == null) {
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

      id = R.id.default_font;
      TextView defaultFont = ViewBindings.findChildViewById(rootView, id);
      if (defaultFont == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      id = R.id.remind_text;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.size_lay;
      ConstraintLayout sizeLay = ViewBindings.findChildViewById(rootView, id);
      if (sizeLay == null) {
        break missingId;
      }

      id = R.id.small_font;
      TextView smallFont = ViewBindings.findChildViewById(rootView, id);
      if (smallFont == null) {
        break missingId;
      }

      return new FragmentModuleBinding((ConstraintLayout) rootView, bigFont, constraintLayout3,
          constraintLayout4, defaultFont, imageView6, myBack, myText, remindText, sizeLay,
          smallFont);
    }
    // Turns the failing id into its resource name for the message. For example, if big_font
    // through default_font are found but imageView6 is absent, id still holds the imageView6 id
    // and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
