/*
 * Binds one address_autocomplete_row layout and exposes its address and city text views plus the
 * root container. The inflate overloads delegate to bind, which looks up only the two text views
 * by id. The container field is the root itself, so it cannot be missing, and the returned binding
 * holds the same object in both rootView and llBuyerContainer.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class AddressAutocompleteRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout llBuyerContainer;

  private AddressAutocompleteRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressName, @NonNull TextView cityName,
      @NonNull LinearLayout llBuyerContainer) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.cityName = cityName;
    this.llBuyerContainer = llBuyerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means a detached root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false here and calling addView separately makes inflate return the row
    // root rather than the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.address_autocomplete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAutocompleteRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id tracks the lookup in progress: if addressName is found but cityName is not, the break
    // leaves id at R.id.cityName for the error message.
    missingId: {
      id = R.id.addressName;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // The root itself serves as this container, so no lookup is done and no missing-view failure
      // can come from it; it must be a LinearLayout, or this cast throws.
      LinearLayout llBuyerContainer = (LinearLayout) rootView;

      return new AddressAutocompleteRowBinding((LinearLayout) rootView, addressName, cityName,
          llBuyerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
