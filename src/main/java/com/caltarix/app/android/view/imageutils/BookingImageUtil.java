/*
 * Picks and loads the image for a booking card into an ImageView through the given loader, and
 * formats carrier logo paths. Accommodation cards use their own URL, or an accommodation
 * placeholder when that URL is empty. Other multidestination trips get the default trip
 * placeholder. Remaining trips load a relative path built from string resources and the
 * destination location code, with a loading placeholder and a fallback image.
 */
package com.caltarix.app.android.view.imageutils;

import android.content.Context;
import android.widget.ImageView;

import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presentation.common.model.ImageBooking;
import com.caltarix.ui.R;
import com.caltarix.ui.image.CaltarixImageLoader;

public class BookingImageUtil {

  public void loadBookingImage(Context context, CaltarixImageLoader<ImageView> caltarixImageLoader,
      ImageView imageBooking, ImageBooking bookingCard, boolean loadFullImage) {
    if (bookingCard.getAccommodation()) {
      loadAccommodationImage(imageBooking, bookingCard, caltarixImageLoader, loadFullImage);
    } else if (bookingCard.getTripType().equals(TravelType.MULTIDESTINATION.toString())) {
      caltarixImageLoader.load(imageBooking, R.drawable.trip_default_placeholder_image, loadFullImage);
    } else {
      caltarixImageLoader.load(imageBooking, getBookingImage(context, bookingCard),
          R.drawable.trips_loading_placeholder, R.drawable.trip_default_placeholder_image, loadFullImage);
    }
  }

  private String getBookingImage(Context context, ImageBooking bookingCard) {
    String imageRelativeURL = context.getString(com.travellink.R.string.booking_image_path);
    if (bookingCard.getTripType().equals(TravelType.MULTIDESTINATION.toString())) {
      imageRelativeURL += String.format(context.getString(R.string.booking_multidestiny_placeholder),
          bookingCard.getMultiDestinationIndex());
    } else {
      // The result is the booking_image_path string followed by the filename format filled with
      // the destination location code.
      imageRelativeURL += String.format(context.getString(com.travellink.R.string.booking_image_filename),
          bookingCard.getDestinationLocationCode());
    }
    return imageRelativeURL;
  }

  private void loadAccommodationImage(ImageView imageBooking, ImageBooking bookingCard,
      CaltarixImageLoader<ImageView> caltarixImageLoader, boolean loadFullImage) {
    // An empty URL falls back to the placeholder, and a null URL throws here. The URL overload
    // takes no loadFullImage flag.
    if (bookingCard.getAccommodationUrl().length() > 0) {
      caltarixImageLoader.load(imageBooking, bookingCard.getAccommodationUrl());
    } else {
      caltarixImageLoader.load(imageBooking, R.drawable.accommodation_placerholder_triplist, loadFullImage);
    }
  }

  /**
   * Fills format_carrier_logo with the name first and the code second, so the resource's
   * placeholders must follow that order.
   */
  public String getCarrierLogo(Context context, String carrierCode, String carrierName) {
    return String.format(context.getString(R.string.format_carrier_logo), carrierName, carrierCode);
  }
}
