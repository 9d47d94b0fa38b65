/*
 * Supplies a fixed tracking label and screen path for a cancellation that the airline has
 * approved.
 */
package com.caltarix.mytripdetails.presentation;

public final class CancellationApprovedAirlineAuthorizationTrackingModel
    extends MyTripStatusTrackingModel {

  public CancellationApprovedAirlineAuthorizationTrackingModel() {
    super("voluntcanc-cancelApprAir", "/A_app/mybooking/cancellation/approved-airline/");
  }
}
