/*
 * Supplies a fixed tracking label and screen path for a cancellation that is being finalized.
 */
package com.caltarix.mytripdetails.presentation;

public final class CancellationFinalizingTrackingModel extends MyTripStatusTrackingModel {

  public CancellationFinalizingTrackingModel() {
    super("voluntcanc-cancelFin", "/A_app/mybooking/cancellation/finalizing/");
  }
}
