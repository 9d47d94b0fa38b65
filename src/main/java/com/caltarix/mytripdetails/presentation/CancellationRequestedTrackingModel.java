/*
 * Supplies a fixed tracking label and screen path for a requested cancellation.
 */
package com.caltarix.mytripdetails.presentation;

public final class CancellationRequestedTrackingModel extends MyTripStatusTrackingModel {

  public CancellationRequestedTrackingModel() {
    super("voluntcanc-cancelReq", "/A_app/mybooking/cancellation/requested/");
  }
}
