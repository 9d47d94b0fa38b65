/*
 * Supplies a fixed tracking label and screen path for a cancellation sent to the airline.
 */
package com.caltarix.mytripdetails.presentation;

public final class CancellationSentToAirlineTrackingModel extends MyTripStatusTrackingModel {

  public CancellationSentToAirlineTrackingModel() {
    super("voluntcanc-cancelAir", "/A_app/mybooking/cancellation/sent-airline/");
  }
}
