/*
 * Supplies a fixed tracking label and screen path for a cancellation being processed.
 */
package com.caltarix.mytripdetails.presentation;

public final class CancellationProcessingTrackingModel extends MyTripStatusTrackingModel {

  public CancellationProcessingTrackingModel() {
    super("voluntcanc-cancelProc", "/A_app/mybooking/cancellation/processed/");
  }
}
