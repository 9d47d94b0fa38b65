/*
 * Tracking model fixed to the value "unknown" with an empty second argument.
 */
package com.caltarix.mytripdetails.presentation;

public final class UnknownTrackingModel extends MyTripStatusTrackingModel {
  public UnknownTrackingModel() {
    super("unknown", "");
  }
}
