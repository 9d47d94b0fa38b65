/*
 * Binds the baggage_item_view layout, whose views are inflated straight into a container the
 * caller supplies rather than under a root of their own. inflate adds the layout's views to the
 * parent and then binds the parent itself, so getRoot returns the caller's container and every
 * field is found among its descendants. bind checks ten children in a fixed order and stops at the
 * first absent one, reporting its resource name in the error.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

@SuppressWarnings("PMD")
public final class BaggageItemViewBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView airlineIcon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView baggageIncluded;

  @NonNull
  public final LinearLayout baggageInfoLayout;

  @NonNull
  public final TextView baggageSelected;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView noBaggageIncluded;

  @NonNull
  public final TextView origin;

  @NonNull
  public final Button purchasableBaggage;

  @NonNull
  public final TextView tripType;

  private BaggageItemViewBinding(@NonNull View rootView, @NonNull ImageView airlineIcon,
      @NonNull ImageView arrow, @NonNull TextView baggageIncluded,
      @NonNull LinearLayout baggageInfoLayout, @NonNull TextView baggageSelected,
      @NonNull TextView destination, @NonNull TextView noBaggageIncluded, @NonNull TextView origin,
      @NonNull Button purchasableBaggage, @NonNull TextView tripType) {
    this.rootView = rootView;
    this.airlineIcon = airlineIcon;
    this.arrow = arrow;
    this.baggageIncluded = baggageIncluded;
    this.baggageInfoLayout = baggageInfoLayout;
    this.baggageSelected = baggageSelected;
    this.destination = destination;
    this.noBaggageIncluded = noBaggageIncluded;
    this.origin = origin;
    this.purchasableBaggage = purchasableBaggage;
    this.tripType = tripType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the layout's views have no other container to go into. A
    // null parent fails fast with a NullPointerException naming parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the new views become children of
    // parent and the return value is not needed.
    inflater.inflate(R.layout.baggage_item_view, parent);
    // Binding parent rather than an inflated root means the lookups search the whole container,
    // including any children it held before this call.
    return bind(parent);
  }

  @NonNull
  public static BaggageItemViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Example: if the layout lacked trip_type, the nine lookups before it succeed, id is left at
      // R.id.trip_type, and the error names that id in package:id/trip_type form.
      id = R.id.airline_icon;
      ImageView airlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (airlineIcon == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.baggage_included;
      TextView baggageIncluded = ViewBindings.findChildViewById(rootView, id);
      if (baggageIncluded == null) {
        break missingId;
      }

      id = R.id.baggage_info_layout;
      LinearLayout baggageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baggageInfoLayout == null) {
        break missingId;
      }

      id = R.id.baggage_selected;
      TextView baggageSelected = ViewBindings.findChildViewById(rootView, id);
      if (baggageSelected == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.no_baggage_included;
      TextView noBaggageIncluded = ViewBindings.findChildViewById(rootView, id);
      if (noBaggageIncluded == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.purchasable_baggage;
      Button purchasableBaggage = ViewBindings.findChildViewById(rootView, id);
      if (purchasableBaggage == null) {
        break missingId;
      }

      id = R.id.trip_type;
      TextView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View can be the root as long as all ten children
      // are found beneath it.
      return new BaggageItemViewBinding(rootView, airlineIcon, arrow, baggageIncluded,
          baggageInfoLayout, baggageSelected, destination, noBaggageIncluded, origin,
          purchasableBaggage, tripType);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
