/*
 * Gives typed access to the row_list_destination_location layout: a LinearLayout container and
 * four text views for city, country, distance and IATA code, all under a RelativeLayout root. The
 * inflate overloads delegate to bind. bind resolves the five ids in order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has every
 * field set. The constructor is private, so instances come only from bind.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class RowListDestinationLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by layout_text. The text views are looked up from the root independently of this
   * container, so bind does not depend on where they sit among the root's descendants.
   */
  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtIataCode;

  private RowListDestinationLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutText, @NonNull TextView txtCityName,
                                            @NonNull TextView txtCountry, @NonNull TextView txtDistance,
      @NonNull TextView txtIataCode) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.txtCityName = txtCityName;
    this.txtCountry = txtCountry;
    this.txtDistance = txtDistance;
    this.txtIataCode = txtIataCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListDestinationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListDestinationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_list_destination_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListDestinationLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // layout_text is resolved first, so a layout lacking both it and txtDistance reports
      // layout_text.
      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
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

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtIataCode;
      TextView txtIataCode = ViewBindings.findChildViewById(rootView, id);
      if (txtIataCode == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new RowListDestinationLocationBinding((RelativeLayout) rootView, layoutText,
          txtCityName, txtCountry, txtDistance, txtIataCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
