/*
 * Binds the favor_item layout, a LinearLayout root containing a plain View, a nested LinearLayout
 * and a TextView. bind fetches the three children by ID. It either returns a binding whose fields
 * are all non-null or throws a NullPointerException naming the first ID it could not find.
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

public final class FavorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View grayline;

  @NonNull
  public final LinearLayout itemLlTv;

  @NonNull
  public final TextView itemTv;

  private FavorItemBinding(@NonNull LinearLayout rootView, @NonNull View grayline,
      @NonNull LinearLayout itemLlTv, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.grayline = grayline;
    this.itemLlTv = itemLlTv;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grayline;
      View grayline = ViewBindings.findChildViewById(rootView, id);
      if (grayline == null) {
        break missingId;
      }

      id = R.id.item_ll_tv;
      // findChildViewById is generic, so assigning its result to LinearLayout inserts a cast. A
      // view of another class under item_ll_tv throws a ClassCastException instead of reaching the
      // null check.
      LinearLayout itemLlTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLlTv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new FavorItemBinding((LinearLayout) rootView, grayline, itemLlTv, itemTv);
    }
    // Only reached by a break, when id names the missing child. getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
