package com.caltarix.mytripdetails.presentation;

public final class IncidentExceptionsTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Label differs from the class name; the screen is empty, so no screen is tracked.
   */
  public IncidentExceptionsTrackingModel() {
    super("contact-airline", "");
  }
}
