/*
 * Supplies a fixed tracking label and screen path for a cancellation still waiting for airline
 * authorization.
 */
package com.caltarix.mytripdetails.presentation;

public final class CancellationPendingAirlineAuthorizationTrackingModel
    extends MyTripStatusTrackingModel {

  public CancellationPendingAirlineAuthorizationTrackingModel() {
    super("voluntcanc-cancelPendAir", "/A_app/mybooking/cancellation/pending-airline/");
  }
}
