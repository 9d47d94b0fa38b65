/*
 * Binds the flight_itinerary_view layout, a ScrollView root holding one required LinearLayout.
 * inflate builds the layout and passes its root to bind. bind returns a binding only if that
 * LinearLayout is found, and otherwise throws an exception naming its id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class FlightItineraryViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutForFlightsSummary;

  private FlightItineraryViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutForFlightsSummary) {
    this.rootView = rootView;
    this.layoutForFlightsSummary = layoutForFlightsSummary;
  }

  /**
   * Returns the ScrollView, which is the view to add to a hierarchy or return from a fragment.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightItineraryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightItineraryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ScrollView as the returned view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.flight_itinerary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightItineraryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required lookup, so a failure always reports
      // layout_for_flights_summary.
      id = R.id.layout_for_flights_summary;
      LinearLayout layoutForFlightsSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutForFlightsSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView.
      return new FlightItineraryViewBinding((ScrollView) rootView, layoutForFlightsSummary);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
