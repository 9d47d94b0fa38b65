package com.caltarix.mytripdetails.presentation;

public final class DelayedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public DelayedTrackingModel() {
    super("delayed", null);
  }
}
