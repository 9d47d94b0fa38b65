/*
 * Holds references to the seat map top bar views: a nested LinearLayout and three text views named
 * for the departure flight, the arrival flight and a direction subtitle. Callers either use
 * inflate, which inflates the layout and calls bind, or call bind on an existing root. bind finds
 * the four views by id and throws on the first one that is absent, naming its id.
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

public final class SeatsMapTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's children, so it is a separate view from rootView. This differs
   * from the itinerary binding, where a layout field is the root itself.
   */
  @NonNull
  public final LinearLayout linearLayoutTopbar;

  @NonNull
  public final TextView seatsArrivalFlightName;

  @NonNull
  public final TextView seatsDepartureFlightName;

  @NonNull
  public final TextView seatsSubtitleFlightDirection;

  private SeatsMapTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutTopbar, @NonNull TextView seatsArrivalFlightName,
      @NonNull TextView seatsDepartureFlightName,
      @NonNull TextView seatsSubtitleFlightDirection) {
    this.rootView = rootView;
    this.linearLayoutTopbar = linearLayoutTopbar;
    this.seatsArrivalFlightName = seatsArrivalFlightName;
    this.seatsDepartureFlightName = seatsDepartureFlightName;
    this.seatsSubtitleFlightDirection = seatsSubtitleFlightDirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsMapTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsMapTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.seats_map_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsMapTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the view that failed, so the message below can name it.
    missingId: {
      id = R.id.linear_layout_topbar;
      LinearLayout linearLayoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTopbar == null) {
        break missingId;
      }

      id = R.id.seats_arrival_flight_name;
      TextView seatsArrivalFlightName = ViewBindings.findChildViewById(rootView, id);
      if (seatsArrivalFlightName == null) {
        break missingId;
      }

      id = R.id.seats_departure_flight_name;
      TextView seatsDepartureFlightName = ViewBindings.findChildViewById(rootView, id);
      if (seatsDepartureFlightName == null) {
        break missingId;
      }

      id = R.id.seats_subtitle_flight_direction;
      TextView seatsSubtitleFlightDirection = ViewBindings.findChildViewById(rootView, id);
      if (seatsSubtitleFlightDirection == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new SeatsMapTopBarBinding((LinearLayout) rootView, linearLayoutTopbar,
          seatsArrivalFlightName, seatsDepartureFlightName, seatsSubtitleFlightDirection);
    }
    // Runs only after a break. getResourceName renders id as its full package:type/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
