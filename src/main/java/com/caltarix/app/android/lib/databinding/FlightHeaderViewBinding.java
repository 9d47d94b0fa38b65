/*
 * Binds the flight_header_view layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the layout and then calls bind. bind checks the four child ids in order and throws
 * naming the first one absent. The field topBriefResults is not looked up at all: it is the root
 * view itself, so it and getRoot return the same object.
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

public final class FlightHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberPassengers;

  /**
   * This field holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout topBriefResults;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final LinearLayout tripDestinationInfo;

  @NonNull
  public final LinearLayout tripDestinationInfoComplementary;

  private FlightHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberPassengers, @NonNull LinearLayout topBriefResults,
      @NonNull TextView tripDate, @NonNull LinearLayout tripDestinationInfo,
      @NonNull LinearLayout tripDestinationInfoComplementary) {
    this.rootView = rootView;
    this.numberPassengers = numberPassengers;
    this.topBriefResults = topBriefResults;
    this.tripDate = tripDate;
    this.tripDestinationInfo = tripDestinationInfo;
    this.tripDestinationInfoComplementary = tripDestinationInfoComplementary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind receives the header itself
    // rather than the parent. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.flight_header_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the last id tried, which lets the code after the block name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.numberPassengers;
      TextView numberPassengers = ViewBindings.findChildViewById(rootView, id);
      if (numberPassengers == null) {
        break missingId;
      }

      // No lookup or null check is made here, because the root is the view with this role. If the
      // root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout topBriefResults = (LinearLayout) rootView;

      id = R.id.tripDate;
      TextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      id = R.id.tripDestinationInfo;
      LinearLayout tripDestinationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tripDestinationInfo == null) {
        break missingId;
      }

      id = R.id.tripDestinationInfoComplementary;
      LinearLayout tripDestinationInfoComplementary = ViewBindings.findChildViewById(rootView, id);
      if (tripDestinationInfoComplementary == null) {
        break missingId;
      }

      return new FlightHeaderViewBinding((LinearLayout) rootView, numberPassengers,
          topBriefResults, tripDate, tripDestinationInfo, tripDestinationInfoComplementary);
    }
    // Runs only after a break. It converts the failing id into its resource name, for example one
    // ending in id/tripDate when the date text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
