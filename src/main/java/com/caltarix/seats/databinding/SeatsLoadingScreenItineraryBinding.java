/*
 * Holds direct references to the views of the itinerary layout shown inside the seat loading
 * screen. It is reached either through inflate, which inflates the layout and calls bind, or
 * through SeatsLoadingScreenBinding.bind, which passes the included view here. bind uses the root
 * itself as one of the bound views and finds four text views by id. It throws on the first one
 * that is absent.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

public final class SeatsLoadingScreenItineraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout seatsLoadingScreen;

  @NonNull
  public final TextView tvCityDestination;

  @NonNull
  public final TextView tvCityOrigin;

  @NonNull
  public final TextView tvIataDestination;

  @NonNull
  public final TextView tvIataOrigin;

  private SeatsLoadingScreenItineraryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout seatsLoadingScreen, @NonNull TextView tvCityDestination,
      @NonNull TextView tvCityOrigin, @NonNull TextView tvIataDestination,
      @NonNull TextView tvIataOrigin) {
    this.rootView = rootView;
    this.seatsLoadingScreen = seatsLoadingScreen;
    this.tvCityDestination = tvCityDestination;
    this.tvCityOrigin = tvCityOrigin;
    this.tvIataDestination = tvIataDestination;
    this.tvIataOrigin = tvIataOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsLoadingScreenItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLoadingScreenItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.seats_loading_screen_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLoadingScreenItineraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast because the id lookups search its children, not the root itself.
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout seatsLoadingScreen = (LinearLayout) rootView;

      // Lookups run in a fixed order, and id is set before each one so that a break leaves it
      // naming the view that failed.
      id = R.id.tvCityDestination;
      TextView tvCityDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDestination == null) {
        break missingId;
      }

      id = R.id.tvCityOrigin;
      TextView tvCityOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvCityOrigin == null) {
        break missingId;
      }

      id = R.id.tvIataDestination;
      TextView tvIataDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvIataDestination == null) {
        break missingId;
      }

      id = R.id.tvIataOrigin;
      TextView tvIataOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvIataOrigin == null) {
        break missingId;
      }

      return new SeatsLoadingScreenItineraryBinding((LinearLayout) rootView, seatsLoadingScreen,
          tvCityDestination, tvCityOrigin, tvIataDestination, tvIataOrigin);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
