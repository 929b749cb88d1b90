/*
 * Gives typed access to the five TextViews of the diaologlayout layout under a LinearLayout root.
 * inflate builds the view tree and hands it to bind, which resolves each child ID in turn. The
 * private constructor is reached only once all five are found, so no field of a returned binding
 * is null.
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

public final class DiaologlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caclebtn;

  @NonNull
  public final TextView succsebtn;

  @NonNull
  public final TextView textlike;

  @NonNull
  public final TextView textlike1;

  @NonNull
  public final TextView titlePri;

  private DiaologlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView caclebtn,
      @NonNull TextView succsebtn, @NonNull TextView textlike, @NonNull TextView textlike1,
      @NonNull TextView titlePri) {
    this.rootView = rootView;
    this.caclebtn = caclebtn;
    this.succsebtn = succsebtn;
    this.textlike = textlike;
    this.textlike1 = textlike1;
    this.titlePri = titlePri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaologlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaologlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout parameters.
    // addView does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.diaologlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaologlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run caclebtn, succsebtn, textlike, textlike1, title_pri, and the first miss breaks
    // out with id still set to it. If textlike1 and title_pri are both absent, only textlike1 is
    // reported.
    missingId: {
      id = R.id.caclebtn;
      TextView caclebtn = ViewBindings.findChildViewById(rootView, id);
      if (caclebtn == null) {
        break missingId;
      }

      id = R.id.succsebtn;
      TextView succsebtn = ViewBindings.findChildViewById(rootView, id);
      if (succsebtn == null) {
        break missingId;
      }

      id = R.id.textlike;
      TextView textlike = ViewBindings.findChildViewById(rootView, id);
      if (textlike == null) {
        break missingId;
      }

      id = R.id.textlike1;
      TextView textlike1 = ViewBindings.findChildViewById(rootView, id);
      if (textlike1 == null) {
        break missingId;
      }

      id = R.id.title_pri;
      TextView titlePri = ViewBindings.findChildViewById(rootView, id);
      if (titlePri == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast makes a root that is not a
      // LinearLayout fail with a ClassCastException.
      return new DiaologlayoutBinding((LinearLayout) rootView, caclebtn, succsebtn, textlike,
          textlike1, titlePri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
