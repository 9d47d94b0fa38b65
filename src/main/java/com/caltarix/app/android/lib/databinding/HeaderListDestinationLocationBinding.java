/*
 * Gives typed access to the header_list_destination_location layout: a RelativeLayout root with an
 * ImageView and a TextView. Either inflate overload inflates the layout and passes the root to
 * bind. bind checks the children in a fixed order and either builds the binding or throws, naming
 * the first view it could not find. Callers then read imgType and txtHeader directly from the
 * public fields.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class HeaderListDestinationLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView txtHeader;

  private HeaderListDestinationLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgType, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.txtHeader = txtHeader;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HeaderListDestinationLocationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HeaderListDestinationLocationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so parent only contributes layout params. It is added
    // manually when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.header_list_destination_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HeaderListDestinationLocationBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // imgType is checked before txtHeader. If both are missing, id still holds imgType's id when
      // the block breaks, so the message names imgType.
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // This requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new HeaderListDestinationLocationBinding((RelativeLayout) rootView, imgType, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
