/*
 * Holds typed references to the six child views of the fragment_myfavor layout, including a
 * WrapMyRecyclerView, and to its root. inflate produces the root and forwards it to bind, which
 * checks each id in turn and throws at the first one not found. Only a complete set of views
 * reaches the private constructor, so every public field is non-null afterwards.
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

public final class FragmentMyfavorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Declared with the WrapMyRecyclerView type, so the favors view in the layout must be that class
   * or one of its subclasses.
   */
  @NonNull
  public final WrapMyRecyclerView favors;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout myBack;

  @NonNull
  public final TextView myText;

  private FragmentMyfavorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull WrapMyRecyclerView favors, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout myBack, @NonNull TextView myText) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.favors = favors;
    this.imageView6 = imageView6;
    this.myBack = myBack;
    this.myText = myText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyfavorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither given a parent's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyfavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back, not parent; attachment happens next, and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_myfavor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyfavorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that returns null breaks here with id naming it; only the final return exits
    // normally.
    missingId: {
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

      id = R.id.favors;
      // The assigned type makes this lookup expect a WrapMyRecyclerView; a view of another class
      // with this id fails with ClassCastException.
      WrapMyRecyclerView favors = ViewBindings.findChildViewById(rootView, id);
      if (favors == null) {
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

      return new FragmentMyfavorBinding((ConstraintLayout) rootView, constraintLayout3,
          constraintLayout4, favors, imageView6, myBack, myText);
    }
    // For example, if the first three ids are found but imageView6 is not, id still holds the
    // imageView6 id and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
