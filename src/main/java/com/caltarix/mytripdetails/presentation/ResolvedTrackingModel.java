package com.caltarix.mytripdetails.presentation;

public final class ResolvedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public ResolvedTrackingModel() {
    super("resolved", null);
  }
}
