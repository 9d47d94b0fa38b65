/*
 * Binds the row_list_destination layout, a RelativeLayout root with an image view and three text
 * views, to public final fields. Both inflate overloads go through bind. bind checks the image
 * view first and then the city, country and IATA code text views, and builds the holder only if
 * all four are found. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class RowListDestinationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtIataCode;

  private RowListDestinationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView txtCityName, @NonNull TextView txtCountry, @NonNull TextView txtIataCode) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.txtCityName = txtCityName;
    this.txtCountry = txtCountry;
    this.txtIataCode = txtIataCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, with no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_list_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListDestinationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Check order decides the reported id: if imgType and txtCountry are both missing, only
      // imgType is named.
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.txtCityName;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtIataCode;
      TextView txtIataCode = ViewBindings.findChildViewById(rootView, id);
      if (txtIataCode == null) {
        break missingId;
      }

      // The cast raises ClassCastException when the root is not a RelativeLayout.
      return new RowListDestinationBinding((RelativeLayout) rootView, imgType, txtCityName,
          txtCountry, txtIataCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
