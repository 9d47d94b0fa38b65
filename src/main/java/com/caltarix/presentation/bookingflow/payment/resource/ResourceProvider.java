package com.caltarix.presentation.bookingflow.payment.resource;

/**
 * Gives the payment presentation layer platform resource ids as plain ints.
 */
public interface ResourceProvider {

  /***
   * @return resource id of the light secure reservation layout
   */
  int getLightSecureReservationLayout();

  /***
   * @return resource id of the booking repricing icon
   */
  int getBookingRepricingIcon();
}
