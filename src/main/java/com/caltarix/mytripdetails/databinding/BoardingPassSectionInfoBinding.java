/*
 * Binds the arrival-and-departure and status text views of the section info layout to public
 * fields. inflate places the layout's views under the given parent and binds that parent as root.
 * bind throws if either view is absent, naming the first missing one.
 */
package com.caltarix.mytripdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.mytripdetails.R;

import java.util.Objects;

public final class BoardingPassSectionInfoBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final TextView arrivalAndDeparture;

    @NonNull public final TextView status;

    private BoardingPassSectionInfoBinding(@NonNull View rootView,
        @NonNull TextView arrivalAndDeparture, @NonNull TextView status) {
      this.rootView = rootView;
      this.arrivalAndDeparture = arrivalAndDeparture;
      this.status = status;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static BoardingPassSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // Fails with a NullPointerException labelled "parent" before inflating, because the views
      // are always added to a parent here.
      Objects.requireNonNull(parent, "parent");
      inflater.inflate(R.layout.boarding_pass_section_info, parent);
      return BoardingPassSectionInfoBinding.bind(parent);
    }

    @NonNull
    public static BoardingPassSectionInfoBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Lookups run in this order, so if both views are absent the error names
        // arrival_and_departure.
        id = R.id.arrival_and_departure;
        TextView arrivalAndDeparture = ViewBindings.findChildViewById(rootView, id);
        if (arrivalAndDeparture == null) {
          break missingId;
        }

        id = R.id.status;
        TextView status = ViewBindings.findChildViewById(rootView, id);
        if (status == null) {
          break missingId;
        }

        return new BoardingPassSectionInfoBinding(rootView, arrivalAndDeparture, status);
      }
      // Runs only when a break left the block; it turns the numeric id of the missing view into
      // its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
