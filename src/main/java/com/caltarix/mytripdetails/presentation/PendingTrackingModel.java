package com.caltarix.mytripdetails.presentation;

public final class PendingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public PendingTrackingModel() {
    super("pending", null);
  }
}
