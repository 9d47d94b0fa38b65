/*
 * Tracking model fixed to the value "touchless" with an empty second argument.
 */
package com.caltarix.mytripdetails.presentation;

public final class TouchlessTrackingModel extends MyTripStatusTrackingModel {
  public TouchlessTrackingModel() {
    super("touchless", "");
  }
}
