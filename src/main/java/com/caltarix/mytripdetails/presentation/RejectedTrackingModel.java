package com.caltarix.mytripdetails.presentation;

public final class RejectedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RejectedTrackingModel() {
    super("rejected", null);
  }
}
