/*
 * Binds the rooms container widget layout, whose only required child is the rooms title text view.
 * inflate attaches the layout's views to the given parent and binds against that parent, while
 * bind looks up the single title id and throws with its resource name if it is absent.
 */
package com.caltarix.bookingdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.bookingdetails.R;

import java.util.Objects;

@SuppressWarnings("deprecation")
public final class AccommodationDetailsRoomsContainerWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView roomsTitle;

  private AccommodationDetailsRoomsContainerWidgetBinding(@NonNull View rootView,
      @NonNull TextView roomsTitle) {
    this.rootView = rootView;
    this.roomsTitle = roomsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccommodationDetailsRoomsContainerWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.accommodation_details_rooms_container_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static AccommodationDetailsRoomsContainerWidgetBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; the missing-view check and the error are
    // inline and give the same message as the other bindings.
    int id = R.id.roomsTitle;
    TextView roomsTitle = ViewBindings.findChildViewById(rootView, id);
    if (roomsTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AccommodationDetailsRoomsContainerWidgetBinding(rootView, roomsTitle);
  }
}
