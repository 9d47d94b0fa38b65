/*
 * Binds weekend content that is inflated straight into an existing parent instead of under a root
 * of its own. inflate requires a parent, adds the layout's views to it and then binds the parent,
 * so getRoot returns that parent and the image and text views are found beneath it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class LayoutWeekendDealWeekendContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView weekendTxt;

  private LayoutWeekendDealWeekendContentBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView weekendTxt) {
    this.rootView = rootView;
    this.image = image;
    this.weekendTxt = weekendTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekendDealWeekendContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the content is added straight into it; without a parent there is
    // nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent. Its return
    // value is ignored, and bind receives parent, so both lookups search the parent's subtree.
    inflater.inflate(R.layout.layout_weekend_deal_weekend_content, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWeekendDealWeekendContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = io.smooch.ui.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.travellink.R.id.weekendTxt;
      TextView weekendTxt = rootView.findViewById(id);
      if (weekendTxt == null) {
        break missingId;
      }

      // The constructor takes the parent as rootView unchanged; no cast is made, because the root
      // type is only View.
      return new LayoutWeekendDealWeekendContentBinding(rootView, image, weekendTxt);
    }
    // id holds whichever of the two IDs was tried last, so the message names the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
