/*
 * Supplies a fixed tracking label and screen path for a cancellation being prioritised.
 */
package com.caltarix.mytripdetails.presentation;

public final class CancellationPrioritizingTrackingModel extends MyTripStatusTrackingModel {

  public CancellationPrioritizingTrackingModel() {
    super("voluntcanc-cancelPrior", "/A_app/mybooking/cancellation/prioritised/");
  }
}
