package com.caltarix.mytripdetails.presentation;

public final class IncidentExceptionsTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Label differs from the class name; the second argument is null.
   */
  public IncidentExceptionsTrackingModel() {
    super("contact-airline", null);
  }
}
