package com.caltarix.mytripdetails.presentation;

public final class RejectedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RejectedTrackingModel() {
    super("rejected", "");
  }
}
