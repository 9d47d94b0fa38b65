/*
 * Gives typed access to the layout_apprate tree: two buttons plus a title and a subtitle text view
 * under a LinearLayout root. Views come either from inflate, which creates them and calls bind, or
 * from bind on an existing root. bind builds the instance only after all four ids resolve.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutApprateBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCouldBeBetter;

  @NonNull
  public final Button btnLikeIt;

  @NonNull
  public final TextView tvApprateSubtitle;

  @NonNull
  public final TextView tvApprateTitle;

  private LayoutApprateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCouldBeBetter,
      @NonNull Button btnLikeIt, @NonNull TextView tvApprateSubtitle,
      @NonNull TextView tvApprateTitle) {
    this.rootView = rootView;
    this.btnCouldBeBetter = btnCouldBeBetter;
    this.btnLikeIt = btnLikeIt;
    this.tvApprateSubtitle = tvApprateSubtitle;
    this.tvApprateTitle = tvApprateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag check below handles attaching, not the inflater.
    View root = inflater.inflate(R.layout.layout_apprate, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its resource name.
    int id;
    // The first id not found, in this order, is reported; if btnLikeIt is absent, btnCouldBeBetter
    // is already bound and the message names btnLikeIt.
    missingId: {
      id = R.id.btnCouldBeBetter;
      Button btnCouldBeBetter = ViewBindings.findChildViewById(rootView, id);
      if (btnCouldBeBetter == null) {
        break missingId;
      }

      id = R.id.btnLikeIt;
      Button btnLikeIt = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeIt == null) {
        break missingId;
      }

      id = R.id.tv_apprate_subtitle;
      TextView tvApprateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_apprate_title;
      TextView tvApprateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprateTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new LayoutApprateBinding((LinearLayout) rootView, btnCouldBeBetter, btnLikeIt,
          tvApprateSubtitle, tvApprateTitle);
    }
    // Builds a message of the form package:id/name from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
