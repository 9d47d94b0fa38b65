/*
 * Gives typed access to the eight views of a boarding-pass segment row: icons, flight type,
 * arrival and departure text, summary, a separator and a travellers container. inflate adds the
 * layout's views into the given parent and binds that parent, so the root stays a plain View
 * rather than any layout class. bind searches the root for each view in a fixed order and throws a
 * NullPointerException naming the first one missing. A binding exists only when all eight are
 * found, so callers can use every field without null checks.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

import java.util.Objects;

public final class BoardingPassSegmentInfoBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final ImageView alertIcon;

    @NonNull public final TextView arrivalAndDeparture;

    @NonNull public final ImageView arrowIcon;

    @NonNull public final TextView flightType;

    /**
     * This ConstraintLayout is a child found under the root, not the root itself.
     */
    @NonNull public final ConstraintLayout segmentInfo;

    /**
     * Typed as a plain View, so bind accepts a view of any class with this id.
     */
    @NonNull public final View separator;

    @NonNull public final TextView summary;

    @NonNull public final LinearLayout travellersInfo;

    private BoardingPassSegmentInfoBinding(@NonNull View rootView, @NonNull ImageView alertIcon,
        @NonNull TextView arrivalAndDeparture, @NonNull ImageView arrowIcon,
        @NonNull TextView flightType, @NonNull ConstraintLayout segmentInfo,
        @NonNull View separator, @NonNull TextView summary,
        @NonNull LinearLayout travellersInfo) {
      this.rootView = rootView;
      this.alertIcon = alertIcon;
      this.arrivalAndDeparture = arrivalAndDeparture;
      this.arrowIcon = arrowIcon;
      this.flightType = flightType;
      this.segmentInfo = segmentInfo;
      this.separator = separator;
      this.summary = summary;
      this.travellersInfo = travellersInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static BoardingPassSegmentInfoBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      Objects.requireNonNull(parent, "parent");
      // The returned view is not used; bind works on parent, which now holds the inflated
      // children.
      inflater.inflate(R.layout.boarding_pass_segment_info, parent);
      return BoardingPassSegmentInfoBinding.bind(parent);
    }

    @NonNull
    public static BoardingPassSegmentInfoBinding bind(@NonNull View rootView) {
      int id;
      // The eight lookups run in declared order; the first null breaks out and skips the rest. For
      // example, if flight_type and summary are both missing, the message names flight_type.
      missingId: {
        id = R.id.alert_icon;
        ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
        if (alertIcon == null) {
          break missingId;
        }

        id = R.id.arrival_and_departure;
        TextView arrivalAndDeparture = ViewBindings.findChildViewById(rootView, id);
        if (arrivalAndDeparture == null) {
          break missingId;
        }

        id = R.id.arrow_icon;
        ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
        if (arrowIcon == null) {
          break missingId;
        }

        id = R.id.flight_type;
        TextView flightType = ViewBindings.findChildViewById(rootView, id);
        if (flightType == null) {
          break missingId;
        }

        id = R.id.segmentInfo;
        // findChildViewById is generic, so a view with this id but another class fails here with a
        // ClassCastException instead of the missing-view error.
        ConstraintLayout segmentInfo = ViewBindings.findChildViewById(rootView, id);
        if (segmentInfo == null) {
          break missingId;
        }

        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.summary;
        TextView summary = ViewBindings.findChildViewById(rootView, id);
        if (summary == null) {
          break missingId;
        }

        id = R.id.travellers_info;
        LinearLayout travellersInfo = ViewBindings.findChildViewById(rootView, id);
        if (travellersInfo == null) {
          break missingId;
        }

        // Reached only when all eight lookups succeeded, so every field is non-null.
        return new BoardingPassSegmentInfoBinding(rootView, alertIcon, arrivalAndDeparture,
            arrowIcon, flightType, segmentInfo, separator, summary, travellersInfo);
      }
      // Resolves the id left by the break to its resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
