/*
 * Chooses and loads the image for a booking into an ImageView through the given image loader.
 * Accommodation bookings use their own URL or a placeholder drawable. Other bookings that are not
 * multidestination get a URL built from string resources and the destination location code, with
 * loading and fallback drawables. Multidestination bookings go straight to the default
 * placeholder, and a separate method formats carrier logo addresses.
 */
package com.caltarix.mytripdetails.utils;

import android.content.Context;
import android.widget.ImageView;

import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.mytripdetails.R;
import com.caltarix.presentation.common.model.ImageBooking;
import com.caltarix.ui.image.CaltarixImageLoader;

public class BookingImageUtils {

  public void loadBookingImage(Context context, CaltarixImageLoader<ImageView> imageLoader,
      ImageView imageView, ImageBooking imageBooking, boolean shouldApplyCornerRadius) {
    if (imageBooking.getAccommodation()) {
      loadAccommodationImage(imageView, imageBooking, imageLoader, shouldApplyCornerRadius);
    } else if (!imageBooking.getTripType().equals(TravelType.MULTIDESTINATION.toString())) {
      // The loading placeholder shows while the URL is fetched and the default placeholder is the
      // fallback if it fails.
      imageLoader.load(imageView, getBookingImage(context, imageBooking),
          R.drawable.trips_loading_placeholder, R.drawable.trip_default_placeholder_image,
          shouldApplyCornerRadius);
    } else {
      imageLoader.load(imageView, R.drawable.trip_default_placeholder_image,
          shouldApplyCornerRadius);
    }
  }

  private String getBookingImage(Context context, ImageBooking imageBooking) {
    // Starts from the base path resource and appends a filename formatted with the destination
    // code, or with the multidestination index when the trip type is multidestination.
    final StringBuilder imageUrl = new StringBuilder(context.getString(R.string.booking_image_path));

    if (imageBooking.getTripType().equals(TravelType.MULTIDESTINATION.toString())) {
      imageUrl.append(String.format(context.getString(R.string.booking_multidestiny_placeholder),
          imageBooking.getMultiDestinationIndex()));
    } else {
      imageUrl.append(String.format(context.getString(R.string.booking_image_filename),
          imageBooking.getDestinationLocationCode()));
    }

    return imageUrl.toString();
  }

  private void loadAccommodationImage(ImageView imageView, ImageBooking imageBooking,
      CaltarixImageLoader<ImageView> imageLoader, boolean shouldApplyCornerRadius) {
    // An empty URL falls back to the placeholder; the URL load is made without the corner radius
    // flag, while the placeholder load passes it on.
    if (imageBooking.getAccommodationUrl().length() > 0) {
      imageLoader.load(imageView, imageBooking.getAccommodationUrl());
    } else {
      imageLoader.load(imageView, R.drawable.accommodation_placeholder, shouldApplyCornerRadius);
    }
  }

  public String getCarrierLogo(Context context, String carrierCode, String carrierImageName) {
    // The image name fills the first placeholder and the carrier code the second, so the format
    // resource must expect them in that order.
    return String.format(context.getString(R.string.format_carrier_logo), carrierImageName,
        carrierCode);
  }
}
