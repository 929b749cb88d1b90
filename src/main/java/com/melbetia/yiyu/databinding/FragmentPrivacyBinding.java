/*
 * Holds typed references to the six child views of the fragment_privacy layout, among them a
 * WrapMyRecyclerView, together with its root. inflate produces the root and passes it to bind,
 * which looks up each id and throws on the first one missing. The private constructor runs only
 * after all lookups succeed, so every public field is non-null for the life of the binding.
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
import com.melbetia.yiyu.fragment.view.WrapMyRecyclerView;

public final class FragmentPrivacyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores it after casting, so the layout's top-level view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout messageCl;

  /**
   * The messages view is expected to be a WrapMyRecyclerView; a view of any other class with that
   * id fails the assignment in bind.
   */
  @NonNull
  public final WrapMyRecyclerView messages;

  @NonNull
  public final ConstraintLayout myBack;

  @NonNull
  public final TextView myText;

  private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout messageCl, @NonNull WrapMyRecyclerView messages,
      @NonNull ConstraintLayout myBack, @NonNull TextView myText) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imageView6 = imageView6;
    this.messageCl = messageCl;
    this.messages = messages;
    this.myBack = myBack;
    this.myText = myText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; parent only supplies layout
    // params unless attachment is requested below.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out of this block with id still set to that lookup; reaching the end
    // of the block means every view was found.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.messageCl;
      ConstraintLayout messageCl = ViewBindings.findChildViewById(rootView, id);
      if (messageCl == null) {
        break missingId;
      }

      id = R.id.messages;
      WrapMyRecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentPrivacyBinding((ConstraintLayout) rootView, constraintLayout3, imageView6,
          messageCl, messages, myBack, myText);
    }
    // For example, if messageCl is found but messages is not, id holds the messages id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
